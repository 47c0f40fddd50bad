// Stands in for Compose's per-child alignment-line actions around placement (internal lambdas).
package app.layout;

public enum ChildActions
{
    BEFORE_LAYOUT,
    AFTER_LAYOUT
}
