// Stands in for a Play services measurement receiver (obfuscated name): holds the intents it is handed.
package com.google.android.gms.internal.measurement;

import android.content.Intent;
import java.util.ArrayList;
import java.util.List;

public final class l0_2 {
    public final List<Intent> intents = new ArrayList<>();

    public void a(Intent intent) {
        intents.add(intent);
    }
}
