// Stands in for gson's ObjectConstructor.
package construct;

public interface InstanceMaker {
    Object throwParseError();
}
