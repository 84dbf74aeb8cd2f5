// Stand-in for the ad library's activity base (an AppCompatActivity under a shrunk name), the type the app's
// ad code (app.ads) casts a screen to. Nothing of its own.
package ui;

import androidx.appcompat.app.AppCompatActivity;

public class AdActivity extends AppCompatActivity {
}
