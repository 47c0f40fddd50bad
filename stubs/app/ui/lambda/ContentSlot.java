// Stands in for a Compose content slot passed to a toolkit composable.
package app.ui.lambda;

public class ContentSlot
{
}
