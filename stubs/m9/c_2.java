// Stands in for FirebaseABTesting (obfuscated name): holds the experiments it is given; needs analytics.
package m9;

import java.util.ArrayList;

public final class c_2 {
    public final boolean analyticsAvailable;
    public final ArrayList experiments = new ArrayList();

    public c_2(boolean analyticsAvailable) {
        this.analyticsAvailable = analyticsAvailable;
    }

    /** throwAbtExceptionIfAnalyticsIsNull. */
    public void d() throws a_2 {
        if (!analyticsAvailable) {
            throw new a_2("The Analytics SDK is not available. Please check that the Analytics SDK is included in your app dependencies.");
        }
    }

    /** addExperiments. */
    public void a(ArrayList list) {
        experiments.addAll(list);
    }
}
