// Stands in for an in-app UI SDK's message state: holds whether it is held back.
package inappui;

public final class MessageState {
    private final boolean held;

    public MessageState(boolean held) {
        this.held = held;
    }

    public boolean isHeld() {
        return held;
    }
}
