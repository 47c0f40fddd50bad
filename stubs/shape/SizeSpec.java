// Stands in for a size specification.
package shape;

public final class SizeSpec {
}
