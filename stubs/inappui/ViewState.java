// Stands in for an in-app UI SDK's view state: its holder, its entry action and its key.
package inappui;

public final class ViewState {
    public final com.google.android.gms.internal.measurement.ValueHolder holder;
    public final Runnable onEnter;
    private final Integer key;

    public ViewState(com.google.android.gms.internal.measurement.ValueHolder holder, Runnable onEnter, Integer key) {
        this.holder = holder;
        this.onEnter = onEnter;
        this.key = key;
    }

    public Integer getKey() {
        return key;
    }
}
