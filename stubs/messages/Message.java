// Stands in for a message handed to a host dispatcher: holds its payload.
package messages;

public class Message
{
    public final Object payload;

    public Message(Object payload)
    {
        this.payload = payload;
    }
}
