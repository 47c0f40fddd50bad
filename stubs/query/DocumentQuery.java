// Stands in for Firestore's Query: the documents of one collection, optionally where a field equals a value.
package query;

import model.DocPath;
import model.MutableDoc;
import model.StoredDocument;

import java.util.Objects;

public final class DocumentQuery {
    public final DocPath path;
    public final String field;
    public final Object value;

    public DocumentQuery(DocPath path, String field, Object value) {
        this.path = path;
        this.field = field;
        this.value = value;
    }

    public boolean matches(StoredDocument document) {
        MutableDoc doc = (MutableDoc) document;
        return doc.type == MutableDoc.FOUND && path.equals(doc.key.collectionPath()) && (field == null || Objects.equals(doc.data.get(field), value));
    }
}
