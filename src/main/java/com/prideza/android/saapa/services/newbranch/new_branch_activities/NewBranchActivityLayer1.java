/*
 * Shows a list of photo entries in a vertical recycler view, with a text view shown in its place
 * when the list is empty. It opens a photo-taking activity and stores the entities that come back
 * on the current NewBranch. onCreate checks each required view, builds the binding, ties the
 * adapter to photoList and then reads the NewBranch and flags from the intent. When currentScreen
 * is "EditInfo" or "EditInfo2", it also reads areAgreementsAccepted and preloads the branch's
 * stored entries. Otherwise it shows a help dialog that cannot be cancelled and lists the needed
 * documents. startTakePhoto and onActivityResult are paired through request code 4.
 */
package com.prideza.android.saapa.services.newbranch.new_branch_activities;

import views.ViewFinder;

import T1.RecyclerViewUtils;
import T1.TakePhotoCallback;

import adapters.ResultListAdapter;

import databinding.EnergyPackageBuySheetBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prideza.android.saapa.HelpFragment;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.Model.new_branch.NewBranch;
import com.prideza.android.saapa.attach_image.TakePhotoActivity2;

import e5.PaymentCallback;

import g1.ThemePreferences;

import locale.LocaleContextWrapper;

import dialogs.HelpDialogListener;

import java.util.ArrayList;

import base.BaseActivity;
import common.ScreenClickListener;

public class NewBranchActivityLayer1 extends BaseActivity implements TakePhotoCallback {

    public static final int DEFAULT_MODE = 0;

    public EnergyPackageBuySheetBinding binding;

    public NewBranchActivityLayer1 activity = this;

    /**
     * The same list object the adapter shows, because onCreate assigns it to adapter.items; a
     * change to it appears only after notifyDataSetChanged, and updateEmptyState has to be called
     * again to switch visibility.
     */
    public final ArrayList photoList = new ArrayList<>();
    public NewBranch newBranch;
    public ResultListAdapter adapter;
    public String title;
    /**
     * Read from the intent on both creation paths.
     */
    public boolean actualOrLegalSelected;
    /**
     * Read from the intent only on the EditInfo paths; on the other path it is still the default
     * false when showHelpDialog passes it to HelpFragment.
     */
    public boolean areAgreementsAccepted;


    @Override
    public final void attachBaseContext(Context newBase){ super.attachBaseContext(LocaleContextWrapper.wrap(newBase)); }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is set before inflation below; any stored name other than exactly "dark"
        // selects the light theme.
        if (ThemePreferences.getThemeName(activity).equals("dark"))
            setTheme(R.style.DarkTheme);
        else
            setTheme(R.style.LightTheme);

        // Inflated with no parent; the root is cast to CoordinatorLayout after the last lookup, so
        // the layout's root must be one.
        View view = getLayoutInflater().inflate(R.layout.activity_new_branch_layer1, null, false);

