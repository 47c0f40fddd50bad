// Stands in for an image loader's core: runRequest runs a request's work and keeps the requests it ran.
package loader;

import java.util.ArrayList;
import java.util.List;
import request.LoadRequest;

public class LoaderCore
{
    public final List<LoadRequest> ran = new ArrayList<>();

    public static void runRequest(LoaderCore core, LoadRequest request)
    {
        core.ran.add(request);
        request.work.run();
    }
}
