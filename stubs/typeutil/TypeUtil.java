// Stand-in for Gson's internal type helpers, handing on to Gson's own (GsonTypes).
package typeutil;

import com.google.gson.internal.GsonTypes;

import java.lang.reflect.Type;

public final class TypeUtil {
    private TypeUtil() {
    }

    public static Type canonicalize(Type type) {
        return GsonTypes.canonicalize(type);
    }

    public static Class<?> getRawType(Type type) {
        return GsonTypes.getRawType(type);
    }

    public static boolean typesEqual(Type first, Type second) {
        return GsonTypes.equals(first, second);
    }

    public static String typeToString(Type type) {
        return GsonTypes.typeToString(type);
    }
}
