// Stands in for Firestore's VectorValue.
package values;

public final class DoubleVector {
    public final double[] values;

    public DoubleVector(double[] values) {
        this.values = values;
    }
}
