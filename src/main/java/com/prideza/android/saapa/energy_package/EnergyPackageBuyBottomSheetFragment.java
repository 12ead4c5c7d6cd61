/*
 * Fills a bottom sheet with the figures of an EnergyPackageList_TabData placed in the public
 * tabData field by whoever shows the sheet. onCreate sets the theme and onCreateDialog attaches a
 * show listener. onCreateView inflates the layout, verifies every view and builds an
 * EnergyPackageBuySheetBinding over two buttons and six value texts, then writes the values into
 * them. The three amounts go through a grouping DecimalFormat, fall back to plain text and get the
 * rial label; average usage gets the kilowatt-hour label. Both buttons get BuySheetClickListener
 * instances that receive this fragment.
 */
package com.prideza.android.saapa.energy_package;

import views.ViewFinder;

import dialogs.BottomSheetShowListener;

import databinding.EnergyPackageBuySheetBinding;

import energy.BuySheetClickListener;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.prideza.android.saapa.Model.energy_package.EnergyPackageList_TabData;
import com.prideza.android.saapa.R;

/**
 * Bottom sheet that sums up one package tab: average usage, subsidised and non-subsidised kW and
 * amounts, and the monthly amount. tabData must be set before the view is created, because
 * onCreateView reads it without a check; a sheet that the system recreates has none and closes itself.
 */
