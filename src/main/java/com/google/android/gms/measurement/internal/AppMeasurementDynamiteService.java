package com.google.android.gms.measurement.internal;

import app.analytics.bridge.AppMeasurementImpl;

/**
 * The measurement service entry point: its measurement instance, null until created.
 */
public final class AppMeasurementDynamiteService {
    public AppMeasurementImpl c;

    public AppMeasurementDynamiteService(AppMeasurementImpl measurement) {
        this.c = measurement;
    }
}
