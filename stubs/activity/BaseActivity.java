/* The activity base class under the name the code uses: androidx AppCompatActivity. */
package activity;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
