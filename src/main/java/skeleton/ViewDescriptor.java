package skeleton;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import app.accessibility.CaptureConfig;
import app.accessibility.CaptureOptions;
import model.SplitNode;

/**
 * Handler for ViewGroup: the group's own background and foreground, and a node per visible child,
 * each captured through the registry in the group's scrolled and scaled space.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ViewDescriptor extends SkeletonCapture {
    @Override
    public Class getViewClass() {
        return ViewGroup.class;
    }

    /** Kind 1: drawing the group would draw its children too, and they get nodes of their own. */
    @Override
    public int getViewType(View view) {
        return 1;
    }

    @Override
    public SplitNode captureViewInfo(View view, Rect viewRect, Rect clipRect, float scaleXFromRoot,
                                     float scaleYFromRoot, CaptureConfig extract, CaptureOptions options) {
        SplitNode node = super.captureViewInfo(view, viewRect, clipRect, scaleXFromRoot, scaleYFromRoot, extract, options);
        if (!(view instanceof ViewGroup) || extract == null) {
            return node;
        }
        ViewGroup group = (ViewGroup) view;
        Rect childClip = new Rect(clipRect);
        if (group.getClipChildren() && !childClip.intersect(viewRect)) {
            return node;
        }
        float scaleX = scaleXFromRoot * view.getScaleX();
        float scaleY = scaleYFromRoot * view.getScaleY();
        ArrayList children = new ArrayList();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            int left = viewRect.left + Math.round((child.getLeft() + child.getTranslationX() - view.getScrollX()) * scaleX);
            int top = viewRect.top + Math.round((child.getTop() + child.getTranslationY() - view.getScrollY()) * scaleY);
            Rect childRect = new Rect(left, top, left + Math.round(child.getWidth() * scaleX),
                top + Math.round(child.getHeight() * scaleY));
            children.add(captureChild(group, child, childRect, childClip, scaleX, scaleY, extract));
        }
        node.splitChildren = children.isEmpty() ? null : children;
        return node;
    }

    /** The node of one child: by default whatever the registry's handler for it builds. */
    public SplitNode captureChild(ViewGroup parent, View child, Rect viewRect, Rect clipRect, float scaleX,
                                    float scaleY, CaptureConfig extract) {
        return extract.invoke(child, viewRect, clipRect, scaleX, scaleY);
    }
}
