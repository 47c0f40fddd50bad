// Stands in for a message receiver of a host dispatcher.
package delivery;

import messages.Message;

public interface Receiver
{
    void deliver(Message message);
}
