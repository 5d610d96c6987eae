/*
 * Empty activity that the splash screen hands control to once its ad step ends.
 */
package demo;

import android.app.Activity;

public class LoadSoActivity extends Activity {
}
