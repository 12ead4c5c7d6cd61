/*
 * Shows a list of document entries (TakePhotoEntity) and attaches returned images to them.
 * onCreate inflates the layout, checks each required view, builds the binding, reads the document
 * and entity lists from the launching Intent and binds the entities to a BuyMeterListAdapter. It
 * also wires click handlers to the back button, add button, overlay and confirm button. A result
 * with request code 100, read with the same extra keys that ImagePickerActivity returns, is
 * re-encoded as a JPEG into the app's external Downloads folder. The file is recorded on the
 * returned entity, which then replaces the list entry at docPosition. On a back press the overlay
 * is hidden first, and only otherwise is the camera cache cleared and the activity finished.
 */
package com.prideza.android.saapa.attach_image;

import com.prideza.android.saapa.R;
import actions.ActionCallback;

import B.ActivityOptionsHelper;

import views.ViewFinder;

import adapters.BuyMeterListAdapter;

import photos.ClickHandler;
import photos.TakePhotoEntity;

import T1.RecyclerViewUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.N1_2;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import g1.ThemePreferences;

import locale.LocaleContextWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import base.BaseActivity;

public class TakePhotoActivity1 extends BaseActivity {

    public static final int DEFAULT_VALUE;

    public TakePhotoActivity1 self = this;
    /**
     * This field stays null until onCreate sets it, and createImageFile fills it again if it is
     * still null.
     */
    public String photoDirectory = null;
    public N1_2 binding;
    /**
     * The field starts as an empty list and is replaced when the Intent supplies one. The adapter
     * holds this same reference, so a set() on it shows up after notifyDataSetChanged.
     */
    public ArrayList<TakePhotoEntity> takePhotoEntities = new ArrayList<>();
    public BuyMeterListAdapter adapter;
    public ArrayList documentList;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is chosen before inflation so the views pick it up.
        if (ThemePreferences.getThemeName(self).equals("dark")) {
            self.setTheme(R.style.Theme_Orange_Dark);
        } else {
            self.setTheme(R.style.Theme_Orange_Light);
        }

