// Stands in for a Play services measurement receiver: holds the intents it is handed.
package com.google.android.gms.internal.measurement;

import android.content.Intent;
import java.util.ArrayList;
import java.util.List;

public final class MeasurementReceiver {
    public final List<Intent> intents = new ArrayList<>();

    public void receive(Intent intent) {
        intents.add(intent);
    }
}
