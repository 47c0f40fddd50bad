// Stands in for a Flutter Firebase plugin's result object (obfuscated name): holds its plugin.
package lc;

public final class d_2 {
    public final vc.b_2 plugin;

    public d_2(vc.b_2 plugin) {
        this.plugin = plugin;
    }
}
