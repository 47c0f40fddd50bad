// Stands in for a message handed to a host dispatcher.
package messages;

public class Message
{
}
