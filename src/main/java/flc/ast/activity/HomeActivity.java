/*
 * Only sets activity_home as its content; the watermark preview and the media list live in that
 * layout's fragments, which AppScreensTest reaches through this activity's views and fragment
 * manager.
 */
package flc.ast.activity;

import android.app.Activity;
import android.os.Bundle;

import flc.ast.R;

/** The start: the camera with its watermark, above the picked media. */
public class HomeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
    }
}
