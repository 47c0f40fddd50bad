// Stands in for FirebaseABTesting: holds the experiments it is given; needs analytics.
package com.google.firebase.abt;

import java.util.ArrayList;

public final class FirebaseABTesting {
    public final boolean analyticsAvailable;
    public final ArrayList experiments = new ArrayList();

    public FirebaseABTesting(boolean analyticsAvailable) {
        this.analyticsAvailable = analyticsAvailable;
    }

    public void throwAbtExceptionIfAnalyticsIsNull() throws AbtException {
        if (!analyticsAvailable) {
            throw new AbtException("The Analytics SDK is not available. Please check that the Analytics SDK is included in your app dependencies.");
        }
    }

    public void addExperiments(ArrayList list) {
        experiments.addAll(list);
    }
}
