/*
 * Contract that maps a SourceInfo to Insets and to a long measurement.
 */
package app.support;

import ui.SourceInfo;

public interface Resolver {
   Insets resolve(SourceInfo sourceInfo);

   long measure(SourceInfo sourceInfo);
}
