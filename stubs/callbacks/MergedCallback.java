// Stands in for a merged Kotlin callback: holds its kind.
package callbacks;

public final class MergedCallback {
    public final int kind;

    public MergedCallback(int kind) {
        this.kind = kind;
    }
}
