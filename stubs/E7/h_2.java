// Stands in for ExoPlayer's Subtitle (obfuscated name).
package E7;

public interface h_2
{
}
