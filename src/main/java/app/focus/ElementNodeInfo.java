package app.focus;

/**
 * One node of a view path: its position in the parent, its name and the tag of the fragment it
 * holds. Any of them may be null.
 */
public final class ElementNodeInfo {
    public final Integer position;
    public final String name;
    public final String fragmentTag;

    public ElementNodeInfo(Integer position, String name, String fragmentTag) {
        this.position = position;
        this.name = name;
        this.fragmentTag = fragmentTag;
    }
}