        // Each required view is looked up in turn; the first missing one is reported
        int missingId = R.id.appBarLayout;
        if ((AppBarLayout) ViewFinder.findChildViewById(R.id.appBarLayout, view) != null) {
            missingId = R.id.nextButton;
            Button button = (Button) ViewFinder.findChildViewById(R.id.nextButton, view);
            if (button != null) {
                missingId = R.id.contentLayout;
                // The content layout and toolbar only get a null test and are not passed to the
                // binding.
                if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.contentLayout, view) != null) {
                    missingId = R.id.addFab;
                    FloatingActionButton floatingButton = (FloatingActionButton) ViewFinder.findChildViewById(R.id.addFab, view);
                    if (floatingButton != null) {
                        missingId = R.id.attachImage;
                        ImageView firstIcon = (ImageView) ViewFinder.findChildViewById(R.id.attachImage, view);
                        if (firstIcon != null) {
                            missingId = R.id.backButton;
                            ImageView secondIcon = (ImageView) ViewFinder.findChildViewById(R.id.backButton, view);
                            if (secondIcon != null) {
                                missingId = R.id.helpImage;
                                ImageView thirdIcon = (ImageView) ViewFinder.findChildViewById(R.id.helpImage, view);
                                if (thirdIcon != null) {
                                    missingId = R.id.branchRecyclerView;
                                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.branchRecyclerView, view);
                                    if (recyclerView != null) {
                                        missingId = R.id.toolbar;
                                        if ((Toolbar) ViewFinder.findChildViewById(R.id.toolbar, view) != null) {
                                            missingId = R.id.branchEmptyText;
                                            TextView emptyText = (TextView) ViewFinder.findChildViewById(R.id.branchEmptyText, view);
                                            if (emptyText != null) {
                                                missingId = R.id.titleView;
                                                TextView titleText = (TextView) ViewFinder.findChildViewById(R.id.titleView, view);
                                                if (titleText != null) {
                                                    CoordinatorLayout root = (CoordinatorLayout) view;

                                                    binding = new EnergyPackageBuySheetBinding(root, button, floatingButton, firstIcon, secondIcon, thirdIcon, recyclerView, emptyText, titleText);

                                                    setContentView(root);

                                                    activity = this;

                                                    ((ImageView) binding.secondIcon).setOnClickListener(new ScreenClickListener(this, 0));

                                                    PaymentCallback paymentCallback = new PaymentCallback(this, 17);
                                                    // Items and listener are set on the adapter
                                                    // directly, before it is attached to the recycler
                                                    // view further down.
                                                    adapter = new ResultListAdapter(8);
                                                    adapter.items = photoList;
                                                    adapter.listener = paymentCallback;
                                                    ((RecyclerView) binding.recyclerView).setHasFixedSize(true);

                                                    // setHasFixedSize tells the recycler view that
                                                    // adapter changes do not alter its own size, so it
                                                    // can skip a full relayout on updates.
                                                    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                                                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                                    ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);

                                                    RecyclerViewUtils.setupRecyclerView((RecyclerView) binding.recyclerView);

                                                    ((RecyclerView) binding.recyclerView).setAdapter(adapter);

                                                    // This first call runs while photoList is still
                                                    // empty, so the list is hidden and the empty text
                                                    // shown until entries are added.
                                                    updateEmptyState();

                                                    // De donde venimos
                                                    if (currentScreen.equals("EditInfo") || currentScreen.equals("EditInfo2")) {

                                                        // Both paths need "newBranch" as a Parcelable extra
                                                        // and non-null extras; the edit path also reads
                                                        // "areAgreementsAccepted", which the other path does
                                                        // not.
                                                        newBranch = getIntent().getParcelableExtra("newBranch");
                                                        actualOrLegalSelected = getIntent().getExtras().getBoolean("actualOrLegalSelected");
                                                        areAgreementsAccepted = getIntent().getExtras().getBoolean("areAgreementsAccepted");
                                                        title = getIntent().getExtras().getString("title");

                                                        // Only a non-empty entity list is copied. Example:
                                                        // three stored entries give photoList size 3, the
                                                        // adapter refreshes and updateEmptyState swaps the
                                                        // empty text for the list. A null or empty list
                                                        // leaves the empty state.
                                                        if (newBranch.getBranchEntityList() != null && newBranch.getBranchEntityList().size() > 0) {

                                                            photoList.addAll(newBranch.getBranchEntityList());
                                                            adapter.notifyDataSetChanged();

                                                            updateEmptyState();
                                                        }

                                                    } else {

                                                        newBranch = getIntent().getParcelableExtra("newBranch");
                                                        actualOrLegalSelected = getIntent().getExtras().getBoolean("actualOrLegalSelected");
                                                        title = getIntent().getExtras().getString("title");

                                                        // Runs after newBranch is assigned, because the
                                                        // dialog's document list is read from it.
                                                        showHelpDialog();
                                                    }

                                                    // Set title for the layer (if it's NOT empty):
                                                    if (title != null && !title.isEmpty()) {

                                                        // With a null or empty title, the text already in
                                                        // the layout is kept.
                                                        binding.titleText.setText(title);
                                                    }

                                                    ((Button) binding.button).setOnClickListener(new ScreenClickListener(this, 1));

                                                    ((FloatingActionButton) binding.floatingButton).setOnClickListener(new ScreenClickListener(this, 2));

                                                    ((ImageView) binding.thirdIcon).setOnClickListener(new ScreenClickListener(this, 3));

                                                    ((ImageView) binding.firstIcon).setOnClickListener(new ScreenClickListener(this, 4));
                                                    // Returning here skips the throw, which is reached
                                                    // only when one of the lookups above returned null.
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
        // The name is in package:type/entry form; on this path no binding is made and no content
        // view is set.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onTakePhotoRequested() {
        // The TakePhotoCallback hook just delegates to startTakePhoto.
        startTakePhoto();
    }

    public final void showHelpDialog(){

        // These defaults apply unless the screen title matches the upgrade option; the local title
        // hides the field, so the field is read as this.title.
        String title = getResources().getString(R.string.needed_photos);
        String msg = getResources().getString(R.string.we_need_the_following_images_plan);

        // Example: if the title equals the option_upgrade string, the dialog title becomes that
        // text and the message switches; a null or different title keeps both defaults.
        if(this.title != null && this.title.equals(activity.getResources().getString(R.string.option_upgrade))){
            title = this.title;
            msg = getResources().getString(R.string.we_need_the_following_images);
        }

        // newBranch must already be assigned, because getDocNeed is called on it without a null
        // check.
        String documentListString = newBranch.getDocNeed();

        HelpDialogListener helpDialogListener = new HelpDialogListener(this, 13);
        FragmentManager fragmentManager = getSupportFragmentManager();

        DialogFragment helpDialog = new HelpFragment(title, msg, documentListString, true, true, helpDialogListener, areAgreementsAccepted);
        // Not cancelable, so a back press or a touch outside the dialog does not dismiss it.
        helpDialog.setCancelable(false);
        helpDialog.show(fragmentManager, "dialog");
    }

    public final void updateEmptyState() {

        // Exactly one of the list and the empty text is visible; GONE also frees the hidden view's
        // space in the layout.
        if (photoList.size() > 0) {
            ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
        } else {
            ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    public final void startTakePhoto(){
        Intent intent = new Intent(NewBranchActivityLayer1.this, TakePhotoActivity2.class);
        // Both lists are cast to ArrayList of Parcelable, so NewBranch must return ArrayList
        // instances or the cast throws ClassCastException.
        intent.putParcelableArrayListExtra("DOCUMENT_NEED_NOT_APPEND", (ArrayList<? extends Parcelable>) newBranch.getGetGetRequestNeededDocumentsDataList());
        intent.putParcelableArrayListExtra("TakePhotoEntityList", (ArrayList<? extends Parcelable>) newBranch.getTakePhotoEntities());
        // Request code 4 is the value onActivityResult matches to recognize this result.
        startActivityForResult(intent, 4);
    }

    @Override
    public final void onActivityResult(int requestCode,int resultCode,Intent intent)
    {
        super.onActivityResult(requestCode,resultCode,intent);

        // Other request codes go only to super. A cancelled result or null data leaves the
        // entities unchanged.
        if (requestCode == 4) {

            if( RESULT_OK == resultCode ) {

                if (intent != null) {
                    // Read under "takePhotoEntityList", which is a different key from the
                    // "TakePhotoEntityList" extra sent out, because extra keys are case-sensitive.
                    // photoList and the adapter are not updated here.
                    ArrayList takePhotoEntities = intent.getParcelableArrayListExtra("takePhotoEntityList");
                    newBranch.setTakePhotoEntities(takePhotoEntities);
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Resetting to "" matches neither "EditInfo" nor "EditInfo2", the values onCreate checks;
        // the screen closes through finish without calling super.onBackPressed.
        currentScreen = "";
        finish();
    }
}
