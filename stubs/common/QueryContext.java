// Stands in for Firestore's QueryContext.
package common;

public final class QueryContext {
}
