package reflection;

import kotlin.jvm.functions.Function1;

/**
 * Class lookups by name that answer null instead of throwing, and running an action on a target.
 */
public final class ReflectionUtils
{
    public static Class<?> findClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException | LinkageError e)
        {
            return null;
        }
    }

    public static void runOn(Object target, Function1 action)
    {
        action.invoke(target);
    }
}