public class EnergyPackageBuyBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Created in onCreateView once all views are found; the tab values are written through its
     * fields.
     */
    public EnergyPackageBuySheetBinding sheetBinding;
    public FragmentActivity hostActivity;
    public EnergyPackageList_TabData tabData;
    public String billIdentifier;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before dialog creation; onCreateDialog builds the dialog with this style.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.AppTheme_BottomSheetTheme);
        if (tabData == null) {
            dismiss();
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog bottomSheetDialog =(BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Attached before the dialog is returned, so the listener is active on the first show.
        bottomSheetDialog.setOnShowListener(new BottomSheetShowListener(5));
        return bottomSheetDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent; the container argument is unused and the framework attaches
        // the returned view.
        View v= inflater.inflate(R.layout.energy_package_buy_bottom_sheet, null, false);

        // Every view of the layout must be present; a missing one is reported by its id
        int missingId;
        lookup:
        {
            // Each lookup first records its id in missingId, so a break reports exactly the view
            // that failed.
            missingId = R.id.ruleAcceptButton;
            Button firstButton = (Button) ViewFinder.findChildViewById(missingId, v);
            if (firstButton == null) break lookup;
            missingId = R.id.registerResendButton;
            Button secondButton = (Button) ViewFinder.findChildViewById(missingId, v);
            if (secondButton == null) break lookup;
            missingId = R.id.packageSheetGuideline;
            // Views looked up only to confirm they exist, like this guideline and the labels
            // below, are not kept.
            if ((Guideline) ViewFinder.findChildViewById(missingId, v) == null) break lookup;
            missingId = R.id.sheetHandleImage;
            if ((ImageView) ViewFinder.findChildViewById(missingId, v) == null) break lookup;
            missingId = R.id.averageUsageText;
            if ((TextView) ViewFinder.findChildViewById(missingId, v) == null) break lookup;
            missingId = R.id.otherTypeText;
            if ((TextView) ViewFinder.findChildViewById(missingId, v) == null) break lookup;
            missingId = R.id.sheetSubsideLabel;
            if ((TextView) ViewFinder.findChildViewById(missingId, v) == null) break lookup;
            missingId = R.id.sheetNonSubsideLabel;
            if ((TextView) ViewFinder.findChildViewById(missingId, v) == null) break lookup;
            missingId = R.id.sheetSubsideAmountText;
            TextView firstValueText = (TextView) ViewFinder.findChildViewById(missingId, v);
            if (firstValueText == null) break lookup;
            missingId = R.id.sheetSubsideKwText;
            TextView secondValueText = (TextView) ViewFinder.findChildViewById(missingId, v);
            if (secondValueText == null) break lookup;
            missingId = R.id.sheetAverageUsageText;
            TextView thirdValueText = (TextView) ViewFinder.findChildViewById(missingId, v);
            if (thirdValueText == null) break lookup;
            missingId = R.id.sheetNonSubsideAmountText;
            TextView fourthValueText = (TextView) ViewFinder.findChildViewById(missingId, v);
            if (fourthValueText == null) break lookup;
            missingId = R.id.sheetNonSubsideKwText;
            TextView fifthValueText = (TextView) ViewFinder.findChildViewById(missingId, v);
            if (fifthValueText == null) break lookup;
            missingId = R.id.sheetMonthlyAmountText;
            TextView sixthValueText = (TextView) ViewFinder.findChildViewById(missingId, v);
            if (sixthValueText == null) break lookup;
            missingId = R.id.priceText;
            if ((TextView) ViewFinder.findChildViewById(missingId, v) == null) break lookup;
            missingId = R.id.sheetKwLabel;
            if ((TextView) ViewFinder.findChildViewById(missingId, v) == null) break lookup;
            missingId = R.id.sheetAmountLabel;
            if ((TextView) ViewFinder.findChildViewById(missingId, v) == null) break lookup;
            missingId = R.id.titleView;
            if ((TextView) ViewFinder.findChildViewById(missingId, v) == null) break lookup;
            // These ids are fetched as plain Views, so only their presence is checked, not their
            // type.
            missingId = R.id.separatorView1;
            if (ViewFinder.findChildViewById(missingId, v) == null) break lookup;
            missingId = R.id.dividerView;
            if (ViewFinder.findChildViewById(missingId, v) == null) break lookup;
            missingId = R.id.meterFrameView;
            if (ViewFinder.findChildViewById(missingId, v) == null) break lookup;
            missingId = R.id.separatorView2;
            if (ViewFinder.findChildViewById(missingId, v) == null) break lookup;
            missingId = R.id.separatorView3;
            if (ViewFinder.findChildViewById(missingId, v) == null) break lookup;

            // The root cast needs a ConstraintLayout layout root; the binding gets the two buttons
            // and six value texts in the order they were found.
            sheetBinding= new EnergyPackageBuySheetBinding((ConstraintLayout) v, firstButton, secondButton, firstValueText,
                    secondValueText, thirdValueText, fourthValueText, fifthValueText, sixthValueText);

            // hostActivity supplies the resources for the unit strings appended below.
            hostActivity=getActivity();


            // Average usage is printed raw through String.valueOf with the kilowatt-hour string
            // after a space; the kW values below are also printed raw, unlike the three amounts.
            sheetBinding.fifthText.setText(String.valueOf(tabData.getAverageUsage())+" "+hostActivity.getResources().getString(R.string.kilowatt_hour));
            ((TextView) sheetBinding.fourthView).setText(String.valueOf(tabData.getSubsideKw()));
            String getTempSubsideAmount;
            try {
                // The pattern #,### groups the integer part in thousands, and .## keeps at most
                // two optional fraction digits. So 1234567.891 becomes 1,234,567.89 and 2500.0
                // becomes 2,500, using the grouping and decimal symbols of the default locale.
                getTempSubsideAmount=new java.text.DecimalFormat("#,###.##").format(tabData.getSubsideAmount());
            } catch (Exception exp) {
                // If formatting throws, the stack trace is printed and the String.valueOf text is
                // shown instead, so the sheet still gets a value.
                exp.printStackTrace();
                getTempSubsideAmount=String.valueOf(tabData.getSubsideAmount());
            }
            ((TextView) sheetBinding.thirdView).setText(getTempSubsideAmount+" "+hostActivity.getResources().getString(R.string.rial));
            ((TextView) sheetBinding.seventhView).setText(String.valueOf(tabData.getNonSubsideKw()));
            String getTempNonSubsideAmount;
            try {
                // Same pattern and fallback as the subsidised amount.
                getTempNonSubsideAmount=new java.text.DecimalFormat("#,###.##").format(tabData.getNonSubsideAmount());
            } catch (Exception exp) {
                exp.printStackTrace();
                getTempNonSubsideAmount=String.valueOf(tabData.getNonSubsideAmount());
            }
            sheetBinding.sixthText.setText(getTempNonSubsideAmount+" "+hostActivity.getResources().getString(R.string.rial));
            String getTempMonthlyAmount;
            try {
                // Same pattern again, so a monthly amount of 180000 shows as 180,000 before the
                // rial label.
                getTempMonthlyAmount=new java.text.DecimalFormat("#,###.##").format(tabData.getMonthlyAmount());
            } catch (Exception exp) {
                exp.printStackTrace();
                getTempMonthlyAmount=String.valueOf(tabData.getMonthlyAmount());
            }
            ((TextView) sheetBinding.eighthView).setText(getTempMonthlyAmount+" "+hostActivity.getResources().getString(R.string.rial));

            ((Button) sheetBinding.firstButton).setOnClickListener(new BuySheetClickListener(this, 0));
            ((Button) sheetBinding.secondButton).setOnClickListener(new BuySheetClickListener(this, 1));

            // Reached only after every lookup succeeded and all texts were set.
            return  v;
        }
        // Any break lands here; getResourceName gives the package:type/entry name of the missing
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(missingId)));
    }

}
