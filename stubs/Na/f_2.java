// Stands in for Firebase Performance's TransportManager (obfuscated name): holds every metric it is asked to log.
package Na;

import java.util.ArrayList;
import java.util.List;

public final class f_2 {
    public static final Ha.a_2 k0 = new Ha.a_2();

    /** Logged pairs of metric and app state, in order. */
    public final List<Object[]> logged = new ArrayList<>();

    /** log(TraceMetric, ApplicationProcessState). */
    public void c(Pa.G_2 metric, Pa.i_2 state) {
        logged.add(new Object[] {metric, state});
    }

    /** syncLog(metric, state). */
    public void d(Object metric, Object state) {
        logged.add(new Object[] {metric, state});
    }
}
