// Stands in for protobuf's Parser: parses a message from a stream.
package com.google.protobuf;

import java.io.DataInputStream;
import java.io.IOException;

public interface Parser {
    /** A truncated or corrupt stream throws an IOException. */
    Object parseFrom(DataInputStream in) throws IOException;
}
