/*
 * START adds a fragment to FragmentTracker's active set; END removes it.
 */
package app.core;

public enum SwitchEvent
{
    START,
    END
}
