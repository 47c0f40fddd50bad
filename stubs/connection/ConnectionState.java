// Stands in for an SDK connection's state: whether it failed.
package connection;

public class ConnectionState
{
    public boolean failed;
}
