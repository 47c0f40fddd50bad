// Stands in for Compose's Android composition locals (Android-only): LocalView as field f.
package androidx.compose.ui.platform;

import runtime.LocalKey;

public final class AndroidCompositionLocals_androidKt {
    /** LocalView. */
    public static final LocalKey f = new LocalKey(null);

    private AndroidCompositionLocals_androidKt() {
    }
}
