/*
 * Turns a view and its ancestors into a root-first list of ElementNodeInfo. Each node has the
 * view's name, its position in its parent and, for a view group tagged with a fragment, that
 * fragment's tag.
 */
package app.focus;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import reflection.ReflectUtils;
import reflection.ReflectionUtils;
import app.views.ActivityUtils;

import java.util.ArrayList;
import java.util.Collections;

public abstract class ViewHierarchyPath {

    /**
     * A tag holding this class or a subclass gives its fragment tag.
     */
    public static final Class fragmentClass = ReflectionUtils.findClass("androidx.fragment.app.Fragment");

    // Collects the views from the root down to the given view
    public static final ArrayList collectViewPath(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The walk climbs from the view through its parents, adding one node per view, and stops
        // at the first parent that is not a View. Reversing the list at the end puts the root
        // first.
        ArrayList nodes = new ArrayList<>();
        while (view != null) {
            String name = ReflectUtils.viewName(view);
            Integer position = ActivityUtils.positionInParent(view);
            String fragmentTag;
            // Only view groups are checked for a fragment tag. The check also needs a tag key for
            // the context and a non-null fragmentClass; otherwise the node's fragment tag is null.
            if (view instanceof ViewGroup) {
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                Integer tagKey = ActivityUtils.fragmentTagKey(context);
                if (tagKey != null) {
                    Object tag = view.getTag(tagKey.intValue());
                    if (fragmentClass != null && fragmentClass.isInstance(tag)) {
                        // The fragment's "mTag" field is read by reflection and cast to String.
                        fragmentTag = (String) ReflectUtils.getFieldValue("mTag", tag);
                    } else {
                        fragmentTag = null;
                    }
                } else {
                    fragmentTag = null;
                }
            } else {
                fragmentTag = null;
            }

            nodes.add(new ElementNodeInfo(position, name, fragmentTag));
            ViewParent parent = view.getParent();
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }

        Collections.reverse(nodes);
        return nodes;
    }
}