        View view = getLayoutInflater().inflate(2131492957, null, false);
        // id follows the view being looked up so the final throw names the missing one. For
        // example, a missing add button leaves id at addFab.
        int id = R.id.appBarLayout;
        // Some views (app bar, content layout, guidelines, title, toolbar) are checked only for
        // presence and are not kept.
        if ((AppBarLayout) ViewFinder.findChildViewById(R.id.appBarLayout, view) != null) {
            id = R.id.confirmButton;
            Button button = (Button) ViewFinder.findChildViewById(R.id.confirmButton, view);
            if (button != null) {
                id = R.id.overlayLayout;
                ConstraintLayout overlayLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.overlayLayout, view);
                if (overlayLayout != null) {
                    id = R.id.contentLayout;
                    if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.contentLayout, view) != null) {
                        id = R.id.addFab;
                        FloatingActionButton fab = (FloatingActionButton) ViewFinder.findChildViewById(R.id.addFab, view);
                        if (fab != null) {
                            id = R.id.guidelinePreviewTop;
                            if ((Guideline) ViewFinder.findChildViewById(R.id.guidelinePreviewTop, view) != null) {
                                id = R.id.guidelinePreviewBottom;
                                if ((Guideline) ViewFinder.findChildViewById(R.id.guidelinePreviewBottom, view) != null) {
                                    id = R.id.guidelinePreviewStart;
                                    if ((Guideline) ViewFinder.findChildViewById(R.id.guidelinePreviewStart, view) != null) {
                                        id = R.id.guidelinePreviewEnd;
                                        if ((Guideline) ViewFinder.findChildViewById(R.id.guidelinePreviewEnd, view) != null) {
                                            id = R.id.backButton;
                                            ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.backButton, view);
                                            if (imageView != null) {
                                                id = R.id.previewImage;
                                                ImageView secondImageView = (ImageView) ViewFinder.findChildViewById(R.id.previewImage, view);
                                                if (secondImageView != null) {
                                                    id = R.id.documentRecyclerView;
                                                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.documentRecyclerView, view);
                                                    if (recyclerView != null) {
                                                        id = R.id.toolbarTitle;
                                                        if ((TextView) ViewFinder.findChildViewById(R.id.toolbarTitle, view) != null) {
                                                            id = R.id.toolbar;
                                                            if ((Toolbar) ViewFinder.findChildViewById(R.id.toolbar, view) != null) {
                                                                id = 2131297727;
                                                                TextView textView = (TextView) ViewFinder.findChildViewById(2131297727, view);
                                                                if (textView != null) {
                                                                    // The root must be a CoordinatorLayout, since it is
                                                                    // cast here before being passed to the binding.
                                                                    CoordinatorLayout root = (CoordinatorLayout) view;
                                                                    binding = new N1_2(root, button, overlayLayout, fab,
                                                                            imageView, secondImageView, recyclerView, textView, 9);
                                                                    setContentView(root);

                                                                    self = this;
                                                                    ((ImageView) binding.M).setOnClickListener(new ClickHandler(self, 0));
                                                                    // The photo folder is the app-specific external
                                                                    // Downloads folder, stored as a string path for
                                                                    // createImageFile.
                                                                    photoDirectory = String.valueOf(self.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS));

                                                                    documentList = getIntent().getExtras().getParcelableArrayList("getRequestNeededDocumentsDataList");

                                                                    ArrayList<TakePhotoEntity> tempTakePhotoEntitiesList = getIntent().getParcelableArrayListExtra("takePhotoEntityList");
                                                                    // Without this extra, the empty list from the field
                                                                    // initializer remains, so the adapter never receives
                                                                    // null.
                                                                    if (tempTakePhotoEntitiesList != null) takePhotoEntities = tempTakePhotoEntitiesList;

                                                                    ActionCallback adapterListener = new ActionCallback(this, 16);
                                                                    BuyMeterListAdapter listAdapter = new BuyMeterListAdapter(1);
                                                                    listAdapter.context = this;
                                                                    listAdapter.items = takePhotoEntities;
                                                                    listAdapter.listener = adapterListener;
                                                                    adapter = listAdapter;
                                                                    ((RecyclerView) binding.X).setHasFixedSize(true);
                                                                    LinearLayoutManager layoutManager = new LinearLayoutManager(self);
                                                                    // The list scrolls vertically.
                                                                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                                                    ((RecyclerView) binding.X).setLayoutManager(layoutManager);
                                                                    RecyclerViewUtils.setupRecyclerView((RecyclerView) binding.X);
                                                                    ((RecyclerView) binding.X).setAdapter(adapter);
                                                                    // The message text is shown only when there are no
                                                                    // entities.
                                                                    updateEmptyView();
                                                                    ((FloatingActionButton) binding.L).setOnClickListener(new ClickHandler(self, 1));
                                                                    ((ConstraintLayout) binding.C).setOnClickListener(new ClickHandler(self, 2));
                                                                    ((Button) binding.B).setOnClickListener(new ClickHandler(self, 3));
                                                                    // This return skips the throw below, which is
                                                                    // reached only when a lookup fails.
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBackPressed() {
        // A first back press while the overlay is visible only hides the overlay and keeps the
        // activity open.
        if (((ConstraintLayout) binding.C).getVisibility() == View.VISIBLE) {
            ActivityOptionsHelper.hideView((ConstraintLayout) binding.C);
        } else {
            // Removes the files left in the external "camera" cache folder that
            // ImagePickerActivity's camera flow writes to.
            ImagePickerActivity.clearCameraCache(self);
            finish();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only request code 100 is handled, and any other code is ignored.
            case 100:
                if (resultCode == RESULT_OK && data != null) {
                    Uri uri = data.getParcelableExtra("path");
                    TakePhotoEntity takePhotoEntity = data.getParcelableExtra("TakePhotoEntity");
                    int docPosition = data.getIntExtra("docPosition", -1);
                    int imageInDocPosition = data.getIntExtra("imageInDocPosition", -1);

                    Bitmap bmp;
                    try {
                        // The image is decoded in full from the content resolver. An IOException
                        // here is caught at the outer catch, and the list is then left unchanged.
                        bmp = MediaStore.Images.Media.getBitmap(self.getContentResolver(), uri);
                        if (takePhotoEntity != null && bmp != null) {
                            File imageFile = null;
                            Uri pictureUri = null;
                            FileOutputStream fos = null;
                            try {
                                // If the file or the stream cannot be created, fos stays null.
                                // Nothing is then written, and pictureUri stays null if the
                                // failure came before Uri.fromFile.
                                imageFile = createImageFile();
                                fos = new FileOutputStream(imageFile);
                                pictureUri = Uri.fromFile(imageFile);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            if (fos != null) {
                                // The image is re-encoded as JPEG at quality 85 into the new file.
                                bmp.compress(Bitmap.CompressFormat.JPEG, 85, fos);
                                try {
                                    fos.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                // Let the media scanner pick up the new file
                                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                mediaScanIntent.setData(pictureUri);
                                self.sendBroadcast(mediaScanIntent);
                            }
                            if (pictureUri != null) {
                                // Each handled result adds one more Uri to the entity, so a
                                // document can collect several images.
                                takePhotoEntity.imageUris.add(pictureUri);
                            }

                            if (imageFile != null) {
                                // fileName is overwritten with the newest file's name on every
                                // added image.
                                takePhotoEntity.fileName = imageFile.getName();
                            }
                            // The bitmap's pixel memory is released once it has been written.
                            bmp.recycle();
                        }

                        // The entry at docPosition is replaced by the instance read from the
                        // result Intent. This happens even when the entity or bitmap was null and
                        // nothing was written.
                        takePhotoEntities.set(docPosition, takePhotoEntity);
                        // The whole list is redrawn, since one entry object was replaced rather
                        // than changed in place.
                        adapter.notifyDataSetChanged();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }


                }
                break;
        }
    }

    public final File createImageFile() throws IOException {
        // The prefix is "JPEG_" plus a yyyyMMdd_HHmmss timestamp and an underscore. createTempFile
        // adds a unique part and ".jpg", so two calls within the same second still get distinct
        // files.
        String imageFileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";
        if (photoDirectory == null)
            photoDirectory = String.valueOf(self.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS));
        File storageDir = new File(photoDirectory);
        File image = File.createTempFile(imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        return image;
    }


    public final void updateEmptyView() {
        // A null or empty list shows the message text, and any entry hides it.
        if (takePhotoEntities != null && takePhotoEntities.size() > 0) {
            ((TextView) binding.H).setVisibility(View.GONE);
        } else {
            ((TextView) binding.H).setVisibility(View.VISIBLE);
        }
    }

}
