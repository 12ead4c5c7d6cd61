/*
 * Shows the fourth, read-only step of a new-branch request as a scrolling list of label/value
 * rows, and sends the user back to step three on back press. onCreate picks a theme from the
 * stored preference, inflates and checks the layout, then reads a NewBranch and three values from
 * the launching intent's extras into fields. From those it fills detailItems in a fixed order:
 * identity rows for a person or a company, then shared contact rows, then optional rows, then one
 * group of rows per branch entity. The adapter already holds that list by reference, so one
 * notifyDataSetChanged at the end shows everything. onBackPressed sends the same fields back under
 * the same extra keys, so it relies on onCreate having set them.
 */
package com.prideza.android.saapa.services.newbranch.new_branch_activities;

import com.prideza.android.saapa.R;
import B.ActivityOptionsHelper;

import views.ViewFinder;
import views.InfoBlockBinding;

import T1.RecyclerViewUtils;

import adapters.ResultListAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import listeners.BranchAdapterListener;

import com.google.android.material.appbar.AppBarLayout;
import com.prideza.android.saapa.Model.new_branch.NewBranch;

import locale.LocaleContextWrapper;

import g1.ThemePreferences;


import java.util.ArrayList;

import base.BaseActivity;
import common.DetailItem;
import common.IndexedClickListener;

public class NewBranchActivityLayer4 extends BaseActivity {

    public static final int DEFAULT_STATE = 0;

    /**
     * Starts as this and is reassigned to this in onCreate. It is the Context for the theme
     * lookup, the back-navigation Intent and the transition options.
     */
    public NewBranchActivityLayer4 activityContext = this;
    public InfoBlockBinding binding;
    /**
     * True selects the personal-identity rows in onCreate and false selects the company rows. It
     * comes from the intent extras and is forwarded unchanged on back press.
     */
    public boolean actualOrLegalSelected;
    /**
     * Read from the extras and only carried through to the previous step on back press. Nothing on
     * this screen reads it otherwise.
     */
    public boolean areAgreementsAccepted;
    public String title;
    public NewBranch newBranch;
    public ResultListAdapter adapter;
    /**
     * Final because the adapter's items field points at this same instance. Rows appended here
     * reach the RecyclerView without handing over a new list, as long as the adapter is notified
     * afterwards.
     */
    public final ArrayList<DetailItem> detailItems = new ArrayList<>();

