/*
 * Routes the buttons of three screens through one listener, picking the screen from the host's
 * runtime type and the action from kind. Step zero stores the chosen company and city codes in the
 * shared NewBranch and fetches that company's needed documents, then starts step one. Step two
 * copies the applicant's fields into the same NewBranch and starts step three. The
 * addition/reduction screen validates its inputs and photos, builds a NewBranchCall and sends it
 * through IndexedClickListener.
 */
package listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.prideza.android.saapa.HelpFragment;
import com.prideza.android.saapa.Model.co_code_and_city_code.CoCodeAndCityCodeList_Data;
import com.prideza.android.saapa.Model.get_request_needed_documents.GetRequestNeededDocumentsCall;
import com.prideza.android.saapa.Model.get_request_needed_documents.GetRequestNeededDocumentsResponse;
import com.prideza.android.saapa.Model.get_request_needed_documents.GetRequestNeededDocuments_Data;
import com.prideza.android.saapa.Model.new_branch.NewBranch;
import com.prideza.android.saapa.Model.new_branch.NewBranchCall;
import com.prideza.android.saapa.Model.new_branch.NewBranch_BillIds;
import com.prideza.android.saapa.Model.new_branch.NewBranch_Requesters;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.services.newbranch.addition_activities.AdditionReductionActivity;
import com.prideza.android.saapa.services.newbranch.new_branch_activities.AddBranchBottomSheetFragment;
import com.prideza.android.saapa.services.newbranch.new_branch_activities.NewBranchActivityLayer0;
import com.prideza.android.saapa.services.newbranch.new_branch_activities.NewBranchActivityLayer1;
import com.prideza.android.saapa.services.newbranch.new_branch_activities.NewBranchActivityLayer2;
import com.prideza.android.saapa.services.newbranch.new_branch_activities.NewBranchActivityLayer3;
import com.prideza.android.saapa.util.OrderConstants;
import com.prideza.android.saapa.webservices.APIInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import B.ActivityOptionsHelper;
import auth.SessionHelper;
import branches.BranchData;
import common.ApiCallback;
import common.IndexedClickListener;
import network.RetrofitClient;

/**
 * Buttons of the new-branch steps 0 and 2 and of the amperage addition/reduction screen; the host
 * and the kind pick what a click does.
 * NewBranchActivityLayer0: 0 back, 1 next (company and city chosen; the company's documents for a
 * new branch are fetched first).
 * NewBranchActivityLayer2: 0 help, 1 next (the applicant's fields), 2 person tab, 3 legal-entity
 * tab, 4 attach, 5 back.
 * AdditionReductionActivity: 0 back, 1 addition tab, 2 reduction tab, 3 register the request's
 * branch, 4 send, 5 help, 6 attach, 7 edit the branch, 8 delete it.
 */
public class ActivityClickListener implements View.OnClickListener {
    /**
     * Typed Object so one class can serve all three screens; onClick casts it back.
     */
    private final Object host;
    private final int kind;

