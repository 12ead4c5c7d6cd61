/*
 * Shows a list of needed documents and attaches camera images to them. onCreate inflates the
 * layout, checks that each expected view exists, builds the binding and wires the click listeners.
 * It then fills the shared entities list, either from a prepared list passed in the intent or,
 * failing that, with one row per needed-document record. The adapter holds that same list object.
 * onActivityResult saves a returned image as a JPEG in the app's Downloads folder, adds its Uri to
 * the matching row, puts the row back at its position and refreshes the list. createImageFile
 * supplies the target file for each saved image.
 */
package com.prideza.android.saapa.attach_image;

import com.prideza.android.saapa.R;
import base.BaseActivity;

import bindings.ActivityTakePhotoBinding;

import B.ActivityOptionsHelper;

import locale.LocaleContextWrapper;

import takephoto.TakePhotoRowCallback;

import T1.RecyclerViewUtils;

import g1.ThemePreferences;

import takephoto.TakePhotoClickListener;
import photo.TakePhotoEntity;

import adapters.BuyMeterListAdapter;

import views.ViewFinder;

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

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.prideza.android.saapa.Model.get_request_needed_documents.GetRequestNeededDocuments_Data;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class TakePhotoActivity2 extends BaseActivity {

    //-----Variable
    public TakePhotoActivity2 activity = this;
    /**
     * Built in onCreate only after every looked-up view is found; onBackPressed and the listeners
     * reach the views through it afterward.
     */
    public ActivityTakePhotoBinding binding;
    /**
     * Path of the app's external Downloads folder, where saved JPEGs are created; createImageFile
     * fills it itself if it is still null.
     */
    public String downloadDir = null;
    /**
     * Rows shown in the list; the adapter is given this exact object, so it has to be changed in
     * place and not reassigned once onCreate has handed it over.
     */
    public ArrayList entities = new ArrayList();
    /**
     * Needed-document records from the intent, used only to seed rows when no prepared row list
     * was passed in.
     */
    public ArrayList neededDocuments;
    public BuyMeterListAdapter adapter;

    /**
     * Every resource and string lookup in this activity goes through the context returned by
     * LocaleContextWrapper.wrap.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }


    @Override
    public final void onBackPressed() {
        // While the overlay is visible, back only passes it to ActivityOptionsHelper.hideView;
        // leaving the screen takes a press with the overlay not shown.
        if (((ConstraintLayout) binding.overlayLayout).getVisibility() == View.VISIBLE) {
            ActivityOptionsHelper.hideView((ConstraintLayout) binding.overlayLayout);
        } else {
            // The camera cache is cleared through ImagePickerActivity on this path only, just
            // before finishing.
            ImagePickerActivity.clearCameraCache(activity);
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before the inflation below, or the inflated views would not take
        // its attributes.
        if (ThemePreferences.getThemeName(activity).equals("dark"))
            setTheme(R.style.Theme_Orange_Dark);
        else
            setTheme(R.style.Theme_Orange_Light);

        // Inflated without a parent; the layout root has to be a CoordinatorLayout, as it is cast
        // to one once all checks pass.
        View view = getLayoutInflater().inflate(R.layout.activity_take_photo2, null, false);
        // id of the view being looked up; named in the error when it is missing
        int id;
        // Each lookup first stores its id, then breaks out of this block on null, which lands on
        // the throw at the end naming that id; if every view is found the block returns. Views
        // that are only checked and not kept still make onCreate fail when absent.
        missingId:
        {
            id = R.id.appBarLayout;
            if ((AppBarLayout) ViewFinder.findChildViewById(id, view) == null) break missingId;
            id = R.id.confirmButton;
            Button button = (Button) ViewFinder.findChildViewById(id, view);
            if (button == null) break missingId;
            id = R.id.overlayLayout;
            ConstraintLayout overlayLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, view);
            if (overlayLayout == null) break missingId;
            id = R.id.contentLayout;
            if ((ConstraintLayout) ViewFinder.findChildViewById(id, view) == null) break missingId;
            id = R.id.guidelinePreviewTop;
            if ((Guideline) ViewFinder.findChildViewById(id, view) == null) break missingId;
            id = R.id.guidelinePreviewBottom;
            if ((Guideline) ViewFinder.findChildViewById(id, view) == null) break missingId;
            id = R.id.guidelinePreviewStart;
            if ((Guideline) ViewFinder.findChildViewById(id, view) == null) break missingId;
            id = R.id.guidelinePreviewEnd;
            if ((Guideline) ViewFinder.findChildViewById(id, view) == null) break missingId;
            id = R.id.backButton;
            ImageView backImage = (ImageView) ViewFinder.findChildViewById(id, view);
            if (backImage == null) break missingId;
            id = R.id.previewImage;
            ImageView previewImage = (ImageView) ViewFinder.findChildViewById(id, view);
            if (previewImage == null) break missingId;
            id = R.id.documentRecyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, view);
            if (recyclerView == null) break missingId;
            id = R.id.toolbarTitle;
            if ((TextView) ViewFinder.findChildViewById(id, view) == null) break missingId;
            id = R.id.toolbar;
            if ((Toolbar) ViewFinder.findChildViewById(id, view) == null) break missingId;

            CoordinatorLayout root = (CoordinatorLayout) view;
            binding = new ActivityTakePhotoBinding(root, button, overlayLayout, backImage, previewImage, recyclerView, 6);
            setContentView(root);

            activity = this;

            ((ImageView) binding.backImage).setOnClickListener(new TakePhotoClickListener(activity, 0));

            // String.valueOf gives the folder's path as text, so downloadDir is set from here on
            // and createImageFile skips its own lookup.
            downloadDir = String.valueOf(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS));

            // getExtras() is dereferenced directly, so the launching intent must carry extras.
            neededDocuments = getIntent().getExtras().getParcelableArrayList("DOCUMENT_NEED_NOT_APPEND");

            // A prepared row list from the intent replaces the empty default list before the
            // adapter is given it.
            ArrayList temp = getIntent().getParcelableArrayListExtra("TakePhotoEntityList");
            if (temp != null)
                entities = temp;

            // The adapter gets this activity as context, the shared entities list and a row
            // callback on this activity; it is kept in adapter so onActivityResult can refresh it.
            TakePhotoRowCallback callback = new TakePhotoRowCallback(activity, 14);
            BuyMeterListAdapter listAdapter = new BuyMeterListAdapter(2);
            listAdapter.context = activity;
            listAdapter.list = entities;
            listAdapter.listener = callback;
            adapter = listAdapter;

            ((RecyclerView) binding.recyclerView).setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            ((RecyclerView) binding.recyclerView).setLayoutManager(linearLayoutManager);
            RecyclerViewUtils.setupRecyclerView((RecyclerView) binding.recyclerView);
            ((RecyclerView) binding.recyclerView).setAdapter(adapter);

            // Rows are built from needed documents only when no list came in, so a passed-in list
            // is never appended to.
            if (temp == null && neededDocuments != null) {

                //set initialize data to recyclerview
                for (int i = 0; i < neededDocuments.size(); i++) {
                    TakePhotoEntity takePhotoEntity = new TakePhotoEntity();
                    // For a mandatory document the row title is getOrderDoc(), a space, then the
                    // mandatory_document string; an optional document shows getOrderDoc() alone.
                    if (((GetRequestNeededDocuments_Data) neededDocuments.get(i)).isMandatory()) {
                        takePhotoEntity.title = ((GetRequestNeededDocuments_Data) neededDocuments.get(i)).getOrderDoc().concat(" ").concat(getResources().getString(R.string.mandatory_document));
                        takePhotoEntity.mandatory = true;
                    } else {
                        takePhotoEntity.title = ((GetRequestNeededDocuments_Data) neededDocuments.get(i)).getOrderDoc();
                        takePhotoEntity.mandatory = false;
                    }
                    takePhotoEntity.docCode = ((GetRequestNeededDocuments_Data) neededDocuments.get(i)).getOrderDocCode();
                    // Each row starts with an empty, mutable image list that onActivityResult
                    // later appends to.
                    takePhotoEntity.imageUris = new ArrayList<>();
                    entities.add(takePhotoEntity);
                    adapter.notifyDataSetChanged();
                }

            }
            ((ConstraintLayout) binding.overlayLayout).setOnClickListener(new TakePhotoClickListener(activity, 1));
            ((Button) binding.button).setOnClickListener(new TakePhotoClickListener(activity, 2));
            return;
        }
        // Reached only through a break above; getResourceName turns the missing id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results with request code 100 that came back as RESULT_OK are handled; anything
        // else is ignored.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data != null) {

                // The result intent carries the image Uri under path, the row being edited under
                // TakePhotoEntity and its list index under docPosition, which reads as -1 when
                // absent.
                Uri uri = data.getParcelableExtra("path");
                TakePhotoEntity item = data.getParcelableExtra("TakePhotoEntity");
                int docPosition = data.getIntExtra("docPosition", -1);
                data.getIntExtra("imageInDocPosition", -1);

                Bitmap bitmap = null;
                try {
                    // Loads the full image through the content resolver; an IOException here skips
                    // every step below, including the list update.
                    bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
                    if (item != null && bitmap != null) {
                        File file = null;
                        FileOutputStream fos = null;
                        Uri permanentUri = null;
                        try {
                            // If creating or opening the file fails, fos and permanentUri stay
                            // null, so no JPEG is written and no Uri is added, yet the row is
                            // still written back below.
                            file = createImageFile();
                            fos = new FileOutputStream(file);
                            permanentUri = Uri.fromFile(file);

                            // Sends the new file's Uri to the media scanner through a broadcast.
                            Intent meidaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                            meidaScanIntent.setData(permanentUri);
                            this.sendBroadcast(meidaScanIntent);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (fos != null) {
                            try {
                                // Written as JPEG at quality 85; the finally block closes the
                                // stream even if compress throws.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, fos);
                            } finally {
                                try {
                                    fos.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        if (permanentUri != null)
                            item.imageUris.add(permanentUri);

                        if (file != null)
                            item.fileName = file.getName();


                        // Frees the bitmap's pixel memory; it must not be used after this point.
                        bitmap.recycle();
                    }

                    // Writes the returned entity back into the shared list at docPosition and
                    // redraws all rows.
                    entities.set(docPosition, item);
                    adapter.notifyDataSetChanged();

                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }

    }

    /**
     * Creates an empty file in downloadDir whose name starts with JPEG_ and the current time to
     * the second; File.createTempFile adds a unique part before .jpg, so two images saved in the
     * same second still get separate files. Throws IOException when the file cannot be created.
     */
    public final File createImageFile() throws IOException {
        // Create an image file name
        String imageFileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";

        // Falls back to the same Downloads lookup as onCreate when called before downloadDir is
        // set.
        if (downloadDir == null)
            downloadDir = String.valueOf(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS));
        File storageDir = new File(downloadDir);

        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        return image;
    }
}
