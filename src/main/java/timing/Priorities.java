/*
 * Two shared IndexedFactory constants, created once with the arguments 4 and 5.
 */
package timing;

import factories.IndexedFactory;

public abstract class Priorities {

    public static final IndexedFactory DEFAULT_PRIORITY = new IndexedFactory(4);

    public static final IndexedFactory HIGH_PRIORITY = new IndexedFactory(5);
}
