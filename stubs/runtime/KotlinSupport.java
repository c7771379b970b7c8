/* Kotlin's runtime helpers under the name the code uses: hands on to kotlin.jvm.internal.Intrinsics and kotlin.LazyKt. */
package runtime;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import lazy.LazyMode;
import lazy.LazyValue;

public final class KotlinSupport {
    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedProperty(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static LazyValue lazy(LazyMode mode, Function0<?> initializer) {
        return new LazyValue(LazyKt.lazy(mode.mode, initializer));
    }
}
