/*
 * Stores one protobuf message in a single file. read parses it with the parser it is given, and
 * write overwrites the file with the message's bytes.
 */
package inappmessaging;

import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps one proto message in a file: read gives null while nothing is stored, write replaces it.
 */
public final class ViewModelState {
    public final File file;

    public ViewModelState(File file) {
        this.file = file;
    }

    public final Object read(Parser parser) throws IOException {
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            return parser.parseFrom(in);
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    public final void write(MessageLite message) throws IOException {
        // FileOutputStream truncates the file first, so the old message is replaced and not
        // appended to.
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            message.writeTo(out);
        }
    }
}
