package runnables;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;

import app.webview.PluginUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs a callback once, when the activity next stops, through a headless fragment that is found by
 * tag or added. Kind 14 is for a FragmentActivity, kind 15 for any other activity; each has its
 * own tag.
 */
public final class ActivityRunnable implements Runnable {
    public final Activity activity;
    public final int kind;
    public final Runnable callback;

    public ActivityRunnable(Activity activity, int kind, Runnable callback) {
        this.activity = activity;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        String tag = kind == 14 ? "OnStopObserverSupportFragment" : "OnStopObserverFragment";
        FragmentManager manager = activity.getFragmentManager();
        StopListenerFragment fragment = (StopListenerFragment) PluginUtils.Companion.castFragment(StopListenerFragment.class, manager.findFragmentByTag(tag), tag);
        if (fragment == null || fragment.isRemoving()) {
            fragment = new StopListenerFragment();
            manager.beginTransaction().add(fragment, tag).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        fragment.callbacks.add(callback);
    }

    /** Runs and forgets its callbacks when the activity stops. */
    public static final class StopListenerFragment extends Fragment {
        final List<Runnable> callbacks = new ArrayList<>();

        @Override
        public void onStop() {
            super.onStop();
            List<Runnable> due = new ArrayList<>(callbacks);
            callbacks.clear();
            for (Runnable runnable : due) {
                runnable.run();
            }
        }
    }
}
