package model;

import android.view.View;

/**
 * Tells which views hold sensitive content; such nodes are marked.
 */
public interface SensitiveViewChecker {
    boolean isViewSensitive(View view);
}
