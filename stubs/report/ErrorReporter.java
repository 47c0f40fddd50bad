// Stands in for the host's crash/error-report sink: keeps the reported texts.
package report;

import java.util.ArrayList;
import java.util.List;

public final class ErrorReporter
{
    public static final List<String> reports = new ArrayList<>();

    public static void report(String text)
    {
        reports.add(text);
    }
}
