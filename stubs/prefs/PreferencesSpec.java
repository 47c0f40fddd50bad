// Stands in for androidx.datastore's preferences delegate: the store's name.
package prefs;

public class PreferencesSpec
{
    public final String name;

    public PreferencesSpec(String name)
    {
        this.name = name;
    }
}
