package com.stark.ve.gif;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

/**
 * Stand-in for the video-to-GIF screen of the maker's video editor library, which can't be had: it
 * shows the conversion's progress and failure. The conversion itself is not rebuilt.
 */
public class VideoGifActivity extends Activity {
    /** True when this screen was started for a result. */
    public boolean hasReqRet;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasReqRet = getCallingActivity() != null;
    }

    public void onEditProgress(int progress) {
        if (dialog == null) {
            dialog = new ProgressDialog(this);
        }
        dialog.setMessage(progress + "%");
        dialog.show();
    }

    public void onEditFailure(Throwable error, String message) {
        dismissDialog();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
