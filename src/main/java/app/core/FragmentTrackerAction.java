package app.core;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One fragment callback of FragmentTracker: codes 0 (resumed) and 1 (started) make the fragment
 * active, codes 2 (stopped) and 3 (view destroyed) make it inactive.
 */
public final class FragmentTrackerAction implements Function1<Fragment, Unit>
{
    public final int code;
    public final FragmentTracker tracker;

    public FragmentTrackerAction(final int code, final FragmentTracker tracker)
    {
        this.code = code;
        this.tracker = tracker;
    }

    @Override
    public Unit invoke(final Fragment fragment)
    {
        FragmentTracker.dispatch(tracker, code <= 1 ? SwitchEvent.START : SwitchEvent.END, fragment);
        return Unit.INSTANCE;
    }
}
