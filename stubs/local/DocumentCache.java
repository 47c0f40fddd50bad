// Stands in for Firestore's RemoteDocumentCache.
package local;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public interface DocumentCache {
    HashMap collectDocuments(query.DocumentQuery query, model.ReadOffset offset, Set keys, common.QueryContext context);

    void setIndexManager(DocumentIndexer indexer);

    void writeDocuments(ArrayList keys);

    HashMap getAllDocuments(Iterable keys);

    void putDocument(model.MutableDoc document, model.Version readTime);

    model.MutableDoc getDocument(model.DocKey key);

    Map getAll(String collectionGroup, model.ReadOffset offset, int limit);
}
