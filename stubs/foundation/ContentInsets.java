// Stands in for Compose's WindowInsets (passed to a composable only).
package foundation;

public class ContentInsets
{
}
