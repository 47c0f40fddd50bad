package model;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.List;

/**
 * Wireframe node of one view: its path from the root, class names, bounds in root space, role,
 * focus, scroll offset, alpha, background and foreground shapes, child nodes, identifier, whether
 * its drawables are static, whether it is sensitive, and a target.
 */
@SuppressWarnings({"rawtypes"})
public final class SplitNode {
    public final List path;
    public final String simpleName;
    public final Rect bounds;
    public final FocusArea role;
    public final String className;
    public final boolean hasFocus;
    public final Point scroll;
    public final float alpha;
    public final List focusBounds;
    public final List foreground;
    public List splitChildren;
    public final String identifier;
    public final boolean isStatic;
    public final boolean isSensitive;
    public final Object target;

    public SplitNode(List path, String simpleName, Rect bounds, FocusArea role, String className, boolean hasFocus,
                     Point scroll, float alpha, List focusBounds, List foreground, List splitChildren,
                     String identifier, boolean isStatic, boolean isSensitive, Object target) {
        this.path = path;
        this.simpleName = simpleName;
        this.bounds = bounds;
        this.role = role;
        this.className = className;
        this.hasFocus = hasFocus;
        this.scroll = scroll;
        this.alpha = alpha;
        this.focusBounds = focusBounds;
        this.foreground = foreground;
        this.splitChildren = splitChildren;
        this.identifier = identifier;
        this.isStatic = isStatic;
        this.isSensitive = isSensitive;
        this.target = target;
    }
}
