/* Kotlin's Lazy under the name the code uses: hands on to a kotlin.Lazy. */
package lazy;

import kotlin.Lazy;

public class LazyValue {
    private final Lazy<?> lazy;

    public LazyValue(Lazy<?> lazy) {
        this.lazy = lazy;
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
