// Stands in for the host's render context handed to an overlay state; it holds nothing.
package host;

public class HostContext {
}
