// Stands in for the login SDK's result fragment: holds its callback manager.
package host;

import android.content.Intent;

public class ResultFragment
{
    private final CallbackManager callbackManager = new CallbackManager();

    public CallbackManager callbackManager()
    {
        return callbackManager;
    }

    /** Holds the last activity result it is given. */
    public static final class CallbackManager
    {
        public int requestCode;
        public int resultCode;
        public Intent data;

        public boolean onActivityResult(int requestCode, int resultCode, Intent data)
        {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
            return true;
        }
    }
}
