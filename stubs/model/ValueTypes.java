// Stands in for Firestore's Values.typeOrder: the sort order of a value's type.
package model;

import firestore.FirestoreValue;

public final class ValueTypes {
    public static int typeOrder(FirestoreValue value) {
        switch (value.getKind()) {
            case FirestoreValue.NULL:
                return 0;
            case FirestoreValue.BOOLEAN:
                return 1;
            case FirestoreValue.INTEGER:
            case FirestoreValue.DOUBLE:
                return 2;
            case FirestoreValue.TIMESTAMP:
                return 3;
            case FirestoreValue.STRING:
                return 5;
            case FirestoreValue.BYTES:
                return 6;
            case FirestoreValue.REFERENCE:
                return 7;
            case FirestoreValue.GEO_POINT:
                return 8;
            case FirestoreValue.ARRAY:
                return 9;
            case FirestoreValue.MAP:
                FirestoreValue type = value.getMapValue().getFieldOrNull("__type__");
                String name = type == null ? "" : type.getStringValue();
                return name.equals("server_timestamp") ? 4 : name.equals("__vector__") ? 10 : name.equals("__max__") ? Integer.MAX_VALUE : 11;
            default:
                support.Assert.fail("Invalid value type: " + value.getKind());
                return -1;
        }
    }
}
