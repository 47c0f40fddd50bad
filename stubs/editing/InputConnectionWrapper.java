// Stands in for Compose's RecordingInputConnection wrapper (AAR-only): closes its delegate.
package editing;

import android.view.inputmethod.InputConnection;

public class InputConnectionWrapper
{
    public InputConnection delegate;

    public InputConnectionWrapper(InputConnection delegate)
    {
        this.delegate = delegate;
    }

    public void closeDelegate(InputConnection connection)
    {
        connection.closeConnection();
    }
}
