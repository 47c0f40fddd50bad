// Stands in for Compose's TextInputServiceAndroid (internal): the view it serves.
package app.textinput;

import android.view.View;

public class ImeController
{
    public View view;
}
