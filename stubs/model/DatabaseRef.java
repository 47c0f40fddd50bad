// Stands in for Firestore's DatabaseId.
package model;

/**
 * Is not Comparable, unlike Firestore's DatabaseId.
 */
public final class DatabaseRef {
    public final String projectId;
    public final String databaseName;

    public DatabaseRef(String projectId, String databaseName) {
        this.projectId = projectId;
        this.databaseName = databaseName;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DatabaseRef && projectId.equals(((DatabaseRef) o).projectId) && databaseName.equals(((DatabaseRef) o).databaseName);
    }

    @Override
    public int hashCode() {
        return projectId.hashCode() * 31 + databaseName.hashCode();
    }
}
