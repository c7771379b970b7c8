/* View binding's child lookup under the name the code uses: hands on to androidx.viewbinding.ViewBindings. */
package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewLookup {
    public static View findChildView(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
