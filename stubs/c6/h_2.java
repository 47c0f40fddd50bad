// Stands in for zxing's DataMatrix HighLevelEncoder helpers (obfuscated name); hands on to zxing core's own.
package c6;

import com.google.zxing.datamatrix.encoder.HighLevelEncoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class h_2 {
    /** isDigit. */
    public static boolean E(char c) {
        return c >= '0' && c <= '9';
    }

    /** isExtendedASCII. */
    public static boolean G(char c) {
        return c >= 128 && c <= 255;
    }

    /** lookAheadTest: the encodation that suits the message from this position best. */
    public static int O(CharSequence message, int position, int currentMode) {
        return (Integer) call("lookAheadTest", new Class<?>[] {CharSequence.class, int.class, int.class}, message, position, currentMode);
    }

    /** illegalCharacter: always throws. */
    public static void D(char c) {
        call("illegalCharacter", new Class<?>[] {char.class}, c);
    }

    private static Object call(String name, Class<?>[] types, Object... args) {
        try {
            Method method = HighLevelEncoder.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
