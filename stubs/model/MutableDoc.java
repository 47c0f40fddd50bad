// Stands in for Firestore's MutableDocument: keeps key, state, version, read time and fields.
package model;

import java.util.HashMap;
import java.util.Map;

/**
 * Has no equals and no pending-write state, unlike Firestore's MutableDocument, which has both.
 */
public final class MutableDoc implements StoredDocument {
    public static final int INVALID = 0, FOUND = 1, NO_DOCUMENT = 2;

    public final DocKey key;
    public final int type;
    public final Version version;
    public final Map<String, Object> data;
    public Version readTime = Version.NONE;

    public MutableDoc(DocKey key, int type, Version version, Map<String, Object> data) {
        this.key = key;
        this.type = type;
        this.version = version;
        this.data = data;
    }

    public static MutableDoc newNoDocument(DocKey key, Version version) {
        return new MutableDoc(key, NO_DOCUMENT, version, new HashMap<>());
    }

    public static MutableDoc newInvalid(DocKey key) {
        return new MutableDoc(key, INVALID, Version.NONE, new HashMap<>());
    }

    public MutableDoc mutableCopy() {
        MutableDoc copy = new MutableDoc(key, type, version, new HashMap<>(data));
        copy.readTime = readTime;
        return copy;
    }
}
