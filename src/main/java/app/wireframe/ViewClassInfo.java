package app.wireframe;

import java.util.ArrayList;

/**
 * Class details of a view that only a broader handler covers: its name, its superclass names
 * nearest first, and whether it belongs to the app's own package.
 */
@SuppressWarnings({"rawtypes"})
public final class ViewClassInfo {
    public final String name;
    public final ArrayList hierarchy;
    public final boolean isAppClass;

    public ViewClassInfo(String name, ArrayList hierarchy, boolean isAppClass) {
        this.name = name;
        this.hierarchy = hierarchy;
        this.isAppClass = isAppClass;
    }
}
