package hashing;

import java.util.List;

/** A step of the generated hashCode of value classes. */
public final class ListHash {

    /** Folds a list into a hash: (result + list.hashCode()) * multiplier, a null list counting 0. */
    public static int mixList(List list, int result, int multiplier) {
        return (result + (list == null ? 0 : list.hashCode())) * multiplier;
    }
}
