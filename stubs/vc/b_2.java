// Stands in for a Flutter Firebase plugin (obfuscated name): its static registry.
package vc;

import java.util.HashMap;

public final class b_2 {
    public static final HashMap b = new HashMap();
}
