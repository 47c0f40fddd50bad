// Stands in for the login SDK's initialization check: marks it initialized.
package setup;

public final class SdkGuard
{
    public static boolean initialized;

    public static void ensureInitialized()
    {
        initialized = true;
    }
}
