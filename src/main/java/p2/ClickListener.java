/*
 * Handles NewBranchActivityLayer3's buttons, with one listener instance per button chosen by kind.
 * The next button checks the contact, address and bill-id fields in turn and stops at the first
 * failure. Only when all checks pass does it copy the fields into the host's NewBranch and open
 * NewBranchActivityLayer4, carrying that request and the host's flags in the intent, and then
 * close this screen. The other kinds hand off to the host or open a dialog or screen.
 */
package p2;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.prideza.android.saapa.HelpFragment;
import com.prideza.android.saapa.MapsActivity;
import com.prideza.android.saapa.Model.new_branch.NewBranch;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.services.newbranch.new_branch_activities.NewBranchActivityLayer3;
import com.prideza.android.saapa.services.newbranch.new_branch_activities.NewBranchActivityLayer4;

import B.ActivityOptionsHelper;
import listeners.ActivityClickListener;

/**
 * NewBranchActivityLayer3's buttons: 0 help, 1 next (contact and address; the neighbouring bill id
 * when the company makes it mandatory; the other branch's id when there is one), 2 back, 3 pick
 * the site on the map, 4 attach.
 */
public class ClickListener implements View.OnClickListener {
    private final NewBranchActivityLayer3 host;
    /**
     * Chooses the branch in onClick; any value outside 0 to 3, not only 4, falls to the default
     * and opens the photo attachment.
     */
    private final int kind;

    public ClickListener(NewBranchActivityLayer3 host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                new HelpFragment(host.getString(R.string.needed_photos), host.getString(R.string.we_need_the_following_images_plan),
                        host.newBranch.getDocNeed(), true, false, null, false).show(host.getSupportFragmentManager(), "dialog");
                break;
            case 1:
                next();
                break;
            case 2:
                host.onBackPressed();
                break;
            case 3: {
                // The map screen opens at the request's stored coordinates, and its answer returns
                // to the host's activity result under request code 5.
                Intent intent = new Intent(host, MapsActivity.class);
                intent.putExtra("xDegree", host.newBranch.getxDegree());
                intent.putExtra("yDegree", host.newBranch.getyDegree());
                host.startActivityForResult(intent, 5);
                break;
            }
            default:
                host.openTakePhoto();
        }
    }

    /**
     * No field of the request is written until every check below has passed, so a failed check
     * leaves host.newBranch as it was.
     */
    private void next() {
        EditText cellPhone = host.binding.cellPhoneNumberEditText;
        EditText neighbour = host.binding.neighboringBillIdEditText;
        EditText existingBranch = host.binding.existingBranchIdEditText;
        // Cell phone, address and zip code must be filled, and the phone must also pass the mobile
        // check.
        if (!ActivityClickListener.filled(cellPhone, host.binding.addressLocationEditText, host.binding.zipCodeEditText)
                || !ActivityClickListener.mobile(host, cellPhone)) {
            return;
        }
        // Non-digits are stripped before counting, so an id typed with spaces is judged by its
        // digits alone. An empty id passes unless the company makes it mandatory, but any id that
        // is typed needs exactly 13 digits; for example, 12 digits is refused even when the field
        // is optional.
        String neighbourId = ActivityOptionsHelper.stripNonDigits(ActivityClickListener.text(neighbour));
        if ((host.adjacentBillMandatory || !neighbourId.isEmpty()) && neighbourId.length() != 13) {
            neighbour.requestFocus();
            neighbour.setError(host.getString(R.string.new_branch_bill_id_invalid));
            return;
        }
        // Position 0 of the spinner is the unanswered prompt, and its own text is shown as the
        // message. Position 1 requires a 13-digit id in the existing-branch field, while any later
        // position skips that id.
        int answer = host.binding.existingBranchSpinner.getSelectedItemPosition();
        if (answer == 0) {
            ActivityOptionsHelper.showMessage(host, host.existingBranchOptions[0]);
            return;
        }
        String existingId = ActivityOptionsHelper.stripNonDigits(ActivityClickListener.text(existingBranch));
        if (answer == 1 && existingId.length() != 13) {
            existingBranch.requestFocus();
            existingBranch.setError(host.getString(R.string.new_branch_bill_id_invalid));
            return;
        }
        NewBranch request = host.newBranch;
        request.setTelNumber(ActivityClickListener.text(host.binding.telNumberEditText));
        request.setCellPhoneNumber(ActivityOptionsHelper.stripNonDigits(ActivityClickListener.text(cellPhone)));
        request.setAddressLocation(ActivityClickListener.text(host.binding.addressLocationEditText));
        request.setAddressNo(ActivityClickListener.text(host.binding.addressNoEditText));
        request.setZipCode(ActivityOptionsHelper.stripNonDigits(ActivityClickListener.text(host.binding.zipCodeEditText)));
        request.setAdressCorrespondence(ActivityClickListener.text(host.binding.addressCorrespondenceEditText));
        request.setZipCodeCorrespondence(ActivityOptionsHelper.stripNonDigits(ActivityClickListener.text(host.binding.zipCodeCorrespondenceEditText)));
        request.setEmail(ActivityClickListener.text(host.binding.emailEditText));
        request.setExplanations(ActivityClickListener.text(host.binding.explanationsEditText));
        // An empty id becomes 0. Otherwise the check above ensures 13 digits, which fits in a long
        // but would overflow an int.
        request.setIdNeighboringBill(neighbourId.isEmpty() ? 0 : Long.parseLong(neighbourId));
        request.setExistingBranchSpinner(host.existingBranchOptions[answer]);
        // The field is parsed only for answer 1, where its length was checked; any other answer
        // stores 0 even if the field still holds text.
        request.setIdExistingBranch(answer == 1 ? Long.parseLong(existingId) : 0);
        Intent intent = new Intent(host, NewBranchActivityLayer4.class);
        intent.putExtra("newBranch", request);
        intent.putExtra("actualOrLegalSelected", host.actualOrLegalSelected);
        intent.putExtra("areAgreementsAccepted", host.areAgreementsAccepted);
        intent.putExtra("title", host.title);
        // The whole request moves to the next screen through the extras, and finishing here takes
        // this screen off the back stack.
        host.startActivity(intent, ActivityOptionsHelper.makeTransitionOptions(host));
        host.finish();
    }
}
