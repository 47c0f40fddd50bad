package reflection;

import android.content.res.Resources;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Field lookups that also search the superclasses, and view names.
 */
public final class ReflectUtils
{
    /**
     * The declared field of that name in the class or its nearest superclass; the caller makes it
     * accessible.
     */
    public static Field getField(Class<?> type, String name) throws NoSuchFieldException
    {
        for (Class<?> c = type; c != null; c = c.getSuperclass())
        {
            try
            {
                return c.getDeclaredField(name);
            }
            catch (NoSuchFieldException e)
            {
                // try the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    /**
     * The value of the named field of the target, searched up its superclasses; null when there is
     * no such field.
     */
    public static Object getFieldValue(String name, Object target)
    {
        try
        {
            Field field = getField(target.getClass(), name);
            field.setAccessible(true);
            return field.get(target);
        }
        catch (NoSuchFieldException | IllegalAccessException e)
        {
            return null;
        }
    }

    /** Sets the named field of the target, searched up its superclasses; false when there is none. */
    public static boolean setFieldValue(Object target, Object value, String name)
    {
        try
        {
            Field field = getField(target.getClass(), name);
            field.setAccessible(true);
            field.set(target, value);
            return true;
        }
        catch (NoSuchFieldException | IllegalAccessException e)
        {
            return false;
        }
    }

    /**
     * The entry name of the view's id resource, or the simple class name when the view has no
     * resolvable id.
     */
    public static String viewName(View view)
    {
        int id = view.getId();
        if (id != View.NO_ID && (id >>> 24) != 0)
        {
            try
            {
                return view.getResources().getResourceEntryName(id);
            }
            catch (Resources.NotFoundException e)
            {
                // no entry: fall back to the class name
            }
        }
        return view.getClass().getSimpleName();
    }

    /**
     * The accessible no-argument method of that name and return type in the class or its nearest
     * superclass.
     */
    public static Method findMethod(Class<?> type, String name, Class<?> returnType) throws NoSuchMethodException
    {
        for (Class<?> c = type; c != null; c = c.getSuperclass())
        {
            for (Method method : c.getDeclaredMethods())
            {
                if (method.getName().equals(name) && method.getParameterCount() == 0
                    && returnType.isAssignableFrom(method.getReturnType()))
                {
                    method.setAccessible(true);
                    return method;
                }
            }
        }
        throw new NoSuchMethodException(name);
    }
}
