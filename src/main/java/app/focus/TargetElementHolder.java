/*
 * Holds the element hash and list position that a Compose view keeps in its tag, which
 * ComposeTouchHandler reads to add the touched element to a view path. Equality and hashing cover
 * both fields.
 */
package app.focus;

import kotlin.jvm.internal.Intrinsics;

public final class TargetElementHolder {
    public Integer elementHash;
    public Integer positionInList;

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof TargetElementHolder)) return false;
        TargetElementHolder other = (TargetElementHolder) object;
        return Intrinsics.areEqual(this.elementHash, other.elementHash) && Intrinsics.areEqual(this.positionInList, other.positionInList);
    }


    @Override
    public final int hashCode() {
        Integer value = this.elementHash;
        // Either field may be null and then counts as 0. elementHash 7 and positionInList 2 give 7
        // * 31 + 2 = 219.
        int result = (value == null ? 0 : value.hashCode()) * 31;
        value = this.positionInList;
        return result + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        return "TargetElementHolder(elementHash=" + this.elementHash + ", positionInList=" + this.positionInList + ")";
    }
}
