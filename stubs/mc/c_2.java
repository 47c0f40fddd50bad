// Stands in for the Flutter Firebase core plugin (obfuscated name): its registry of apps.
package mc;

import java.util.HashMap;

public final class c_2 {
    public static final HashMap c = new HashMap();
}
