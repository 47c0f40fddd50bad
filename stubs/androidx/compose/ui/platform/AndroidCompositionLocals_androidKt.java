// Stands in for Compose's Android composition locals (Android-only): LocalView as field f.
package androidx.compose.ui.platform;

import Z.t1_2;

public final class AndroidCompositionLocals_androidKt {
    /** LocalView. */
    public static final t1_2 f = new t1_2(null);

    private AndroidCompositionLocals_androidKt() {
    }
}
