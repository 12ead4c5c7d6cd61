/*
 * Obtains one image from the camera or the gallery, lets the user crop it with UCrop and returns
 * the cropped image's Uri to the caller. onCreate reads the option and position extras, requests a
 * runtime permission when one is missing (storing a PermissionAction as pending first), and
 * otherwise starts the camera or a picker at once. onActivityResult routes results by request
 * code: camera and gallery results go to startCrop, and a successful crop is packed into the
 * result Intent together with the echoed entity and positions. Every failed or cancelled step ends
 * in cancelAndFinish. The static cameraFileName connects launchCamera, the camera result and
 * startCrop.
 */
package com.prideza.android.saapa.attach_image;

import com.prideza.android.saapa.R;
import photos.PermissionAction;
import photos.ResultCallback;
import photo.TakePhotoEntity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.contract.PickVisualMedia;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import g1.ThemePreferences;

import locale.LocaleContextWrapper;

import java.io.File;

import base.BaseActivity;

public class ImagePickerActivity extends BaseActivity {

    public final ImagePickerActivity self = this;
    /**
     * Because this field is static, the name set by launchCamera can still be read in
     * onActivityResult even if this instance was recreated within the same process.
     */
    public static String cameraFileName;
    public TakePhotoEntity takePhotoEntity;
    /**
     * Both positions are -1 when the launching Intent lacks them. They are returned unchanged in
     * the result.
     */
    public int docPosition;
    public int imageInDocPosition;

    public ActivityResultLauncher permissionLauncher;
    public ActivityResultLauncher pickMediaLauncher;
    /**
     * Holds the step to resume after a permission request and is assigned just before
     * permissionLauncher is launched.
     */
    public Runnable pendingPermissionAction;

