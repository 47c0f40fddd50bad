// Stands in for the capture SDK's screenshot listener (obfuscated name).
package K5;

public interface a_2
{
    void onNewScreenshot(S5.a_2 screenshot, Object stats);
}
