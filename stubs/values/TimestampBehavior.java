// Stands in for Firestore's DocumentSnapshot.ServerTimestampBehavior.
package values;

public enum TimestampBehavior {
    NONE, ESTIMATE, PREVIOUS
}
