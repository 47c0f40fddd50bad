// Stands in for Flutter's MessageCodec; only its type is used.
package io.flutter.plugin.common;

public class MessageCodec {
}
