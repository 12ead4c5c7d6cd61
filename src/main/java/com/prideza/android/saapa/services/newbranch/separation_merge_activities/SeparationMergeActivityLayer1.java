/*
 * Lets the user choose between merging bills and separating a branch, starting from primary branch
 * data passed in through the intent. In merge mode the floating button checks up to four
 * bill-identifier fields and sends one basic-branch-data request per filled field. It counts the
 * replies in SuccessCount and failedCount, and finishIfAllFetched waits for all of them before
 * opening MergeActivity or showing an error. In separation mode the button forwards the received
 * extras to SeparationActivity. The two mode buttons flip mergeMode and fade the matching layout
 * and images in or out.
 */
package com.prideza.android.saapa.services.newbranch.separation_merge_activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prideza.android.saapa.Model.BasicBranchDataCall;
import com.prideza.android.saapa.Model.BasicBranchDataResponse;
import com.prideza.android.saapa.Model.BasicBranchData_Data;
import com.prideza.android.saapa.Model.GetRequestNeededDocuments_Data;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.util.AppUtils;
import com.prideza.android.saapa.network.ApiClient;
import com.prideza.android.saapa.network.LoadingDialogFragment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SeparationMergeActivityLayer1 extends AppCompatActivity {
    ImageView backImage,mergeImage,separationImage;
    Button mergeButton,separationButton;
    FloatingActionButton fab;
    LinearLayout mergeLayout;
    EditText billIdInput1,billIdInput2,billIdInput3,billIdInput4;
    TextView mainIdText;
    BasicBranchData_Data basicBranchData;
    /**
     * Filled by the fetch callbacks in the order replies arrive, not in field order; it is
     * recreated on every merge submit.
     */
    List<BasicBranchData_Data> branchDataList;
    /**
     * Filled and validated identifiers for the current submit; its size is the number of replies
     * finishIfAllFetched waits for.
     */
    List<String>billIds;
    FragmentManager fm;
    LoadingDialogFragment loadingDialogFragment;
    /**
     * mergeId1 to mergeId4 hold the trimmed field texts captured at submit and are forwarded
     * unchanged to MergeActivity, including empty strings for blank fields.
     */
    String documentNeed,mergeId1,mergeId2,mergeId3,mergeId4;
    int attachmentNeeded;
    List<GetRequestNeededDocuments_Data> getRequestNeededDocuments_data;
    String coCode;
    /**
     * Decides what the floating button does; it starts true to match the showMergeSection call in
     * onCreate.
     */
    boolean mergeMode=true;
    /**
     * Reply counters for the current batch; finishIfAllFetched resets both to zero once the batch
     * completes, so a retry after a failure starts fresh.
     */
    int failedCount=0,SuccessCount=0;
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_separation_merge_layer1);

        backImage=(ImageView) findViewById(R.id.btnBack);
        backImage.setOnClickListener(v->finish());

        fab=(FloatingActionButton)findViewById(R.id.fab);
        mergeButton=(Button)findViewById(R.id.btnMerge);
        mergeImage=(ImageView)findViewById(R.id.imgMerge);
        separationButton=(Button)findViewById(R.id.btnSeparation);
        separationImage=(ImageView)findViewById(R.id.imgSeparation);
        NestedScrollView mergeScrollView=(NestedScrollView)findViewById(R.id.scrMerge);
        mergeLayout =(LinearLayout)findViewById(R.id.linMerge);
        mainIdText=(TextView) findViewById(R.id.txtMainId);
        billIdInput1=(EditText)findViewById(R.id.edtBillIdNumber1);
        billIdInput2=(EditText)findViewById(R.id.edtBillIdNumber2);
        billIdInput3=(EditText)findViewById(R.id.edtBillIdNumber3);
        billIdInput4=(EditText)findViewById(R.id.edtBillIdNumber4);
        // getExtras() must be non-null and hold BASIC_BRANCHDATA_DATA, since mainIdText reads it
        // immediately; coCode is later compared with the bill identifiers in isValidBillId.
        basicBranchData= (BasicBranchData_Data) getIntent().getExtras().getSerializable("BASIC_BRANCHDATA_DATA");
        documentNeed= getIntent().getExtras().getString("DOCUMENT_NEED");
        getRequestNeededDocuments_data=getIntent().getExtras().getParcelableArrayList("DOCUMENT_NEED_NOT_APPEND");
        attachmentNeeded=getIntent().getExtras().getInt("ATTACHMENT_NEED_FORTHISREQUEST");
        coCode=getIntent().getExtras().getString("CO_CODE");
        mainIdText.setText(String.valueOf(basicBranchData.getBillIdentifier()));
        // One listener shared by all four fields resets every field to the plain background, then
        // highlights the view whose focus changed; it runs on both gain and loss because hasFocus
        // is not checked.
        View.OnFocusChangeListener focusChangeListener = (v, hasFocus) -> {

            billIdInput1.setBackgroundResource(R.drawable.background_blue_edittext_small);
            billIdInput2.setBackgroundResource(R.drawable.background_blue_edittext_small);
            billIdInput3.setBackgroundResource(R.drawable.background_blue_edittext_small);
            billIdInput4.setBackgroundResource(R.drawable.background_blue_edittext_small);
            v.setBackgroundResource(R.drawable.background_blue_edittext_small_focus);
        };

        billIdInput1.setOnFocusChangeListener(focusChangeListener);
        billIdInput2.setOnFocusChangeListener(focusChangeListener);
        billIdInput3.setOnFocusChangeListener(focusChangeListener);
        billIdInput4.setOnFocusChangeListener(focusChangeListener);
        fab.setOnClickListener(view-> {
            if (mergeMode) {
                // validateBillIds checks only lengths; the company-code check below runs per field
                // and returns before any request goes out, even when earlier fields were already
                // added to billIds.
                if (validateBillIds()) {
                    mergeId1 = billIdInput1.getText().toString().trim();
                    mergeId2 = billIdInput2.getText().toString().trim();
                    mergeId3 = billIdInput3.getText().toString().trim();
                    mergeId4 = billIdInput4.getText().toString().trim();
                    billIds = new ArrayList<>();
                    branchDataList = new ArrayList<>();


                    // Blank optional fields are skipped, so billIds holds only filled fields; the
                    // first field is never blank here because validateBillIds rejects that case.
                    if (!mergeId1.equals("")) {
                        if (!isValidBillId(billIdInput1)) {
                            billIdInput1.requestFocus();
                            billIdInput1.setError(getString(R.string.BillInvalidCocode));
                            return;
                        } else {
                            billIds.add(mergeId1);

                        }
                    }
                    if (!mergeId2.equals("")) {
                        if (!isValidBillId(billIdInput2)) {
                            billIdInput2.requestFocus();
                            billIdInput2.setError(getString(R.string.BillInvalidCocode));
                            return;
                        } else {
                            billIds.add(mergeId2);
                        }
                    }
                    if (!mergeId3.equals("")) {
                        if (!isValidBillId(billIdInput3)) {
                            billIdInput3.requestFocus();
                            billIdInput3.setError(getString(R.string.BillInvalidCocode));
                            return;
                        } else {
                            billIds.add(mergeId3);

                        }
                    }
                    if (!mergeId4.equals("")) {
                        if (!isValidBillId(billIdInput4)) {
                            billIdInput4.requestFocus();
                            billIdInput4.setError(getString(R.string.BillInvalidCocode));
                            return;
                        } else {
                            billIds.add(mergeId4);

                        }
                    }

                    // Reaching this point means the first field passed, so billIds has at least
                    // one entry and the loading dialog is shown before the requests go out;
                    // finishIfAllFetched dismisses it.
                    if (billIds.size() > 0) {
                        fm = getSupportFragmentManager();
                        loadingDialogFragment = new LoadingDialogFragment(this);

                        loadingDialogFragment.show(fm, "dialog");
                    }
                    // One request per identifier; replies may come back in any order, and each one
                    // calls finishIfAllFetched.
                    for (int i = 0; i < billIds.size(); i++) {
                        fetchBasicBranchData(billIds.get(i));

                    }
                }
            } else {
                // Separation forwards the five extras this screen received and finishes, so going
                // back from SeparationActivity does not return here.
                Intent intent = new Intent(this, SeparationActivity.class);
                Bundle bundleWrapper = new Bundle();
                bundleWrapper.putSerializable("BASIC_BRANCHDATA_DATA", basicBranchData);
                bundleWrapper.putString("DOCUMENT_NEED", documentNeed.toString());
                bundleWrapper.putParcelableArrayList("DOCUMENT_NEED_NOT_APPEND", (ArrayList<? extends Parcelable>) getRequestNeededDocuments_data);
                bundleWrapper.putInt("ATTACHMENT_NEED_FORTHISREQUEST", attachmentNeeded);
                bundleWrapper.putString("CO_CODE", coCode);


                intent.putExtras(bundleWrapper);
                startActivity(intent, ActivityOptions.makeCustomAnimation(getBaseContext(), R.anim.animation, R.anim.animation2).toBundle());
                finish();

            }
        });


        // The merge section is shown first to agree with mergeMode's initial value of true.
        showMergeSection();
        mergeButton.setOnClickListener(view->{
            showMergeSection();
            mergeMode=true;
        });

        separationButton.setOnClickListener(view->{
            showSeparationSection();
            mergeMode=false;

            // Switching to separation clears the merge fields, so returning to merge mode shows
            // them empty.
            billIdInput1.setText("");
            billIdInput2.setText("");
            billIdInput3.setText("");
            billIdInput4.setText("");
        });
    }


    /**
     * Sets VISIBLE alongside fadeIn because an earlier fadeOut leaves the layout and image GONE.
     */
    private void showMergeSection(){
        fadeIn(mergeLayout);
        mergeLayout.setVisibility(View.VISIBLE);
        fadeOut(separationImage);
        fadeIn(mergeImage);
        mergeImage.setVisibility(View.VISIBLE);

    }

    /**
     * Only the separation image is forced visible; the merge layout and image end up GONE when
     * their fadeOut finishes.
     */
    private void showSeparationSection(){
        fadeOut(mergeLayout);
        fadeOut(mergeImage);
        fadeIn(separationImage);
        separationImage.setVisibility(View.VISIBLE);
    }

    /**
     * Requires exactly 13 characters, with the three characters at indexes 8 to 10 equal to the
     * coCode extra; for "1234567890123" the code read is "901". substring runs before the length
     * test, so the text must already have at least 11 characters; the floating button calls this
     * only after validateBillIds has confirmed 13.
     */
    private boolean isValidBillId(EditText billIdInput) {
        String id=billIdInput.getText().toString().trim();
        String coCode=id.substring(8,11);
        return !(id.length()!=13 || !coCode.equals(this.coCode));

    }

    /**
     * Runs after every response but acts only once all billIds have answered. A single failure
     * shows an error and keeps this screen open. Otherwise MergeActivity gets the primary data,
     * the fetched list and the four trimmed field texts, where unused fields are empty strings.
     */
    private void finishIfAllFetched(){
        // Runs on every reply and acts only when successes plus failures reach billIds.size();
        // with three identifiers, the first two replies fall through and the third triggers the
        // branch.
        if(SuccessCount+failedCount==billIds.size()){
            // dismissAllowingStateLoss still dismisses when a reply arrives after the activity has
            // saved its state.
            loadingDialogFragment.dismissAllowingStateLoss();

            if(failedCount>0) {
                AppUtils.showMessage(SeparationMergeActivityLayer1.this, this.getResources().getString(R.string.ErrorCanNotConnectToServerOrInvalidDta));
            } else {
                Intent intent = new Intent(SeparationMergeActivityLayer1.this, MergeActivity.class);
                Bundle bundleWrapper = new Bundle();
                bundleWrapper.putSerializable("BASIC_BRANCHDATA_DATA", basicBranchData);
                // The cast works because branchDataList is the ArrayList created in the button
                // handler, and ArrayList is Serializable.
                bundleWrapper.putSerializable("BASIC_BRANCHDATA_DATA_LIST", (Serializable) branchDataList);
                bundleWrapper.putParcelableArrayList("DOCUMENT_NEED_NOT_APPEND", (ArrayList<? extends Parcelable>) getRequestNeededDocuments_data);
                bundleWrapper.putString("DOCUMENT_NEED", documentNeed.toString());
                bundleWrapper.putInt("ATTACHMENT_NEED_FORTHISREQUEST", attachmentNeeded);
                bundleWrapper.putString("CO_CODE", coCode);

                intent.putExtras(bundleWrapper);
                intent.putExtra("key_merge_id1", mergeId1);
                intent.putExtra("key_merge_id2", mergeId2);
                intent.putExtra("key_merge_id3", mergeId3);
                intent.putExtra("key_merge_id4", mergeId4);
                startActivity(intent, ActivityOptions.makeCustomAnimation(SeparationMergeActivityLayer1.this.getBaseContext(), R.anim.animation, R.anim.animation2).toBundle());
                SeparationMergeActivityLayer1.this.finish();

            }
            // The counters are cleared after either outcome so the next submit counts from zero.
            SuccessCount=0;
            failedCount=0;

        }


    }


    /**
     * Both callbacks update the shared counters and end in finishIfAllFetched, so every reply,
     * good or bad, counts toward completing the batch.
     */
    private void fetchBasicBranchData(String billIdentifier) {
        BasicBranchDataCall basicBranchDataCall=new BasicBranchDataCall();
        basicBranchDataCall.setBillIdentifier(String.valueOf(billIdentifier));

        ApiClient.getBasicBranchData(this, new ApiClient.BasicBranchDataCallback() {
            @Override
            public void onError(String errorMessage) {
                failedCount++;
                finishIfAllFetched();
            }
            @Override
            public void onSuccess(BasicBranchDataResponse basicBranchDataResponse) {
                // Only successful replies add data, so branchDataList.size() always equals
                // SuccessCount.
                branchDataList.add(basicBranchDataResponse.getBasicBranchData_data());
                SuccessCount++;
                finishIfAllFetched();
            }
        }, basicBranchDataCall);

    }

    /**
     * The first field is mandatory and must be 13 characters; fields two to four may be empty or
     * exactly 13. It stops at the first failing field, focusing it and setting an error, so
     * "12345" in field three fails here and field four is not examined.
     */
    private boolean validateBillIds() {
        String id=billIdInput1.getText().toString().trim();
        if(id.equals(""))
        {
            billIdInput1.requestFocus();
            billIdInput1.setError("\u0634\u0646\u0627\u0633\u0647 \u0627\u0646\u0634\u0639\u0627\u0628 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
            return false;
        }
        if(id.length()!=13) {
            billIdInput1.requestFocus();
            billIdInput1.setError("\u0634\u0646\u0627\u0633\u0647 \u0627\u0646\u0634\u0639\u0627\u0628 13 \u0631\u0642\u0645\u06cc \u0627\u0633\u062a");
            return false;
        }

        id=billIdInput2.getText().toString().trim();
        if(id.length()!=13 && !id.equals("")) {
            billIdInput2.requestFocus();
            billIdInput2.setError("\u0634\u0646\u0627\u0633\u0647 \u0627\u0646\u0634\u0639\u0627\u0628 13 \u0631\u0642\u0645\u06cc \u0627\u0633\u062a");
            return false;
        }

        id=billIdInput3.getText().toString().trim();
        if(id.length()!=13 && !id.equals("")) {
            billIdInput3.requestFocus();
            billIdInput3.setError("\u0634\u0646\u0627\u0633\u0647 \u0627\u0646\u0634\u0639\u0627\u0628 13 \u0631\u0642\u0645\u06cc \u0627\u0633\u062a");
            return false;
        }

        id=billIdInput4.getText().toString().trim();
        if(id.length()!=13  && !id.equals("")) {
            billIdInput4.requestFocus();
            billIdInput4.setError("\u0634\u0646\u0627\u0633\u0647 \u0627\u0646\u0634\u0639\u0627\u0628 13 \u0631\u0642\u0645\u06cc \u0627\u0633\u062a");
            return false;
        }

        return  true;
    }

    private void fadeIn(View view) {
        // The listener is cleared before cancelling a running fadeOut, because cancelling reports
        // the end to the listener, which would set the view GONE just as it fades back in.
        view.animate().setListener(null).cancel();
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(view, "alpha",  0f, 1f);
        fadeIn.setDuration(500);

        AnimatorSet mAnimationSet = new AnimatorSet();
        mAnimationSet.play(fadeIn);
        mAnimationSet.start();
    }
    private void fadeOut(final View view) {
        // Fades alpha to 0 over 400 ms and resets translationY; when it ends the view is set GONE
        // so it no longer takes layout space. The listener stays attached until fadeIn clears it.
        view.animate().
                alpha(0f).
                translationY(0f).
                setDuration(400).
                setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        view.setVisibility(View.GONE);
                    }
                });
    }

}
