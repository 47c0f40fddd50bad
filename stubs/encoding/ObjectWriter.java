// Stands in for gson's ObjectConstructor.
package encoding;

public interface ObjectWriter {
    Object createEnumMap();
}
