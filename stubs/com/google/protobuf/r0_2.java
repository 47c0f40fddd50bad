// Stands in for protobuf's Parser (obfuscated name): parses a message from a stream.
package com.google.protobuf;

import java.io.DataInputStream;
import java.io.IOException;

public interface r0_2 {
    /** parseFrom; a truncated or corrupt stream throws an IOException. */
    Object a(DataInputStream in) throws IOException;
}
