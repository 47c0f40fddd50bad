// Stands in for Firestore's ListenerRegistration: remove() ends the listening.
package common;

public interface StopCallback {
    void remove();
}
