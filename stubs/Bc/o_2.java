// Stands in for the webview_flutter JavaScriptChannel pigeon API (obfuscated name): holds its registrar.
package Bc;

public final class o_2 {
    public final Object a;

    public o_2(Object registrar) {
        this.a = registrar;
    }
}
