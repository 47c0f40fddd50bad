package app.focus;

import app.rules.RuleFrame;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a collected view path into the form recorded under a frame.
 */
public final class PathMatcher {

    private PathMatcher() {
    }

    /**
     * A copy of the path, top first, so later changes to the collected list don't reach the
     * recorded event. The frame and the flag select no variant yet.
     */
    public static List expandPath(List path, RuleFrame frame, boolean option) {
        return new ArrayList<>(path);
    }
}