    /**
     * Deletes the files directly inside the external cache folder "camera", which is where
     * getCameraUri places camera output. It is static so other activities can call it without an
     * instance.
     */
    public static void clearCameraCache(Context context) {
        File cameraFolder = new File(context.getExternalCacheDir(), "camera");
        if (cameraFolder.exists() && cameraFolder.isDirectory()) {
            File[] files = cameraFolder.listFiles();
            for (File file :
                    files) {
                file.delete();
            }
        }
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is set before setContentView so the layout inflates with it.
        if (ThemePreferences.getThemeName(self).equals("dark")) {
            self.setTheme(R.style.Theme_Orange_Dark);
        } else {
            self.setTheme(R.style.Theme_Orange_Light);
        }
        setContentView(R.layout.activity_image_picker);

        // Register permission launcher
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), new ResultCallback(self, 0)
        );

        // Register media picker launcher
        pickMediaLauncher = registerForActivityResult(
                new PickVisualMedia(),
                new ResultCallback(self, 1)
        );

        Intent intent = getIntent();

        if (intent == null) {
            Toast.makeText(getApplicationContext(), getString(R.string.error), Toast.LENGTH_LONG).show();
            // With no Intent a toast is shown and the activity stays open without starting any
            // picker.
            return;
        }
        // Option 0 selects the camera. Every other value, including the default -1, goes to the
        // gallery branch.
        int action = intent.getIntExtra("image_picker_option", -1);
        takePhotoEntity = intent.getParcelableExtra("TakePhotoEntity");
        docPosition = intent.getIntExtra("docPosition", -1);
        imageInDocPosition = intent.getIntExtra("imageInDocPosition", -1);

        if (action == 0) {
            String[] permissions = {android.Manifest.permission.CAMERA};
            if (ContextCompat.checkSelfPermission(self, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                pendingPermissionAction = new PermissionAction(self, 0);
                permissionLauncher.launch(permissions);
            } else {
                launchCamera();
            }
        } else { // Gallery
            // On API 33 and above the system photo picker needs no storage permission. Its result
            // goes to ResultCallback(self, 1), not to onActivityResult.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PickVisualMediaRequest request = new PickVisualMediaRequest.Builder().setMediaType(PickVisualMedia.ImageOnly.INSTANCE).build();
                pickMediaLauncher.launch(request);
            } else {
                String[] permissions = {android.Manifest.permission.READ_EXTERNAL_STORAGE};
                if (ContextCompat.checkSelfPermission(self, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                    pendingPermissionAction = new PermissionAction(self, 1);
                    permissionLauncher.launch(permissions);
                } else {
                    Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // Request code 1 matches the gallery case in onActivityResult.
                    startActivityForResult(pickPhoto, 1);
                }
            }
        }
    }

    public final void launchCamera() {
        // The name is the current millisecond count plus ".jpg"; for example, at millisecond 1234
        // it becomes "1234.jpg". The same name is used again when the camera result arrives.
        cameraFileName = System.currentTimeMillis() + ".jpg";
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, getCameraUri(cameraFileName));
        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // resolveActivity returns null when no app can handle image capture, and the picker then
        // cancels.
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(cameraIntent, 0);
        } else {
            cancelAndFinish();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 0: // camera
                if (resultCode == RESULT_OK)
                    startCrop(getCameraUri(cameraFileName));
                else {
                    cancelAndFinish();
                }
                break;

            case 1: // gallery
                // A gallery pick carries the chosen image's Uri in data, so a null data is treated
                // as a cancel.
                if (resultCode == RESULT_OK && data != null)
                    startCrop(data.getData());
                else {
                    cancelAndFinish();
                }
                break;

            case 69: // crop
                if (resultCode == RESULT_OK) {
                    if (data == null)
                        cancelAndFinish();
                    else {
                        // The crop screen's output Uri is read from this extra key.
                        Uri uri = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");

                        Intent finalResult = new Intent();
                        // "path" carries the cropped image's Uri. The entity and both positions
                        // are echoed so the caller knows which document slot the image belongs to.
                        finalResult.putExtra("path", uri);
                        finalResult.putExtra("TakePhotoEntity", takePhotoEntity);
                        finalResult.putExtra("docPosition", docPosition);
                        finalResult.putExtra("imageInDocPosition", imageInDocPosition);

                        setResult(RESULT_OK, finalResult);
                        finish();
                    }
                } else {
                    cancelAndFinish();
                }
                break;

            case 96: // crop error
                // Any other request code falls through the switch without setting a result.
                cancelAndFinish();
                break;
        }
    }

    public final void startCrop(Uri source) {
        File cacheDir = getCacheDir();

        Uri destination = null;

        String fileName = null;

        // The display name is queried from the source. When the resolver returns no cursor, the
        // name falls back to cameraFileName.
        Cursor returnCursor =
                getContentResolver().query(source, null, null, null, null);
        if (returnCursor != null) {
            /*
             * Get the column index of the display name,
             * move to the first row in the Cursor and read it.
             */
            int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            returnCursor.moveToFirst();
            fileName = returnCursor.getString(nameIndex);
            returnCursor.close();
        } else {
            fileName = cameraFileName;
        }
        if (fileName != null) {
            // getName keeps only the last path segment, so "a/b/photo.jpg" becomes "photo.jpg" and
            // the file is placed directly in cacheDir. Names that are empty, "." or ".." are
            // replaced with a timestamped name.
            fileName = new File(fileName).getName();
            if (fileName.isEmpty() || fileName.equals(".") || fileName.equals("..")) {
                fileName = System.currentTimeMillis() + ".jpg";
            }
        } else {
            fileName = System.currentTimeMillis() + ".jpg";
        }
        File file = new File(cacheDir, fileName);
        // The crop output goes to the internal cache directory, not to the external "camera"
        // folder.
        destination = Uri.fromFile(file);

        Bundle extraOptions = new Bundle();
        // These values cap the cropped output at 1200 by 1200 pixels through the MaxSizeX and
        // MaxSizeY options below.
        int desiredWidth = 1200;
        int desiredHeight = 1200;

        // Get options for UCrop
        extraOptions.putInt("com.yalantis.ucrop.CompressionQuality", 100);
        extraOptions.putInt("com.yalantis.ucrop.StatusBarColor", ContextCompat.getColor(self, R.color.crop_status_bar));
        extraOptions.putInt("com.yalantis.ucrop.ToolbarColor", ContextCompat.getColor(self, R.color.crop_toolbar));
        extraOptions.putInt("com.yalantis.ucrop.UcropLogoColor", ContextCompat.getColor(self, R.color.crop_toolbar));
        // Free-style crop lets the user change the crop box's aspect ratio.
        extraOptions.putBoolean("com.yalantis.ucrop.FreeStyleCrop", true);
        extraOptions.putString("com.yalantis.ucrop.UcropToolbarTitleText", self.getResources().getString(R.string.crop_title));
        extraOptions.putInt("com.yalantis.ucrop.MaxSizeX", desiredWidth);
        extraOptions.putInt("com.yalantis.ucrop.MaxSizeY", desiredHeight);

        // The options are added to the crop intent, beside the source and destination that
        // UCrop puts there.
        UCrop builder = UCrop.of(source, destination);

        // Build intent and start the crop screen for result
        Intent cropIntent = builder.getIntent(this);
        // setClass fixes the target component to UCropActivity within this app.
        cropIntent.setClass(this, UCropActivity.class);
        cropIntent.putExtras(extraOptions);
        // Request code 69 matches the crop case in onActivityResult.
        startActivityForResult(cropIntent, 69);

    }

    public final Uri getCameraUri(String fileName) {
        File imageFolder = new File(getExternalCacheDir(), "camera");
        // The folder is created on first use so that both the camera and FileProvider can resolve
        // the file path.
        if (!imageFolder.exists()) imageFolder.mkdirs();
        File file = new File(imageFolder, fileName);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
            return Uri.fromFile(file);
        else
            return FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
    }

    /**
     * The result carries an empty Intent with RESULT_CANCELED, so the caller can tell a cancel
     * apart from a successful crop.
     */
    public final void cancelAndFinish() {
        Intent result = new Intent();
        setResult(RESULT_CANCELED, result);
        finish();
    }

}
