/*
 * Handles clicks from several screens, using the kind fixed at construction. Kind 2 returns
 * MapsActivity's point as its result. Kind 18 copies the add-branch form into the sheet's
 * BranchData and passes it to the sheet's callback. The back and close kinds finish their
 * activity. Each case casts the host to the type its kind expects, so a mismatched pair throws
 * ClassCastException; any other kind does nothing.
 */
package T1;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.prideza.android.saapa.MapsActivity;
import com.prideza.android.saapa.services.newbranch.new_branch_activities.AddBranchBottomSheetFragment;

import B.ActivityOptionsHelper;
import branches.BranchData;

/**
 * Click listener of several screens' buttons; the kind picks what a click does.
 */
public final class BuyActivityClickListener implements View.OnClickListener {

    private final Object host;
    private final int kind;

    public BuyActivityClickListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                // MapsActivity's button: hand back the point picked on the map.
                MapsActivity activity = (MapsActivity) host;
                Intent data = new Intent();
                // Latitude goes under xDegree and longitude under yDegree, and setResult comes
                // before finish so the result is delivered with RESULT_OK.
                data.putExtra("xDegree", activity.latitude);
                data.putExtra("yDegree", activity.longitude);
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
                break;
            }
            case 18: {
                // AddBranchBottomSheetFragment's save button: the branch as the form shows it.
                AddBranchBottomSheetFragment sheet = (AddBranchBottomSheetFragment) host;
                // An invalid form leaves the sheet open and the branch untouched.
                if (!sheet.validateInput()) {
                    break;
                }
                BranchData branch = sheet.savedBranch;
                int first = ((Spinner) sheet.binding.firstSpinner).getSelectedItemPosition();
                int usage = ((Spinner) sheet.binding.fourthSpinner).getSelectedItemPosition();
                // stripNonDigits keeps only digits and turns Persian ones into ASCII, so "۱۲-۳"
                // becomes 123. A field with no digit would make parseInt throw, so this step
                // depends on validateInput.
                branch.number = Integer.parseInt(ActivityOptionsHelper.stripNonDigits(text(sheet.binding.branchNumberField)));
                branch.firstValue = sheet.firstSpinnerValues[first];
                // Status and type are kept only for the first spinner's position 1, and amount
                // only for position 2; in every other case they are set to null.
                branch.statusValue = first == 1 ? sheet.statusValues[((Spinner) sheet.binding.secondSpinner).getSelectedItemPosition()] : null;
                branch.typeValue = first == 1 ? sheet.typeValues[((Spinner) sheet.binding.thirdSpinner).getSelectedItemPosition()] : null;
                branch.amount = first == 2 ? text(sheet.binding.amountField) : null;
                branch.detail = text(sheet.binding.detailField);
                branch.subType = sheet.subTypeValues[usage];
                Spinner tariff = (Spinner) sheet.binding.tariffSpinner;
                // Tariff position 0 stores null; any other position stores the shown item's text.
                branch.tariff = tariff.getSelectedItemPosition() > 0 ? String.valueOf(tariff.getSelectedItem()) : null;
                // Phase and connection apply only to usage position 1, and extra only to usage
                // positions 5 through 7 inclusive.
                branch.phase = usage == 1 ? sheet.meterTypeValues[((Spinner) sheet.binding.fifthSpinner).getSelectedItemPosition()] : null;
                branch.connection = usage == 1 ? sheet.connectionValues[((Spinner) sheet.binding.sixthSpinner).getSelectedItemPosition()] : null;
                branch.note = text(sheet.binding.noteField);
                branch.extra = usage >= 5 && usage <= 7 ? text(sheet.binding.extraField) : null;
                sheet.callback.onBranchSaved(branch);
                sheet.dismiss();
                break;
            }
            // These kinds fall through to one shared action, which finishes the host activity.
            case 1:
                // ConnectWithCompany's back button.
            case 5:
                // EnergyPackageBuyActivity's back button.
            case 6:
                // EnergyPackageInquiryResultActivity's close button.
            case 14:
                // LineColumnChartEnergySaleActivity's back image.
            case 15:
                // PaymentTableActivity's back button.
            case 20:
                // util.WebViewActivity's back button.
                ((Activity) host).finish();
                break;
        }
    }

    /**
     * Casts the binding field to EditText and trims the surrounding whitespace.
     */
    private static String text(Object field) {
        return ((EditText) field).getText().toString().trim();
    }
}
