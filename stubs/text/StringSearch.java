/* Kotlin's String.indexOf with its default-argument mask, under the name the code uses: hands on to kotlin.text.StringsKt. */
package text;

import kotlin.text.StringsKt;

public final class StringSearch {
    public static int indexOf(String text, String search, int startIndex, boolean ignoreCase, int defaultsMask) {
        return StringsKt.indexOf(text, search, startIndex, ignoreCase);
    }
}
