/*
 * Holds shared static state: whether the API level is 27 or higher, plus a Method slot and an
 * initialization flag.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

public abstract class ReflectCompat {
    public static final boolean SDK_AT_LEAST_OREO_MR1 = Build.VERSION.SDK_INT >= 27;
    public static boolean sInitialized = false;
    public static Method sMethod;
}
