// Stands in for Compose's SetComposingTextCommand (AAR-only): its text and cursor position.
package editing;

public class SetComposingTextCommand implements EditCommand
{
    public final CommandText text;
    public final int newCursorPosition;

    public SetComposingTextCommand(String text, int newCursorPosition)
    {
        this.text = new CommandText(text);
        this.newCursorPosition = newCursorPosition;
    }
}
