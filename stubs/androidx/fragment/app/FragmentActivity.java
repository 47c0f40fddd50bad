// Stands in for androidx.fragment.app.FragmentActivity (AAR-only).
package androidx.fragment.app;

import android.app.Activity;

/**
 * Unlike androidx, the returned manager hosts no fragments, so registered callbacks never fire.
 */
public class FragmentActivity extends Activity
{
    private final FragmentManager fragmentManager = new FragmentManager();

    public FragmentManager getSupportFragmentManager()
    {
        return fragmentManager;
    }
}
