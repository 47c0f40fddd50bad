// Stands in for an HTTP client's URL helper: a base URL and a path joined by one slash.
package urls;

public final class RenderStats {
    public static String buildUrl(String base, String path) {
        if (path == null || path.isEmpty()) {
            return base;
        }
        return base.replaceAll("/+$", "") + "/" + path.replaceAll("^/+", "");
    }
}
