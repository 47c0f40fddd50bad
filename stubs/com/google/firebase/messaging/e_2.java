// Stands in for an outlined java.nio.file.Files call (obfuscated name): u deletes a file that may be missing.
package com.google.firebase.messaging;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public final class e_2 {
    public static void u(Path path) throws IOException {
        Files.deleteIfExists(path);
    }
}
