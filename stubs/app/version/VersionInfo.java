// Stands in for a library version value: major, minor and patch.
package app.version;

public class VersionInfo
{
    public int major;
    public int minor;
    public int patch;
}
