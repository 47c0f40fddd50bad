/*
 * Builds root FrameLayout, then a LinearLayout carrying a fragment tag, then two buttons, and
 * checks that collectViewPath returns one element per view from the root down to the target. Each
 * element holds the view's index in its parent, a name, and the tag of any fragment stored on the
 * view. Resources are overridden so that looking up "fragment_container_view_tag" gives
 * FRAGMENT_TAG_KEY, the same key the fragment is stored under; without that match no fragment tag
 * would be found.
 */
package app.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import reflection.ReflectUtils;

@RunWith(RobolectricTestRunner.class)
public class ViewHierarchyPathTest {
    /**
     * Returned by the overridden identifier lookup and also used with setTag; the two must agree.
     */
    private static final int FRAGMENT_TAG_KEY = 0x7f0a0100;

    /** An app fragment: always a subclass of androidx's Fragment. */
    public static class HomeFragment extends Fragment {
    }

    @Test
    public void pathListsEachViewTopFirstWithPositionNameAndFragmentTag() {
        Context base = RuntimeEnvironment.getApplication();
        Resources resources = new Resources(base.getAssets(), base.getResources().getDisplayMetrics(),
                base.getResources().getConfiguration()) {
            @Override
            public int getIdentifier(String name, String type, String packageName) {
                // Every other identifier resolves to 0.
                return "fragment_container_view_tag".equals(name) ? FRAGMENT_TAG_KEY : 0;
            }
        };
        Context context = new ContextWrapper(base) {
            @Override
            public Resources getResources() {
                return resources;
            }
        };
        FrameLayout root = new FrameLayout(context);
        LinearLayout container = new LinearLayout(context);
        Fragment fragment = new HomeFragment();
        // Writes "home" into the fragment's private mTag field, which comes back as the
        // container's fragmentTag.
        ReflectUtils.setFieldValue(fragment, "home", "mTag");
        container.setTag(FRAGMENT_TAG_KEY, fragment);
        root.addView(container);
        // This first button takes index 0, so the target button sits at position 1.
        container.addView(new Button(context));
        Button button = new Button(context);
        // With id button1 the element is named "button1", while the root, which has no id, is
        // named by its class.
        button.setId(android.R.id.button1);
        container.addView(button);

        List<ElementNodeInfo> path = ViewHierarchyPath.collectViewPath(button);

        assertEquals(3, path.size());
        // The root has no parent, so its position is null.
        assertNull(path.get(0).position);
        assertEquals("FrameLayout", path.get(0).name);
        assertNull(path.get(0).fragmentTag);
        assertEquals(Integer.valueOf(0), path.get(1).position);
        assertEquals("home", path.get(1).fragmentTag);
        assertEquals(Integer.valueOf(1), path.get(2).position);
        assertEquals("button1", path.get(2).name);
    }
}
