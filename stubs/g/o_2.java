/* The activity base class under the name the code uses: androidx AppCompatActivity. */
package g;

import androidx.appcompat.app.AppCompatActivity;

public class o_2 extends AppCompatActivity {
}