    @Override
    public final void attachBaseContext(Context newBase) {
        // Hands the superclass the Context returned by LocaleContextWrapper.wrap, so every
        // resource lookup below, including all row labels, goes through that wrapped Context.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public final void onBackPressed() {
        // currentScreen is inherited from BaseActivity. onCreate sets it to "EditInfo" while this
        // screen is shown, and leaving switches it to "EditInfo4".
        currentScreen = "EditInfo4";
        // Each extra key here matches a key read in onCreate. The previous step therefore receives
        // the same request object, both flags and the title it originally passed forward.
        Intent intent = new Intent(activityContext, NewBranchActivityLayer3.class);
        intent.putExtra("newBranch", newBranch);
        intent.putExtra("actualOrLegalSelected", actualOrLegalSelected);
        intent.putExtra("areAgreementsAccepted", areAgreementsAccepted);
        intent.putExtra("title", title);
        // The options from ActivityOptionsHelper are passed as the start bundle, so the transition
        // is applied when step three opens.
        activityContext.startActivity(intent, ActivityOptionsHelper.makeTransitionOptions(activityContext));
        // A new step-three instance is started rather than returning to an existing one. Finishing
        // removes this instance, so it does not stay on the back stack underneath it.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before inflation so the inflated views resolve their attributes
        // against it. Any stored name other than "dark", including an unexpected value, gets the
        // light theme.
        if(ThemePreferences.getThemeName(activityContext).equals("dark")) {
            setTheme(R.style.Theme_Orange_Dark);
        } else {
            setTheme(R.style.Theme_Orange_Light);
        }

        // The layout is inflated without a parent, and the root returned here is later cast and
        // passed to setContentView.
        View root = getLayoutInflater().inflate(R.layout.activity_new_branch_layer4, null, false);
        Button button = null;
        ImageView iconView = null;
        // These start null and are assigned only inside the else-if conditions below. A later
        // check never runs once an earlier one fails.
        RecyclerView recyclerView = null;
        TextView titleView = null;
        // Every required child view has to exist in the inflated layout
        int missingId = 0;
        if ((AppBarLayout) ViewFinder.findChildViewById(R.id.appBarLayout, root) == null) {
            missingId = R.id.appBarLayout;
        } else if ((button = (Button) ViewFinder.findChildViewById(R.id.reviewSubmitButton, root)) == null) {
            missingId = R.id.reviewSubmitButton;
        } else if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.reviewLayout, root) == null) {
            missingId = R.id.reviewLayout;
        } else if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.contentLayout, root) == null) {
            missingId = R.id.contentLayout;
        } else if ((iconView = (ImageView) ViewFinder.findChildViewById(R.id.backButton, root)) == null) {
            missingId = R.id.backButton;
        } else if ((recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.reviewRecyclerView, root)) == null) {
            missingId = R.id.reviewRecyclerView;
        } else if ((Toolbar) ViewFinder.findChildViewById(R.id.toolbar, root) == null) {
            missingId = R.id.toolbar;
        } else if ((titleView = (TextView) ViewFinder.findChildViewById(R.id.titleView, root)) == null) {
            missingId = R.id.titleView;
        }
        if (missingId != 0) {
            // getResourceName gives the full resource name, in the form package:id/toolbar when
            // the toolbar is missing. The screen fails at creation instead of hitting a null view
            // later.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }

        // This cast assumes the layout's root element is a CoordinatorLayout; any other root
        // throws ClassCastException here.
        CoordinatorLayout layout = (CoordinatorLayout) root;
        // The binding keeps the root plus the four views the screen uses: the action button, the
        // back icon, the list and the title text.
        binding = new InfoBlockBinding(layout, button, iconView, recyclerView, titleView, 9);
        setContentView(layout);
        activityContext = this;

        currentScreen = "EditInfo";

        ((ImageView)binding.iconView).setOnClickListener(new IndexedClickListener(this,0));

        newBranch = getIntent().getParcelableExtra("newBranch");
        // getExtras() must not be null, so the intent has to carry extras. If a boolean key is
        // absent, getBoolean returns false: the missing flag selects the company rows below.
        actualOrLegalSelected = getIntent().getExtras().getBoolean("actualOrLegalSelected");
        areAgreementsAccepted = getIntent().getExtras().getBoolean("areAgreementsAccepted");
        title = getIntent().getExtras().getString("title");
        // A null or empty title leaves whatever text the layout defines in the title view.
        if (!(title == null || title.isEmpty()))
            ((TextView) binding.titleView).setText(title);

        BranchAdapterListener listener = new BranchAdapterListener(this, 21);
        // The local name shadows the field but refers to the same list, so later adds go to the
        // list the adapter holds.
        ArrayList<DetailItem> detailItems = this.detailItems;

        adapter = new ResultListAdapter(9);
        // The adapter gets the list and listener by direct field assignment, with no copy. It is
        // attached to the RecyclerView below while the list is still empty.
        adapter.items=detailItems;
        adapter.listener=listener;

        ((RecyclerView) binding.recyclerView).setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);
        RecyclerViewUtils.setupRecyclerView((RecyclerView) binding.recyclerView);
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);

        // These locals only hold the looked-up label strings for the personal branch; gender holds
        // the raw numeric code.
        String nationalId , subscriptionId , firstName, surName,fatherName,birthdate,issueplace;
        int gender ;
        // Exactly one of the two identity blocks is added. Person: eight rows, from first name
        // through gender. Company: eleven rows, from company name through newspaper number.
        if (actualOrLegalSelected) {
            firstName=getResources().getString(R.string.first_name);
            detailItems.add(new DetailItem(firstName , newBranch.getFirstName()));

            surName=getResources().getString(R.string.last_name);
            detailItems.add(new DetailItem(surName , newBranch.getSurName()));

            subscriptionId=getResources().getString(R.string.id_birth_certificate);
            // Non-string getter values, such as the numeric identifiers, are turned into row text
            // with String.valueOf.
            detailItems.add(new DetailItem(subscriptionId , String.valueOf(newBranch.getBirthCertificateId())));

            nationalId=getResources().getString(R.string.national_card_id);
            detailItems.add(new DetailItem(nationalId, String.valueOf(newBranch.getNationalCardId())));

            birthdate=getResources().getString(R.string.date_of_birth);
            detailItems.add(new DetailItem(birthdate, newBranch.getBirthDate()));

            fatherName=getResources().getString(R.string.father_name);
            detailItems.add(new DetailItem(fatherName,  newBranch.getFatherName()));

            issueplace=getResources().getString(R.string.issue_place);
            detailItems.add(new DetailItem(issueplace, newBranch.getIssuePlace()) );

            // Code 1 and code 2 each map to a fixed label. Any other value, for example 0, keeps
            // the default label instead of failing.
            gender = newBranch.getGender();
            String userGender = "نا معلوم" ;
            if ( gender == 1 ) {
                userGender = "مرد";
            } else if ( gender == 2) {
                userGender = "زن";
            }

            String genderLabel=getResources().getString(R.string.gender);
            detailItems.add(new DetailItem(genderLabel ,userGender));
        } else {

            String legalName=getResources().getString(R.string.company_name);
            detailItems.add(new DetailItem(legalName ,newBranch.getCompanyName()));

            String companyNationalID=getResources().getString(R.string.company_national_id);
            detailItems.add(new DetailItem(companyNationalID,String.valueOf(newBranch.getNationalId())));

            String registrationId=getResources().getString(R.string.registration_id);
            detailItems.add(new DetailItem(registrationId,String.valueOf(newBranch.getRegistrationId())));

            String representativesFirstName=getResources().getString(R.string.representative_first_name);
            detailItems.add(new DetailItem(representativesFirstName,newBranch.getRepresentativeFirstName()));

            String representativesSurName=getResources().getString(R.string.representative_surname);
            detailItems.add(new DetailItem(representativesSurName,newBranch.getRepresentativeSurname()));

            String representativesID=getResources().getString(R.string.representative_national_id);
            detailItems.add(new DetailItem(representativesID,String.valueOf(newBranch.getRepresentativeNationalId())));

            String representativesFatherName=getResources().getString(R.string.representative_father_name);
            detailItems.add(new DetailItem(representativesFatherName,newBranch.getRepresentativeFatherName()) );

            String representativesLetterDate=getResources().getString(R.string.representative_letter_date);
            detailItems.add(new DetailItem(representativesLetterDate,newBranch.getRepresentativeLetterDate()));

            String representativesLetterNo=getResources().getString(R.string.representative_letter_no);
            detailItems.add(new DetailItem(representativesLetterNo,String.valueOf(newBranch.getRepresentativeLetterNo())));

            String newsPaperDate=getResources().getString(R.string.newspaper_date);
            detailItems.add(new DetailItem(newsPaperDate,newBranch.getNewspaperDate()));

            String newsPaperNO =getResources().getString(R.string.newspaper_no);
            detailItems.add(new DetailItem(newsPaperNO ,String.valueOf(newBranch.getNewspaperNo())));
        }

        // These five rows follow either identity block, so they always appear in this order after
        // the identity rows.
        String zone = getResources().getString(R.string.zone);
        detailItems.add(new DetailItem(zone , newBranch.getZone()));

        String phoneNumber = getResources().getString(R.string.tel_number);
        detailItems.add(new DetailItem(phoneNumber , String.valueOf(newBranch.getTelNumber())));

        String cellphoneNumber = getResources().getString(R.string.cell_phone_number);
        detailItems.add(new DetailItem(cellphoneNumber , String.valueOf(newBranch.getCellPhoneNumber())));

        String address = getResources().getString(R.string.address);
        detailItems.add(new DetailItem(address , newBranch.getAddressLocation()));

        String zipCode = getResources().getString(R.string.zip_code);
        detailItems.add(new DetailItem(zipCode , String.valueOf(newBranch.getZipCode())));

        // The correspondence address, correspondence zip code, email and explanations rows are
        // added only when the getter is non-null. An empty string still produces a row with a
        // blank value.
        if (!(newBranch.getAdressCorrespondence() == null)) {
            String adressCorrespondence = getResources().getString(R.string.address_correspondence);
            detailItems.add(new DetailItem(adressCorrespondence, String.valueOf(newBranch.getAdressCorrespondence())));

        }

        if (!(newBranch.getZipCodeCorrespondence() == null)) {
            String zipCodeCorrespondence = getResources().getString(R.string.zip_code_correspondence);
            detailItems.add(new DetailItem(zipCodeCorrespondence, String.valueOf(newBranch.getZipCodeCorrespondence())));

        }

        if (!(newBranch.getEmail() == null)) {
            String email = getResources().getString(R.string.email);
            detailItems.add(new DetailItem(email, newBranch.getEmail()));
        }

        if (!(newBranch.getExplanations() == null)) {
            String details = getResources().getString(R.string.explanations);
            detailItems.add(new DetailItem(details, newBranch.getExplanations()));
        }

        // For these numeric identifiers, zero means "not provided" and the row is skipped. Any
        // non-zero value, including a negative one, is shown.
        if (!(newBranch.getIdNeighboringBill() == 0)) {
            String neighborBillNumber = getResources().getString(R.string.neighbouring_bill_id);
            detailItems.add(new DetailItem(neighborBillNumber, String.valueOf(newBranch.getIdNeighboringBill())));
        }

        // Only null is checked here, so an empty value still adds a row.
        if (!(newBranch.getExistingBranchSpinner() == null)) {
            String simpleAreaQuestion = getResources().getString(R.string.other_branch_question);
            detailItems.add(new DetailItem(simpleAreaQuestion, newBranch.getExistingBranchSpinner()));
        }

        if (!(newBranch.getIdExistingBranch() == 0)) {
            String existingBranchNumber = getResources().getString(R.string.existing_branch_id);
            detailItems.add(new DetailItem(existingBranchNumber, String.valueOf(newBranch.getIdExistingBranch())));
        }

        // Adds one group of rows per branch entity, in list order; getBranchEntityList() must not
        // be null. Each label is a base string, a space, the row suffix and a 1-based index, so
        // the entity at index 0 gets labels ending in "1".
        for (int i=0; i < newBranch.getBranchEntityList().size()  ;i++){
            String  branchWidth=getResources().getString(R.string.branch_count).concat( " ").concat(getResources().getString(R.string.new_branch_row_suffix)).concat(String.valueOf(i+1));
            // The number, firstValue, amount and subType rows are added for every entity. Every
            // other field is shown only when it is non-null and non-empty.
            detailItems.add(new DetailItem(branchWidth, String.valueOf(newBranch.getBranchEntityList().get(i).number)));

            String  branchArea=getResources().getString(R.string.capacity_type).concat( " ").concat(getResources().getString(R.string.new_branch_row_suffix)).concat(String.valueOf(i+1));
            detailItems.add(new DetailItem(branchArea, newBranch.getBranchEntityList().get(i).firstValue));

            // Null and empty are both treated as absent, unlike the request-level optional fields
            // above, which only check null.
            if ( !(newBranch.getBranchEntityList().get(i).statusValue == null || newBranch.getBranchEntityList().get(i).statusValue.isEmpty()) ) {
                String branchCircuit = getResources().getString(R.string.location_type).concat(" ").concat(getResources().getString(R.string.new_branch_row_suffix)).concat(String.valueOf(i + 1));
                detailItems.add(new DetailItem(branchCircuit, newBranch.getBranchEntityList().get(i).statusValue));
            }

            if ( !(newBranch.getBranchEntityList().get(i).typeValue == null || newBranch.getBranchEntityList().get(i).typeValue.isEmpty())) {
                String cabelCategories = getResources().getString(R.string.building_type).concat(" ").concat(getResources().getString(R.string.new_branch_row_suffix)).concat(String.valueOf(i + 1));
                detailItems.add(new DetailItem(cabelCategories, newBranch.getBranchEntityList().get(i).typeValue));
            }

            String  cabelNumber=getResources().getString(R.string.requested_demand).concat( " ").concat(getResources().getString(R.string.new_branch_row_suffix)).concat(String.valueOf(i+1));
            detailItems.add(new DetailItem(cabelNumber, newBranch.getBranchEntityList().get(i).amount));

            // Because skipped fields add no row, different entities can produce groups of
            // different sizes; the index suffix is what ties a row to its entity.
            if ( !(newBranch.getBranchEntityList().get(i).detail == null || newBranch.getBranchEntityList().get(i).detail.isEmpty() ) ) {
                String cabelCrossSection = getResources().getString(R.string.branch_activity).concat(" ").concat(getResources().getString(R.string.new_branch_row_suffix)).concat(String.valueOf(i + 1));
                detailItems.add(new DetailItem(cabelCrossSection, newBranch.getBranchEntityList().get(i).detail));
            }

            String  cabelVoltage=getResources().getString(R.string.usage_type).concat( " ").concat(getResources().getString(R.string.new_branch_row_suffix)).concat(String.valueOf(i+1));
            detailItems.add(new DetailItem(cabelVoltage, newBranch.getBranchEntityList().get(i).subType));

            if ( !(newBranch.getBranchEntityList().get(i).tariff == null || newBranch.getBranchEntityList().get(i).tariff.isEmpty() )) {
                String cabelEntityPerPhase = getResources().getString(R.string.consumption_tariff).concat(" ").concat(getResources().getString(R.string.new_branch_row_suffix)).concat(String.valueOf(i + 1));
                detailItems.add(new DetailItem(cabelEntityPerPhase, newBranch.getBranchEntityList().get(i).tariff));
            }

            if ( !(newBranch.getBranchEntityList().get(i).phase == null || newBranch.getBranchEntityList().get(i).phase.isEmpty() )) {
                String cable_number_per_branch = getResources().getString(R.string.meter_type).concat(" ").concat(getResources().getString(R.string.new_branch_row_suffix)).concat(String.valueOf(i + 1));
                detailItems.add(new DetailItem(cable_number_per_branch, newBranch.getBranchEntityList().get(i).phase));
            }

            if ( !(newBranch.getBranchEntityList().get(i).connection == null || newBranch.getBranchEntityList().get(i).connection.isEmpty() )) {
                String cabelsCount = getResources().getString(R.string.connection_type).concat(" ").concat(getResources().getString(R.string.new_branch_row_suffix)).concat(String.valueOf(i + 1));
                detailItems.add(new DetailItem(cabelsCount, newBranch.getBranchEntityList().get(i).connection));
            }

            if ( !(newBranch.getBranchEntityList().get(i).note == null || newBranch.getBranchEntityList().get(i).note.isEmpty() )) {
                String guestCabelCategories = getResources().getString(R.string.note).concat(" ").concat(getResources().getString(R.string.new_branch_row_suffix)).concat(String.valueOf(i + 1));
                detailItems.add(new DetailItem(guestCabelCategories, newBranch.getBranchEntityList().get(i).note));
            }

            if ( !(newBranch.getBranchEntityList().get(i).extra == null || newBranch.getBranchEntityList().get(i).extra.isEmpty() )) {
                String guestCabelCrossSection = getResources().getString(R.string.license_number).concat(" ").concat(getResources().getString(R.string.new_branch_row_suffix)).concat(String.valueOf(i + 1));
                detailItems.add(new DetailItem(guestCabelCrossSection, newBranch.getBranchEntityList().get(i).extra));
            }
        }

        // The rows were appended straight into the shared list after the adapter was attached, and
        // the adapter is not notified of individual inserts. This single full refresh makes them
        // appear.
        adapter.notifyDataSetChanged();

        ((Button) binding.actionButton).setOnClickListener(new IndexedClickListener(this, 1));
    }
}
