// Stands in for Compose's text selection Handle.
package textinput;

public enum HandleKind
{
    Cursor,
    SelectionStart,
    SelectionEnd
}
