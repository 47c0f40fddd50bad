// Stands in for androidx.compose.ui.platform.UriHandler (obfuscated name).
package J0;

public interface l1_2
{
}
