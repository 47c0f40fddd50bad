// Stands in for Compose's input connection owner (internal): the view it serves.
package app.textinput;

import android.view.View;

public class InputConnectionHost
{
    public View view;
}
