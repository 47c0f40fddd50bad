// Stands in for an in-app UI SDK's message view: its current state and its change callback.
package inappui;

public final class MessageView {
    public ViewState state;
    public final Runnable onChange;

    public MessageView(ViewState state, Runnable onChange) {
        this.state = state;
        this.onChange = onChange;
    }
}
