// Stands in for Firebase Performance's ApplicationProcessState.
package com.google.firebase.perf.v1;

public enum ApplicationProcessState {
    BACKGROUND, FOREGROUND_BACKGROUND
}
