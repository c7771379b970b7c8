/* The activity base class under the name the code uses: androidx AppCompatActivity, with its result and back APIs under short names. */
package g;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;

import d.f_2;
import e.b_2;

public class o_2 extends AppCompatActivity {

    /** registerForActivityResult, arguments the other way round. */
    public f_2 y(ActivityResultCallback<Map<String, Boolean>> callback, b_2 contract) {
        return new f_2(registerForActivityResult(contract, callback));
    }

    /** The back dispatcher. */
    public BackDispatcher w() {
        return new BackDispatcher();
    }

    public final class BackDispatcher {
        /** addCallback. */
        public void a(LifecycleOwner owner, OnBackPressedCallback callback) {
            getOnBackPressedDispatcher().addCallback(owner, callback);
        }
    }
}
