/*
 * Lets the user take or pick an image, crops it with uCrop and returns the cropped image as a new
 * JPEG file. onCreate applies the theme, reads the option and the image id from the launching
 * intent, then requests camera and storage permissions with one callback per option.
 * onActivityResult handles each request code. A camera or gallery result goes to startCrop, which
 * opens UCropActivity with request code 69. A successful crop is decoded, written to a file made
 * by createImageFile, and returned in an ImagePickerEntity with the image id. Failures and cancels
 * inside onActivityResult end in finishWithCancel.
 */
package com.prideza.android.saapa.util.image_picker;

import common.InfoBlockBinding;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.prideza.android.saapa.R;
import com.yalantis.ucrop.UCropActivity;

import colors.ContextColors;

import callbacks.ActionCallback;

import ui.BeneficiaryBottomSheetBinding;
import g1.ThemePreferences;

import locale.LocaleContextWrapper;

import dialogs.HelpDialogListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import base.BaseActivity;

import entity.ImagePickerEntity;

public class BaseImagePickerActivity extends BaseActivity {

    /**
     * Kept so that callbacks and helper calls can pass the activity as a Context; onCreate assigns
     * it again with the same value.
     */
    public BaseImagePickerActivity activity = this;
    /**
     * This is static, so every instance shares it. startCrop uses it as the fallback destination
     * name when the source URI yields no usable display name. The saved state keeps it for a
     * process that is restarted while the camera app is in front.
     */
    public static String cameraFileName;
    /**
     * Static and read from the "imageID" extra, -1 when absent. It is not used here except to be
     * echoed back in the result intent, so the caller can tell which image slot the result belongs
     * to.
     */
    public static int imageId;
    /**
     * Filled only after a successful crop, with the saved file's URI and name, then sent back as
     * the "ImagePickerEntity" extra.
     */
    public ImagePickerEntity pickerEntity;
    /**
     * Set in onCreate to the app's external DCIM directory as a string. createImageFile switches
     * to the Downloads directory only if this is still null.
     */
    public String pictureDirectory = null;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wraps the base context before the activity uses it, so the locale chosen by
        // LocaleContextWrapper applies to every string loaded here.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the static name after a process restart, because the camera result needs it
            // to rebuild the photo's URI in case 0.
            cameraFileName = savedInstanceState.getString("cameraFileName");
        }

        // The theme is set before setContentView so the layout inflates with the dark or light
        // colors.
        if (ThemePreferences.getThemeName(activity).equals("dark")) {
            setTheme(R.style.Theme_Orange_Dark);
        } else {
            setTheme(R.style.Theme_Orange_Light);
        }

        setContentView(R.layout.activity_image_picker);

        activity = this;

        pictureDirectory = String.valueOf(getExternalFilesDir(Environment.DIRECTORY_DCIM));

        pickerEntity = new ImagePickerEntity();

        Intent intent = getIntent();

        if (intent == null) {
            // With no intent the method shows an error and returns early, so no permission request
            // is made and no result is set.
            Toast.makeText(activity, getString(R.string.error), Toast.LENGTH_LONG).show();
            return;
        }

        // A missing extra gives -1, which falls into the gallery branch below.
        final int option = intent.getIntExtra("image_picker_option", -1);

        imageId = intent.getIntExtra("imageID", -1);

        // Option 0 takes a photo with the camera, anything else picks from the gallery
        if (option == 0) {
            String[] permissions = {
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            InfoBlockBinding permissionUtils = new InfoBlockBinding(6);
            // Both branches request the same two permissions and differ only in the callback
            // object that receives the outcome.
            permissionUtils.request(this, permissions, new ActionCallback(this, 28));
        } else {
            String[] permissions = {
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            InfoBlockBinding permissionUtils = new InfoBlockBinding(6);
            permissionUtils.request(this, permissions, new HelpDialogListener(this, 25));
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("cameraFileName", cameraFileName);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        switch (requestCode) {
            case 0: // camera capture
                if (resultCode == Activity.RESULT_OK) {
                    // The camera returns no URI of its own, so the URI is rebuilt from
                    // cameraFileName under the cache "camera" directory, the same path that
                    // getCameraUri builds for that name.
                    Uri cameraUri = getCameraUri(cameraFileName);
                    startCrop(cameraUri);
                } else {
                    finishWithCancel();
                }
                break;
            case 1: // gallery pick
                if (resultCode == Activity.RESULT_OK) {
                    // For a gallery pick, the chosen item's URI comes from the result intent's
                    // data.
                    Uri uri = intent.getData();
                    startCrop(uri);
                } else {
                    finishWithCancel();
                }
                break;
            case 96: // crop error
                final Throwable cropError = (Throwable) intent.getSerializableExtra("com.yalantis.ucrop.Error");
                // A crop error ends the screen with a cancel result. The error object read above
                // is not passed on.
                finishWithCancel();
                break;
            case 69: // crop result
                if (resultCode == Activity.RESULT_OK) {
                    // A RESULT_OK without an intent carries no output URI, so it is handled as a
                    // cancel.
                    if (intent == null) {
                        finishWithCancel();
                        break;
                    }

                    // This is the destination URI that startCrop gave uCrop, a file in the app's
                    // cache directory.
                    Uri uri = intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");

                    try {
                        // Loads the cropped image through the content resolver. The inner block
                        // then copies it to a separate file that is returned to the caller.
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
                        if (bitmap == null) {
                            finishWithCancel();
                            return;
                        }
                        Uri saveUri = null;
                        FileOutputStream outputStream = null;
                        File outputFile = null;
                        try {
                            // Creates the target file first; its URI is then broadcast to the
                            // media scanner so gallery apps can index it.
                            outputFile = createImageFile();
                            outputStream = new FileOutputStream(outputFile);
                            saveUri = Uri.fromFile(outputFile);
                            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            mediaScanIntent.setData(saveUri);
                            this.sendBroadcast(mediaScanIntent);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // If the file cannot be created or opened, the decoded bitmap is
                            // released before cancelling, so its memory is not held until garbage
                            // collection.
                            bitmap.recycle();
                            finishWithCancel();
                            return;
                        }
                        // Re-encodes as JPEG at quality 90, whatever format uCrop wrote, so the
                        // returned file matches its ".jpg" suffix.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                        outputStream.close();
                        if (saveUri != null) {
                            pickerEntity.uri = saveUri;
                        }
                        if (outputFile != null) {
                            pickerEntity.fileName = outputFile.getName();
                        }
                        bitmap.recycle();
                        Intent output = new Intent();
                        output.putExtra("ImagePickerEntity", pickerEntity);
                        output.putExtra("imageID", imageId);
                        // The caller receives the entity and the image id with RESULT_OK; this is
                        // the only path that sets a successful result.
                        setResult(Activity.RESULT_OK, output);
                        finish();
                    } catch (IOException e) {
                        e.printStackTrace();
                        finishWithCancel();
                    }

                } else {
                    finishWithCancel();
                }
                break;
            default:
                finishWithCancel();
        }
    }

    /**
     * Returns an empty intent with RESULT_CANCELED, so callers rely on the result code and must
     * not expect any extras.
     */
    public final void finishWithCancel() {
        setResult(Activity.RESULT_CANCELED, new Intent());
        finish();
    }

    public final Uri getCameraUri(String name) {
        // Uses a "camera" subdirectory of the external cache and creates it on demand, so the
        // photo file can be written there.
        File file = new File(getExternalCacheDir(), "camera");
        if (!file.exists()) {
            file.mkdirs();
        }
        File photoFile = new File(file, name);
        // Before Android N a plain file URI works. From N on, exposing file URIs to other apps
        // throws, so a FileProvider content URI is built instead. Its authority, package name plus
        // ".provider", must match a provider declared in the manifest.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return Uri.fromFile(photoFile);
        } else {
            return FileProvider.getUriForFile(activity, getPackageName() + ".provider", photoFile);
        }
    }

    public final void startCrop(Uri uri) {
        final File target;
        target = getCacheDir();
        String fileName;
        final ContentResolver resolver = getContentResolver();
        // Queries the source URI for its display name, which becomes the crop output's file name.
        // A null cursor, for example from a provider that does not answer queries, falls back to
        // cameraFileName.
        final Cursor cursor = resolver.query(uri, null, null, null, null);
        if (cursor != null) {
            final int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            cursor.moveToFirst();
            fileName = cursor.getString(nameIndex);
            cursor.close();
        } else {
            fileName = cameraFileName;
        }
        if (fileName != null) {
            // Keeps only the last path segment, so "a/b/photo.jpg" becomes "photo.jpg" and the
            // destination stays directly inside the cache directory. An empty name, ".", or ".."
            // would point at the directory itself or its parent, so these are replaced by
            // cameraFileName.
            fileName = new File(fileName).getName();
            if (fileName.isEmpty() || ".".equals(fileName) || "..".equals(fileName)) {
                fileName = cameraFileName;
            }
        }
        // The crop output goes to the private cache directory; the crop-result case later reads it
        // back from this URI.
        Uri destinationUri = Uri.fromFile(new File(target, fileName));
        Bundle optionsBundle = new Bundle();

        // uCrop saves its output at quality 100, so the only lossy step is the later quality-90
        // re-encode. Free-style crop allows any aspect ratio, and the 1600 by 1600 limit bounds
        // the output size.
        optionsBundle.putInt("com.yalantis.ucrop.CompressionQuality", 100);
        optionsBundle.putInt("com.yalantis.ucrop.StatusBarColor", ContextColors.getColor(this, R.color.light_blue_600));
        optionsBundle.putInt("com.yalantis.ucrop.ToolbarColor", ContextColors.getColor(this, R.color.black));
        optionsBundle.putInt("com.yalantis.ucrop.UcropLogoColor", ContextColors.getColor(this, R.color.black));
        optionsBundle.putBoolean("com.yalantis.ucrop.FreeStyleCrop", true);
        optionsBundle.putString("com.yalantis.ucrop.UcropToolbarTitleText", activity.getResources().getString(R.string.edit));
        optionsBundle.putInt("com.yalantis.ucrop.MaxSizeX", 1600);
        optionsBundle.putInt("com.yalantis.ucrop.MaxSizeY", 1600);

        // The builder's options bundle is filled first and then copied into the crop intent's
        // extras, so the settings above reach UCropActivity.
        BeneficiaryBottomSheetBinding uCrop = BeneficiaryBottomSheetBinding.create(uri, destinationUri);
        ((Bundle) uCrop.options).putAll(optionsBundle);

        Intent intent = (Intent) uCrop.cropIntent;
        // Sets the target class explicitly. Request code 69 must match the crop-result case in
        // onActivityResult.
        intent.setClass(this, UCropActivity.class);
        intent.putExtras((Bundle) uCrop.options);
        startActivityForResult(intent, 69);
    }

    public final File createImageFile() throws IOException {
        // Create an image file name
        final String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // The prefix has the form "JPEG_yyyyMMdd_HHmmss_". createTempFile adds a unique number
        // before ".jpg", so two crops within the same second still get different files.
        final String imageFileName = "JPEG_" + timeStamp + "_";
        // Used only if onCreate has not set the directory yet; the fallback is the app's external
        // Downloads directory.
        if (pictureDirectory == null) {
            pictureDirectory = String.valueOf(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS));
        }
        final File storageDir = new File(pictureDirectory);
        return File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
    }
}
