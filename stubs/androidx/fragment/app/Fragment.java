// Stands in for androidx.fragment.app.Fragment (AAR-only).
package androidx.fragment.app;

public class Fragment
{
    /** The tag the fragment was added with; read by reflection, as in androidx. */
    String mTag;
}
