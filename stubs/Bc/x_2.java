// Stands in for webview_flutter's JavaScriptChannel (obfuscated name): holds its pigeon API.
package Bc;

public final class x_2 {
    public final o_2 b;

    public x_2(o_2 api) {
        this.b = api;
    }
}
