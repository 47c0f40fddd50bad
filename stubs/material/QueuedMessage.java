// Stands in for material3's SnackbarData: a message waiting to be shown.
package material;

public class QueuedMessage
{
    public final String text;

    public QueuedMessage(String text)
    {
        this.text = text;
    }
}
