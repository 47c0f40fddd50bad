// Stands in for Compose's CommitTextCommand (AAR-only): its text and cursor position.
package editing;

public class CommitTextCommand implements EditCommand
{
    public final CommandText text;
    public final int newCursorPosition;

    public CommitTextCommand(String text, int newCursorPosition)
    {
        this.text = new CommandText(text);
        this.newCursorPosition = newCursorPosition;
    }
}
