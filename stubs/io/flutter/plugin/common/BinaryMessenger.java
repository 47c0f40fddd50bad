// Stands in for Flutter's BinaryMessenger: sends a message on a named channel.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    void send(String channel, Object message);
}
