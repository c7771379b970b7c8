/* Kotlin's null checks under the names the code uses: hands on to kotlin.jvm.internal.Intrinsics. */
package util;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
