// Stands in for protobuf's MessageLite: a message that writes itself and can be copied for a builder.
package com.google.protobuf;

import java.io.DataOutputStream;
import java.io.IOException;

public interface MessageLite {
    void writeTo(DataOutputStream out) throws IOException;

    MessageLite copy();
}
