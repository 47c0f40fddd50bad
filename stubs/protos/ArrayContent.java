// Stands in for Firestore's protobuf ArrayValue: keeps the values it is given.
package protos;

import java.util.List;

public final class ArrayContent {
    private final List values;

    public ArrayContent(List values) {
        this.values = values;
    }

    public int getCount() {
        return values.size();
    }

    public List getValues() {
        return values;
    }
}
