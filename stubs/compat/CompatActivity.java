/* The activity base class under the name the code uses: androidx AppCompatActivity. */
package compat;

import androidx.appcompat.app.AppCompatActivity;

public class CompatActivity extends AppCompatActivity {
}
