package app.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Context and position look-ups for views.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /** The activity behind the view's context, or the view's own context when there is none. */
    public static Context contextOf(View view) {
        Context context = view.getContext();
        for (Context c = context; c instanceof ContextWrapper; c = ((ContextWrapper) c).getBaseContext()) {
            if (c instanceof Activity) {
                return c;
            }
        }
        return context;
    }

    /** The view's index among its parent's children, or null when its parent is no ViewGroup. */
    public static Integer positionInParent(View view) {
        ViewParent parent = view.getParent();
        if (!(parent instanceof ViewGroup)) {
            return null;
        }
        return ((ViewGroup) parent).indexOfChild(view);
    }

    /**
     * The id of the view tag under which androidx keeps a container's fragment, or null when the
     * app has no such resource.
     */
    public static Integer fragmentTagKey(Context context) {
        int id = context.getResources().getIdentifier("fragment_container_view_tag", "id", context.getPackageName());
        return id == 0 ? null : id;
    }
}
