/*
 * Lets the user gather photos from the camera or the gallery up to a limit, scales each one and
 * writes it as a JPEG, then returns the list of file URIs to the caller. onCreate reads the
 * required-document text, any earlier image list and the two count limits from the intent extras,
 * and wires the buttons. takePhoto and pickFromGallery ask for permissions and then start
 * activities with request codes 1 and 2. onActivityResult hands the resulting URI to loadImage,
 * which decodes it with Glide and passes the bitmap to saveScaledBitmap; that method writes the
 * file, appends it to photos and rebuilds the grid. captureUri and photos are saved and restored
 * with instance state, so a capture still being processed is not lost.
 */
package com.prideza.android.saapa.attach_image;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import base.BaseActivity;
import com.prideza.android.saapa.PermissionHelper;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.util.AppUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TakePhotoActivity extends BaseActivity {
    ImageView backButton;
    Button confirmButton, selectFromGallery, cameraButton;
    TextView requiredDocumentsText;

    /**
     * Set from lastPhotoPath when the camera returns and cleared once its bitmap has been saved,
     * so a non-null value marks a capture that is not yet in photos.
     */
    Uri captureUri;
    Uri sourceUri;

    /**
     * Directory directly under the external storage root where camera targets and copied gallery
     * images are created.
     */
    final static String PHOTO_DIR = Environment.getExternalStorageDirectory() + "/RedBillyard/";
    /**
     * Static, so it outlives a recreated activity within the same process. Every createImageFile
     * call overwrites it, including the one made in saveScaledBitmap. Result code 1 reads it as
     * the camera's output path, so it must still hold the file handed to the camera.
     */
    static String lastPhotoPath;

    private GridView photoGrid;
    List<Uri> photos;
    /**
     * Default cap on photos; onCreate replaces it with the "ImageLimit" extra, which also defaults
     * to 4.
     */
    int imageLimit = 4;

    /**
     * createTempFile appends random characters after the "JPEG_<yyyyMMdd_HHmmss>_" prefix, so two
     * calls in the same second still give distinct files. mkdir creates only the last directory
     * level and is ignored if it already exists.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File albumF = new File(PHOTO_DIR);
        albumF.mkdir();
        File imageF = File.createTempFile(imageFileName, ".jpg", albumF);
        lastPhotoPath = imageF.getAbsolutePath();
        return imageF;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    private boolean hasCamera() {
        return getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.camera");
    }


    private void loadImage(Uri data) {
        sourceUri = data;

        RequestOptions requestOptions = new RequestOptions()
                .fitCenter()
                .dontTransform()
                .centerCrop();

        Glide.with(this)
                .asBitmap()
                .load(data)
                .apply(requestOptions)
                .into(new CustomTarget<Bitmap>() {
                    // Each decoded bitmap goes straight to saveScaledBitmap with the URI it came
                    // from, which decides where the result is written.
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        saveScaledBitmap(bitmap, data);
                    }

                    // Nothing to release, because the bitmap is used only inside onResourceReady.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
    }

    /**
     * Produces a JPEG, adds its URI to photos and refreshes the grid. A null bitmap does nothing.
     * A failure to open the output shows an error toast and adds nothing.
     */
    private void saveScaledBitmap(Bitmap bitmap, Uri dataUri) {
        if (bitmap != null) {
            Bitmap scaled;
            // Taller-than-wide images get width 675 with height kept in proportion: 3000x4000
            // gives 675 by 4000*(675/3000) = 900.
            if (bitmap.getHeight() > bitmap.getWidth()) {
                scaled = Bitmap.createScaledBitmap(bitmap, 675, (int) (bitmap.getHeight() * (675.0 / bitmap.getWidth())), true);
            } else {
                // Wide and square images get width 1200: 4000x3000 gives 1200x900, and a square
                // gives 1200x1200. A very flat image such as 5000x2 computes h = 0, which is
                // replaced by 900 so the scaled height is never zero.
                int h = (int) (bitmap.getHeight() * (1200.0 / bitmap.getWidth()));
                scaled = Bitmap.createScaledBitmap(bitmap, 1200, h == 0 ? 900 : h, true);
            }

            FileOutputStream out;
            Uri outFile;

            try {
                // When the source URI has an empty authority, the scaled image overwrites the file
                // at the URI's own path, so a camera capture is replaced in place. Any other URI,
                // such as a gallery pick, is copied to a new file under PHOTO_DIR, and that file
                // is announced to the media scanner.
                if (dataUri.getAuthority().equals("")) {
                    out = new FileOutputStream(dataUri.getPath());
                    outFile = dataUri;
                } else {
                    File f = createImageFile();
                    out = new FileOutputStream(f);
                    outFile = Uri.fromFile(f);
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    mediaScanIntent.setData(outFile);
                    TakePhotoActivity.this.sendBroadcast(mediaScanIntent);
                }
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(TakePhotoActivity.this, getResources().getString(R.string.Error), Toast.LENGTH_SHORT).show();
                return;
            }
            // Quality 85 on the 0 to 100 JPEG scale; the stream is closed afterwards even though a
            // close failure is only logged.
            scaled.compress(Bitmap.CompressFormat.JPEG, 85, out);
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            photos.add(outFile);
            // Clearing the pending capture here stops onSaveInstanceState from saving it again, so
            // a restore cannot add it a second time.
            if (dataUri.equals(captureUri)) {
                captureUri = null;
            }
            // A fresh adapter is built on every addition instead of notifying the existing one.
            photoGrid.setAdapter(new ImageGridAdapter(this, photos));
        }
    }

    /**
     * Without a camera feature only a toast appears. Otherwise the permissions are requested
     * first, and the capture intent is built only inside onGranted.
     */
    private void takePhoto() {
        if (hasCamera()) {
            String permissions[] = {
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.CAMERA,
            };

            new PermissionHelper().requestPermissions(TakePhotoActivity.this, permissions, new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted() {
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // When no app can handle image capture, nothing happens and no toast is shown.
                    if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                        File photo = null;
                        try {
                            // Besides creating the target file, this call sets lastPhotoPath,
                            // which onActivityResult reads for request code 1.
                            photo = createImageFile();
                        } catch (IOException ignored) {
                            Toast.makeText(TakePhotoActivity.this, getResources().getString(R.string.Error), Toast.LENGTH_SHORT).show();
                        }

                        if (photo != null) {
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
                            } else {
                                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                        FileProvider.getUriForFile(getApplicationContext(),
                                                getApplicationContext().getPackageName() + ".provider",
                                                photo));
                            }
                            // Grants the camera app read access to the content URI it is given.
                            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            if (takePictureIntent.resolveActivity(getApplicationContext().getPackageManager()) != null) {
                                // Request code 1 marks a camera result in onActivityResult.
                                startActivityForResult(takePictureIntent, 1);
                            }
                        }
                    }
                }

                @Override
                public void onDenied() {
                    Toast.makeText(TakePhotoActivity.this, getResources().getString(R.string.permissindeni), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(TakePhotoActivity.this, getResources().getString(R.string.notCamera), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * After permission is granted, opens the system image picker with request code 2. mkdirs
     * creates the full PHOTO_DIR path beforehand, so saveScaledBitmap can later place the copy
     * there.
     */
    public void pickFromGallery() {
        String permissions[] = {
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        new PermissionHelper().requestPermissions(TakePhotoActivity.this, permissions, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                new File(PHOTO_DIR).mkdirs();
                startActivityForResult(intent, 2);
            }

            @Override
            public void onDenied() {
                Toast.makeText(TakePhotoActivity.this, getResources().getString(R.string.permissindeni), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. For a capture the image is read from
        // lastPhotoPath rather than from data, because the camera was told where to write.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1 && lastPhotoPath != null) {
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                captureUri = Uri.fromFile(new File(lastPhotoPath));
                mediaScanIntent.setData(captureUri);
                this.sendBroadcast(mediaScanIntent);
                loadImage(captureUri);

            } else if (requestCode == 2) {
                // A gallery result carries the picked image's URI in data, which is then scaled
                // and copied.
                Uri selectedImageUri = data.getData();
                loadImage(selectedImageUri);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_photo);

        backButton = findViewById(R.id.btnBack);
        backButton.setOnClickListener(view -> finish());

        confirmButton = findViewById(R.id.btnConfirm);
        cameraButton = findViewById(R.id.BeforClipe1);
        selectFromGallery = findViewById(R.id.selectFromGallery);
        requiredDocumentsText = findViewById(R.id.required_documents);

        photos = new ArrayList<>();

        // getExtras() must be non-null. Missing document extras stay empty strings, and a missing
        // "ImageList" keeps the empty list created above.
        String document1 = "", document2 = "";
        if (getIntent().getExtras().getString("keyDocument1") != null) {
            document1 = getIntent().getExtras().getString("keyDocument1");
        }
        if (getIntent().getExtras().getString("keyDocument2") != null) {
            document2 = getIntent().getExtras().getString("keyDocument2");
        }
        if (getIntent().getExtras().getParcelableArrayList("ImageList") != null) {
            photos = getIntent().getExtras().getParcelableArrayList("ImageList");
        }
        // With the default of 0, confirm always succeeds, even with no photos.
        int attachmentNeed = getIntent().getExtras().getInt("attachmentNeed", 0);
        imageLimit = getIntent().getExtras().getInt("ImageLimit", 4);

        // A second document line, when present, is shown under the first, separated by CRLF.
        if (document2 == null || document2.equals("")) {
            requiredDocumentsText.setText((document1));
        } else {
            requiredDocumentsText.setText((document1 + "\r\n" + document2));
        }

        photoGrid = findViewById(R.id.gridView);
        photoGrid.setAdapter(new ImageGridAdapter(this, photos));

        // Returns the list under "imageEntity" only when it holds at least attachmentNeed photos;
        // otherwise an error dialog shows and the activity stays open.
        confirmButton.setOnClickListener(view -> {
            if (photos.size() >= attachmentNeed) {
                Intent intent = new Intent();
                intent.putExtra("imageEntity", (ArrayList<Uri>) photos);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                AppUtils.showMessageDialog(TakePhotoActivity.this, getResources().getString(R.string.Error), getResources().getString(R.string.attachNecessaryFile), false);
            }
        });
        // Camera and gallery share one cap. With imageLimit 4 and four photos already taken, both
        // buttons show the caution dialog instead.
        cameraButton.setOnClickListener(view -> {
            if (photos.size() < imageLimit) {
                takePhoto();
            } else {
                AppUtils.showMessageDialog(TakePhotoActivity.this, getResources().getString(R.string.Caution), getResources().getString(R.string.impossibletakePhoto), false);
            }
        });
        selectFromGallery.setOnClickListener(view -> {
            if (photos.size() < imageLimit) {
                pickFromGallery();
            } else {
                AppUtils.showMessageDialog(TakePhotoActivity.this, getResources().getString(R.string.Caution), getResources().getString(R.string.impossibletakePhoto), false);
            }
        });
    }


    /**
     * A saved "contentUri" means the activity was destroyed between the camera result and the end
     * of saving, so the capture is loaded again here. photos is then replaced by the saved list
     * and the grid rebuilt.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedState) {
        super.onRestoreInstanceState(savedState);
        if (savedState.containsKey("contentUri")) {
            captureUri = savedState.getParcelable("contentUri");
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            if (captureUri != null) {
                // The scan intent gets the URI as its data only when that URI is not already in
                // the list; the broadcast is sent either way.
                if (photos.indexOf(captureUri) == -1) {
                    mediaScanIntent.setData(captureUri);
                }
                this.sendBroadcast(mediaScanIntent);
                loadImage(captureUri);
            }
            // Cleared regardless, because loadImage holds its own reference to the URI.
            captureUri = null;
        }
        if (savedState.containsKey("myList")) {
            photos = savedState.getParcelableArrayList("myList");
            photoGrid.setAdapter(new ImageGridAdapter(this, photos));
        }
    }

    /**
     * Saves the photo list so restore can rebuild the grid, and saves any capture not yet turned
     * into a list entry.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photos != null)
            outState.putParcelableArrayList("myList", (ArrayList<Uri>) photos);

        if (captureUri != null) {
            outState.putParcelable("contentUri", captureUri);
        }
    }

}
