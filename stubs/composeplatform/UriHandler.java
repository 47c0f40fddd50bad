// Stands in for androidx.compose.ui.platform.UriHandler.
package composeplatform;

public interface UriHandler
{
}
