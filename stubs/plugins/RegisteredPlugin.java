// Stands in for a Flutter Firebase plugin: its static registry.
package plugins;

import java.util.HashMap;

public final class RegisteredPlugin {
    public static final HashMap registry = new HashMap();
}
