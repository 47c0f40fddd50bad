/*
 * Adds the app bar's status bar foreground to the foreground skeleton, after the superclass's
 * regions. The drawable's shape is moved by the layout's current offset, which is read
 * reflectively from the currentOffset field. Any exception along the way is printed, and the
 * method then returns without adding a region.
 */
package app.accessibility;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import model.BoundsInfo;
import kotlin.Result;
import kotlin.ResultKt;
import reflection.ReflectionUtils;
import reflection.ReflectUtils;

public final class AppBarLayoutDescriptor extends LinearLayoutType {


        public final Class viewClass = ReflectionUtils.findClass("com.google.android.material.appbar.AppBarLayout");

        @Override
        public void addForegroundSkeleton(View view, ArrayList result) {
            Object valueStatusBar;
            Intrinsics.checkNotNullParameter(view, "view");
            super.addForegroundSkeleton(view, result);
            if (!(view instanceof AppBarLayout))
                return;
            AppBarLayout layout = (AppBarLayout) view;
            try {
                // A throwing getter is replaced by the createFailure result; a Result.Failure result below counts as
                // no drawable.
                valueStatusBar = layout.getStatusBarForeground();
            } catch (Throwable th) {
                try {
                    valueStatusBar = ResultKt.createFailure(th);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return;
                }
            }

            try {
                // A Result.Failure from the getter and a null drawable both end the method with
                // nothing added.
                Drawable drawable = (Drawable) (valueStatusBar instanceof Result.Failure ? null : valueStatusBar);
                if (drawable == null) {
                    return;
                }
                // The field value is cast to Integer. A null result takes the else branch, whose
                // IllegalStateException is caught below and only printed.
                Integer offset = (Integer) ReflectUtils.getFieldValue("currentOffset", layout);
                if (offset != null) {
                    int valueOffset = offset.intValue();
                    BoundsInfo boundsInfo = DrawableShapeExtractor.extractShape(drawable, null);
                    if (boundsInfo == null) {
                        return;
                    }
                    // Subtracts the offset from both vertical edges: with currentOffset 40, top 0
                    // and bottom 24 become -40 and -16.
                    boundsInfo.bounds.offset(0, -valueOffset);
                    // Added straight to result, not through RegionCollector.add.
                    result.add(boundsInfo);
                    return;
                } else {
                    throw new IllegalStateException("Property 'AppBarLayout.currentOffset' not found");
                }
            } catch (Exception exception) {
                exception.printStackTrace();

            }
            return;
        }

        @Override
        public Class getViewClass() {
            return viewClass;
        }
}