    /**
     * Nothing is checked here, so a host of another type only fails when it is clicked.
     */
    public ActivityClickListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any host that is neither step 0 nor step 2 is cast to AdditionReductionActivity, and any
        // other type throws ClassCastException on click.
        if (host instanceof NewBranchActivityLayer0) {
            stepZero((NewBranchActivityLayer0) host);
        } else if (host instanceof NewBranchActivityLayer2) {
            stepTwo((NewBranchActivityLayer2) host);
        } else {
            additionReduction((AdditionReductionActivity) host);
        }
    }

    /**
     * Kind 0 closes the screen, and every other kind runs the next-step path.
     */
    private void stepZero(NewBranchActivityLayer0 activity) {
        if (kind == 0) {
            activity.finish();
            return;
        }
        // The second spinner lists companies and the first lists cities, each with a placeholder
        // at position 0.
        int company = ((Spinner) activity.binding.secondSpinner).getSelectedItemPosition();
        int city = ((Spinner) activity.binding.firstSpinner).getSelectedItemPosition();
        // Position 0 is the placeholder, so a real choice is 1 or more and the list index is one
        // less. For example, company position 3 reads entries.get(2).
        if (company <= 0) {
            ActivityOptionsHelper.showMessage(activity, activity.getString(R.string.new_branch_choose_company));
            return;
        }
        if (city <= 0) {
            ActivityOptionsHelper.showMessage(activity, activity.getString(R.string.new_branch_choose_city));
            return;
        }
        // The activity's NewBranch is filled in place and the same object is passed on to step
        // one.
        NewBranch request = activity.newBranch;
        request.setFinalCoCode(((CoCodeAndCityCodeList_Data) activity.entries.get(company - 1)).getCode());
        request.setFinalCityCode(((CoCodeAndCityCodeList_Data) activity.selectedItems.get(city - 1)).getCode());
        // The order type is sent as a string, and the documents are looked up for the company code
        // just stored.
        GetRequestNeededDocumentsCall call = new GetRequestNeededDocumentsCall(request.getFinalCoCode(), String.valueOf(OrderConstants.NEW_BRANCH_ORDER_TYPE));
        ApiCallback.send(activity, RetrofitClient.getClient().create(APIInterface.class)
                .getRequestNeededDocuments(SessionHelper.getAuthToken(activity), call), body -> {
            // The company's documents for a new branch: the photo slots, the help text and how many must be attached.
            List<GetRequestNeededDocuments_Data> documents = ((GetRequestNeededDocumentsResponse) body).getGetRequestNeededDocumentsDataList();
            // Names are joined with a newline only between entries. For example, documents A, B
            // and C give "A\nB\nC", and if two of them are mandatory, 2 attachments are required.
            StringBuilder names = new StringBuilder();
            int mandatory = 0;
            for (GetRequestNeededDocuments_Data document : documents) {
                names.append(names.length() == 0 ? "" : "\n").append(document.getOrderDoc());
                mandatory += document.isMandatory() ? 1 : 0;
            }
            // A new list is stored rather than the response's own list.
            request.setGetGetRequestNeededDocumentsDataList(new ArrayList<>(documents));
            request.setDocNeed(names.toString());
            request.setAttachmentNeedForThisRequest(mandatory);
            Intent intent = new Intent(activity, NewBranchActivityLayer1.class);
            intent.putExtra("newBranch", request);
            // Step zero always starts step one with actualOrLegalSelected set to true.
            intent.putExtra("actualOrLegalSelected", true);
            intent.putExtra("title", activity.screenTitle);
            activity.startActivity(intent, ActivityOptionsHelper.makeTransitionOptions(activity));
        });
    }

    /**
     * Kind 5 and any kind not listed fall to default and act like back.
     */
    private void stepTwo(NewBranchActivityLayer2 activity) {
        switch (kind) {
            case 0:
                // The help dialog lists the document names built in step zero, so it is empty if
                // that step did not run.
                new HelpFragment(activity.getString(R.string.needed_photos), activity.getString(R.string.we_need_the_following_images_plan),
                        activity.newBranch.getDocNeed(), true, false, null, false).show(activity.getSupportFragmentManager(), "dialog");
                break;
            case 1: {
                NewBranch request = activity.newBranch;
                // isActualPerson, set by the tabs of kinds 2 and 3, decides which set of fields is
                // checked and copied.
                if (activity.isActualPerson) {
                    // filled stops at the first empty field, focuses it and shows the error there.
                    if (!filled(activity.binding.firstName, activity.binding.surName, activity.binding.nationalCardId,
                            activity.binding.birthCertificateId, activity.binding.birthDate, activity.binding.fatherName,
                            activity.binding.issuePlace)) {
                        return;
                    }
                    // Gender position 0 is the placeholder; the stored value is the position
                    // itself, so the real options start at 1.
                    if (activity.binding.genderSpinner.getSelectedItemPosition() == 0) {
                        ActivityOptionsHelper.showMessage(activity, activity.getString(R.string.new_branch_choose_gender));
                        return;
                    }
                    // isLegal is 1 for a person and 2 for a legal entity, the same codes as the
                    // IS_LEGAL field in the customer-edit request.
                    request.setIsLegal(1);
                    request.setFirstName(text(activity.binding.firstName));
                    request.setSurName(text(activity.binding.surName));
                    // The IDs are kept as digits only, so spaces or dashes typed into them are
                    // dropped.
                    request.setNationalCardId(ActivityOptionsHelper.stripNonDigits(text(activity.binding.nationalCardId)));
                    request.setBirthCertificateId(ActivityOptionsHelper.stripNonDigits(text(activity.binding.birthCertificateId)));
                    request.setBirthDate(text(activity.binding.birthDate));
                    request.setFatherName(text(activity.binding.fatherName));
                    request.setIssuePlace(text(activity.binding.issuePlace));
                    request.setGender(activity.binding.genderSpinner.getSelectedItemPosition());
                } else {
                    // The binding field named representativeFatherNameSecond is required here and
                    // is stored below as the representative's first name.
                    if (!filled(activity.binding.companyName, activity.binding.nationalId, activity.binding.registrationId,
                            activity.binding.representativeFatherNameSecond, activity.binding.representativeSurname,
                            activity.binding.representativeNationalId)) {
                        return;
                    }
                    request.setIsLegal(2);
                    request.setCompanyName(text(activity.binding.companyName));
                    // number turns an empty or non-digit field into 0, so the optional business
                    // and company codes become 0 when left blank.
                    request.setNationalId(number(activity.binding.nationalId));
                    request.setRegistrationId(text(activity.binding.registrationId));
                    request.setBusinessCode(number(activity.binding.businessCode));
                    request.setCompanyCode(number(activity.binding.companyCode));
                    request.setRepresentativeFirstName(text(activity.binding.representativeFatherNameSecond));
                    request.setRepresentativeSurname(text(activity.binding.representativeSurname));
                    request.setRepresentativeNationalId(number(activity.binding.representativeNationalId));
                    request.setRepresentativeFatherName(text(activity.binding.representativeFatherName));
                    String letterDate = text(activity.binding.representativeLetterDate);
                    // An empty letter date is stored as null, not as an empty string.
                    request.setRepresentativeLetterDate(letterDate.isEmpty() ? null : letterDate);
                    request.setRepresentativeLetterNo(text(activity.binding.representativeLetterNo));
                    request.setNewspaperDate(text(activity.binding.newspaperDate));
                    request.setNewspaperNo(text(activity.binding.newspaperNo));
                }
                // Step two finishes after starting step three, so back from step three does not
                // return here.
                Intent intent = new Intent(activity, NewBranchActivityLayer3.class);
                intent.putExtra("newBranch", request);
                intent.putExtra("actualOrLegalSelected", activity.isActualPerson);
                intent.putExtra("areAgreementsAccepted", activity.areAgreementsAccepted);
                intent.putExtra("title", activity.title);
                activity.startActivity(intent, ActivityOptionsHelper.makeTransitionOptions(activity));
                activity.finish();
                break;
            }
            case 2:
                activity.isActualPerson = true;
                activity.applyActualOrLegalStyle();
                break;
            case 3:
                activity.isActualPerson = false;
                activity.applyLegalOrActualStyle();
                break;
            case 4:
                activity.openTakePhotoActivity();
                break;
            default:
                activity.onBackPressed();
        }
    }

    /**
     * Kind 8 and any kind not listed fall to default, which binds an empty BranchData in place of
     * the current details.
     */
    private void additionReduction(AdditionReductionActivity activity) {
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 1:
                // The addition tab only restyles the buttons here; state is set only by the
                // reduction tab, and send reads it.
                activity.applyButtonStyles();
                break;
            case 2:
                ((Button) activity.binding.secondOptionButton).setBackground(activity.getResources().getDrawable(R.drawable.tab_selected_background));
                ((Button) activity.binding.secondOptionButton).setTextColor(activity.getResources().getColor(R.color.tab_selected_text));
                ((Button) activity.binding.firstOptionButton).setBackgroundColor(activity.getResources().getColor(R.color.tab_unselected_background));
                ((Button) activity.binding.firstOptionButton).setTextColor(activity.getResources().getColor(
                        ActivityOptionsHelper.resolveAttributeResource(activity, R.attr.color_bg_btn_1)));
                // state 2 makes the send use the reduction order type; any other value uses
                // addition.
                activity.state = 2;
                break;
            case 3:
            case 7:
                // Kind 7 opens the sheet with the current details for editing and kind 3 opens it
                // empty; in both cases the result is bound back through bindRequestDetails.
                new AddBranchBottomSheetFragment(kind == 7 ? activity.requestDetails : null,
                        branch -> AdditionReductionActivity.bindRequestDetails(activity, branch))
                        .show(activity.getSupportFragmentManager(), "branch");
                break;
            case 4:
                sendAdditionReduction(activity);
                break;
            case 5:
                activity.showHelpDialog();
                break;
            case 6:
                activity.launchTakePhoto();
                break;
            default:
                AdditionReductionActivity.bindRequestDetails(activity, new BranchData());
        }
    }

    /**
     * The checks run in order: a registered branch, the required fields, the mobile format, then
     * the photo count; the request is built only when all of them pass.
     */
    private static void sendAdditionReduction(AdditionReductionActivity activity) {
        // No details, or details whose number is 0, counts as no branch registered.
        if (activity.requestDetails == null || activity.requestDetails.number == 0) {
            ActivityOptionsHelper.showMessage(activity, activity.getString(R.string.new_branch_add_one));
            return;
        }
        EditText amper = (EditText) activity.binding.inputEditText;
        EditText mobile = (EditText) activity.binding.secondInputEditText;
        EditText nationalCardId = (EditText) activity.binding.fifthInputEditText;
        // filled checks amper, national card ID and mobile in that order, and the mobile format is
        // checked only after all three have text.
        if (!filled(amper, nationalCardId, mobile) || !mobile(activity, mobile)) {
            return;
        }
        // The request is refused while fewer photos are attached than the count the activity
        // requires.
        if (IndexedClickListener.photoCount(activity.takePhotoEntities) < activity.attachmentNeedForRequest) {
            ActivityOptionsHelper.showMessage(activity, activity.getString(R.string.new_branch_attach_needed));
            return;
        }
        NewBranchCall call = new NewBranchCall();
        call.setCoCode(Long.valueOf(activity.coCode));
        call.setComment(text((EditText) activity.binding.sixthInputEditText));
        NewBranch_Requesters requester = new NewBranch_Requesters();
        // The requester is tied to no branch row (-1), while the bill-id entry below points to row
        // 1.
        requester.setRelatedBranchRowno(-1L);
        requester.setMobileNumber(ActivityOptionsHelper.stripNonDigits(text(mobile)));
        requester.setNationalCardId(ActivityOptionsHelper.stripNonDigits(text(nationalCardId)));
        call.setNewBranchRequestersList(new ArrayList<>(Arrays.asList(requester)));
        // The branch list is built from the single registered branch, and its first element then
        // gets the amper, demand and voltage.
        call.setNewBranchBranchesList(IndexedClickListener.branches(activity, Arrays.asList(activity.requestDetails)));
        call.getNewBranchBranchesList().get(0).setAmper(number(amper));
        String demand = ActivityOptionsHelper.stripNonDecimal(text((EditText) activity.binding.thirdInputEditText));
        // An empty demand field falls back to the branch's current contract demand; "12.5" is sent
        // as 12.5.
        call.getNewBranchBranchesList().get(0).setContractDemand(demand.isEmpty() ? activity.branchData.getContractDemand() : Double.parseDouble(demand));
        call.getNewBranchBranchesList().get(0).setVoltageType((long) activity.branchData.getVoltageType());
        NewBranch_BillIds billId = new NewBranch_BillIds();
        billId.setBillIdentifier(activity.branchData.getBillIdentifier());
        // Reduction is chosen only when the reduction tab has set state to 2.
        billId.setOrderType(activity.state == 2 ? OrderConstants.REDUCTION_ORDER_TYPE : OrderConstants.ADDITION_ORDER_TYPE);
        billId.setRelatedBranchRowno(1);
        call.setNewBranchBillIdsList(new ArrayList<>(Arrays.asList(billId)));
        call.setNewBranchDocuments(IndexedClickListener.documents(activity, activity.takePhotoEntities));
        IndexedClickListener.send(activity, call);
    }

    /** Whether each field has text; the first empty one gets the error. */
    public static boolean filled(EditText... fields) {
        // Each text is trimmed, so a field holding only spaces counts as empty.
        for (EditText field : fields) {
            if (text(field).isEmpty()) {
                field.requestFocus();
                field.setError(field.getContext().getString(R.string.new_branch_required));
                return false;
            }
        }
        return true;
    }

    /** Whether the field holds a mobile number (09 and nine digits); else it gets the error. */
    public static boolean mobile(Context context, EditText field) {
        // Non-digits are removed first, so "0912 345 6789" becomes "09123456789", which has 11
        // digits and passes.
        if (!ActivityOptionsHelper.stripNonDigits(text(field)).matches("09\\d{9}")) {
            field.requestFocus();
            field.setError(context.getString(R.string.new_branch_mobile_invalid));
            return false;
        }
        return true;
    }

    /**
     * Trims the text, so every check and stored value here ignores leading and trailing spaces.
     */
    public static String text(EditText field) {
        return field.getText().toString().trim();
    }

    /**
     * Keeps only the digits, so "12a3" gives 123 and an empty field gives 0. More digits than a
     * long can hold make Long.parseLong throw NumberFormatException.
     */
    private static long number(EditText field) {
        String digits = ActivityOptionsHelper.stripNonDigits(text(field));
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }
}
