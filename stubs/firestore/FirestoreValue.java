// Stands in for Firestore's protobuf Value: keeps the kind and the value it is given.
package firestore;

import com.google.protobuf.Timestamp;
import com.google.protobuf.ByteString;

import java.util.Map;

public final class FirestoreValue {
    /** 1-based value kinds, in the order of the value-type cases. */
    public static final int NULL = 1, BOOLEAN = 2, INTEGER = 3, DOUBLE = 4, TIMESTAMP = 5, STRING = 6, BYTES = 7, REFERENCE = 8, GEO_POINT = 9, ARRAY = 10, MAP = 11;

    private final int kind;
    private final Object value;

    public FirestoreValue(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public int getKind() {
        return kind;
    }

    /**
     * This getter and the others through getArray cast the held value, so another kind throws,
     * while protobuf's oneof getters give the field's default, as getStringValue and getMapValue
     * do here.
     */
    public boolean getBoolean() {
        return (Boolean) value;
    }

    public long getInteger() {
        return (Long) value;
    }

    public double getDouble() {
        return (Double) value;
    }

    public Timestamp getTimestampValue() {
        return (Timestamp) value;
    }

    public String getStringValue() {
        return kind == STRING ? (String) value : "";
    }

    public ByteString getBytes() {
        return (ByteString) value;
    }

    public String getReference() {
        return (String) value;
    }

    public GeoPoint getGeoPoint() {
        return (GeoPoint) value;
    }

    public protos.ArrayContent getArray() {
        return (protos.ArrayContent) value;
    }

    public MapValue getMapValue() {
        return kind == MAP ? (MapValue) value : new MapValue(java.util.Collections.emptyMap());
    }

    public static final class GeoPoint {
        private final double latitude;
        private final double longitude;

        public GeoPoint(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }

    public static final class MapValue {
        private final Map<String, FirestoreValue> fields;

        public MapValue(Map<String, FirestoreValue> fields) {
            this.fields = fields;
        }

        public Map<String, FirestoreValue> getFields() {
            return fields;
        }

        public FirestoreValue getFieldOrNull(String key) {
            return fields.get(key);
        }

        public FirestoreValue getFieldOrThrow(String key) {
            FirestoreValue field = fields.get(key);
            if (field == null) {
                throw new IllegalArgumentException();
            }
            return field;
        }
    }
}
