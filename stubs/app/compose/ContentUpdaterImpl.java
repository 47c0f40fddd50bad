// Stands in for Compose's platform magnifier: updateContent() refreshes the magnified content; counts refreshes.
package app.compose;

public class ContentUpdaterImpl
{
    public int updates;

    public void updateContent()
    {
        updates++;
    }
}
