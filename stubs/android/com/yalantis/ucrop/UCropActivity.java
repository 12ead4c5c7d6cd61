package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for uCrop's crop screen (com.github.yalantis:ucrop, not served by Maven Central). It
 * shows nothing and crops nothing: it copies the source image to the destination and answers
 * RESULT_OK with the destination under EXTRA_OUTPUT_URI, as the real screen does after a crop.
 * A copy that fails answers RESULT_CANCELED.
 */
public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri destination = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The destination is a file Uri (the caller builds it with Uri.fromFile): it is written as a file. Through
        // the content resolver it would be wrapped in a ParcelFileDescriptor, whose close reaches
        // into java.io.FileDescriptor by reflection under Robolectric.
        try (InputStream in = getContentResolver().openInputStream(source);
             OutputStream out = new FileOutputStream(destination.getPath())) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, destination));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
