/* Kotlin's synchronized lazy under the name the code uses: hands on to kotlin.LazyKt.lazy. */
package lazy;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class SyncLazy extends LazyValue {
    public SyncLazy(Function0<?> initializer) {
        super(LazyKt.lazy(initializer));
    }
}
