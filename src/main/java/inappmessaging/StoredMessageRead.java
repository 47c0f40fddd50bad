package inappmessaging;

import com.google.protobuf.Parser;

import java.util.concurrent.Callable;

/**
 * Reads the stored message (kind 3): null, so an empty Maybe, while nothing is stored.
 */
public final class StoredMessageRead implements Callable {
    public final ViewModelState storage;
    public final int kind;
    public final Parser parser;

    public StoredMessageRead(ViewModelState storage, int kind, Parser parser) {
        this.storage = storage;
        this.kind = kind;
        this.parser = parser;
    }

    @Override
    public final Object call() throws Exception {
        return storage.read(parser);
    }
}
