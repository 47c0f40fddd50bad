// Stands in for androidx.fragment.app.FragmentActivity (AAR-only).
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity
{
    private final d0_2 fragmentManager = new d0_2();

    public d0_2 getSupportFragmentManager()
    {
        return fragmentManager;
    }
}
