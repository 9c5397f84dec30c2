package com.stark.ve.gif;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import java.io.File;

/** Stand-in for the GIF preview screen of the maker's video editor library, which can't be had: shows the file at the path it is started with. */
public class ShowGifActivity extends Activity {
    public static void start(Context context, String path) {
        context.startActivity(intent(context, path));
    }

    public static void startForRet(Activity activity, String path, int requestCode) {
        activity.startActivityForResult(intent(activity, path), requestCode);
    }

    private static Intent intent(Context context, String path) {
        return new Intent(context, ShowGifActivity.class).putExtra("path", path);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        image.setImageURI(Uri.fromFile(new File(getIntent().getStringExtra("path"))));
        setContentView(image);
    }
}
