// Stands in for Compose's Android composition locals (Android-only): LocalView.
package androidx.compose.ui.platform;

import runtime.LocalKey;

public final class AndroidCompositionLocals_androidKt {
    public static final LocalKey LocalView = new LocalKey(null);

    private AndroidCompositionLocals_androidKt() {
    }
}
