package com.google.android.gms.measurement.internal;

import app.analytics.bridge.AppMeasurementImpl;

/**
 * The measurement service entry point: its measurement instance, null until created.
 */
public final class AppMeasurementDynamiteService {
    public AppMeasurementImpl measurement;

    public AppMeasurementDynamiteService(AppMeasurementImpl measurement) {
        this.measurement = measurement;
    }
}
