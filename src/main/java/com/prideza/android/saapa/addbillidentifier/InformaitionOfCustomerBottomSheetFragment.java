/*
 * Shows a bottom sheet with a customer's branch details and two buttons. The caller sets the
 * public fields branchDataResponse and addBillCall before the fragment is created. onCreate
 * applies the sheet theme and dismisses at once when addBillCall is null. onCreateView checks that
 * every expected child of fragment_customer_information exists, builds a CustomerInfoBinding from
 * the kept views, copies the branch data into its text views and attaches two
 * BottomSheetClickListener instances that receive this fragment. The activity and session fields
 * are filled only during onCreateView, so anything reading them earlier sees null.
 */
package com.prideza.android.saapa.addbillidentifier;

import com.prideza.android.saapa.R;
import views.ViewFinder;

import customerinfo.CustomerInfoBinding;

import U1.ActivityHelper;

import listener.BottomSheetClickListener;
import dialogs.BottomSheetShowListener;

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
import com.prideza.android.saapa.Model.add_remove_update_bill.AddBillCall2;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchDataResponse;

import java.util.Arrays;
import java.util.List;

public class InformaitionOfCustomerBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Source of every text shown in the sheet; it must be set before the view is created. When it
     * is null, the text views keep whatever the layout gives them and only the buttons are wired.
     */
    public BasicBranchDataResponse branchDataResponse;
    /**
     * Checked in onCreate; a null value closes the sheet as soon as it is created.
     */
    public AddBillCall2 addBillCall;
    /**
     * Assigned in onCreateView once every required view has been found. Its eight text fields are
     * filled from branchDataResponse and its two buttons get the click listeners.
     */
    public CustomerInfoBinding binding;

    /**
     * Taken from getActivity() in onCreateView; it is null before the view is created.
     */
    public FragmentActivity activity;
    /**
     * Built from activity in onCreateView, so it only exists after the view has been created.
     */
    public ActivityHelper session;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built in onCreateDialog, which is why it is
        // called in onCreate. It applies the bottom-sheet theme to that dialog.
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheetTheme);
        if (addBillCall == null) {
            // A sheet opened without an add-bill payload is closed right away, so callers must
            // assign addBillCall before showing the fragment.
            dismiss();
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast relies on BottomSheetDialogFragment building a BottomSheetDialog as its dialog.
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The listener, created with code 0, runs each time the dialog appears on screen.
        dialog.setOnShowListener(new BottomSheetShowListener(0));
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent and attachToRoot false, the root's layout_* attributes are not
        // applied here. The inflated root is returned as-is at the end.
        View view = inflater.inflate(R.layout.fragment_customer_information, null, false);
        // i always holds the ID about to be looked up, and it is updated before each lookup. When
        // a lookup returns null, the exception at the bottom can name the missing view. For
        // example, if companyLabel is absent, i is R.id.companyLabel when the chain stops.
        int i = R.id.ruleAcceptButton;
        // Both buttons are kept as the first two views passed to the binding. A null result skips
        // the whole chain and falls through to the exception.
        Button button = (Button) ViewFinder.findChildViewById(R.id.ruleAcceptButton, view);
        if (button != null) {
            i = R.id.registerResendButton;
            Button button2 = (Button) ViewFinder.findChildViewById(R.id.registerResendButton, view);
            if (button2 != null) {
                i = R.id.customerInfoLayout;
                // This layout, the guideline, the handle image, the labels and the divider views
                // are only checked for presence and are not kept in the binding.
                if (((ConstraintLayout) ViewFinder.findChildViewById(R.id.customerInfoLayout, view)) != null) {
                    i = R.id.packageSheetGuideline;
                    if (((Guideline) ViewFinder.findChildViewById(R.id.packageSheetGuideline, view)) != null) {
                        i = R.id.sheetHandleImage;
                        if (((ImageView) ViewFinder.findChildViewById(R.id.sheetHandleImage, view)) != null) {
                            i = R.id.amperLabel;
                            if (((TextView) ViewFinder.findChildViewById(R.id.amperLabel, view)) != null) {
                                i = R.id.companyLabel;
                                if (((TextView) ViewFinder.findChildViewById(R.id.companyLabel, view)) != null) {
                                    i = R.id.contractDemandLabel;
                                    if (((TextView) ViewFinder.findChildViewById(R.id.contractDemandLabel, view)) != null) {
                                        i = R.id.billIdentifierLabel;
                                        if (((TextView) ViewFinder.findChildViewById(R.id.billIdentifierLabel, view)) != null) {
                                            i = R.id.customerLabel;
                                            if (((TextView) ViewFinder.findChildViewById(R.id.customerLabel, view)) != null) {
                                                i = R.id.meterSerialLabel;
                                                if (((TextView) ViewFinder.findChildViewById(R.id.meterSerialLabel, view)) != null) {
                                                    i = R.id.phaseLabel;
                                                    if (((TextView) ViewFinder.findChildViewById(R.id.phaseLabel, view)) != null) {
                                                        i = R.id.amperText;
                                                        // The eight text views looked up from here on are
                                                        // kept and passed to the binding in this order:
                                                        // amper, bill identifier, company name, contract
                                                        // demand, customer name, meter serial number, phase
                                                        // and service address.
                                                        TextView textView = (TextView) ViewFinder.findChildViewById(R.id.amperText, view);
                                                        if (textView != null) {
                                                            i = R.id.billIdentifierText;
                                                            TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.billIdentifierText, view);
                                                            if (textView2 != null) {
                                                                i = R.id.companyNameText;
                                                                TextView textView3 = (TextView) ViewFinder.findChildViewById(R.id.companyNameText, view);
                                                                if (textView3 != null) {
                                                                    i = R.id.contractDemandText;
                                                                    TextView textView4 = (TextView) ViewFinder.findChildViewById(R.id.contractDemandText, view);
                                                                    if (textView4 != null) {
                                                                        i = R.id.customerNameText;
                                                                        TextView textView5 = (TextView) ViewFinder.findChildViewById(R.id.customerNameText, view);
                                                                        if (textView5 != null) {
                                                                            i = R.id.meterSerialNumberText;
                                                                            TextView textView6 = (TextView) ViewFinder.findChildViewById(R.id.meterSerialNumberText, view);
                                                                            if (textView6 != null) {
                                                                                i = R.id.phaseText;
                                                                                TextView textView7 = (TextView) ViewFinder.findChildViewById(R.id.phaseText, view);
                                                                                if (textView7 != null) {
                                                                                    i = R.id.serviceAddressText;
                                                                                    TextView textView8 = (TextView) ViewFinder.findChildViewById(R.id.serviceAddressText, view);
                                                                                    if (textView8 != null) {
                                                                                        i = R.id.meterDetailPhaseText;
                                                                                        // From here to customerDivider7 the lookups are only
                                                                                        // presence checks. Each one must succeed before the
                                                                                        // binding is created.
                                                                                        if (((TextView) ViewFinder.findChildViewById(R.id.meterDetailPhaseText, view)) != null) {
                                                                                            i = R.id.titleView;
                                                                                            if (((TextView) ViewFinder.findChildViewById(R.id.titleView, view)) != null) {
                                                                                                i = R.id.separatorView1;
                                                                                                if (ViewFinder.findChildViewById(R.id.separatorView1, view) != null) {
                                                                                                    i = R.id.dividerView;
                                                                                                    if (ViewFinder.findChildViewById(R.id.dividerView, view) != null) {
                                                                                                        i = R.id.meterFrameView;
                                                                                                        if (ViewFinder.findChildViewById(R.id.meterFrameView, view) != null) {
                                                                                                            i = R.id.separatorView3;
                                                                                                            if (ViewFinder.findChildViewById(R.id.separatorView3, view) != null) {
                                                                                                                i = R.id.customerDivider5;
                                                                                                                if (ViewFinder.findChildViewById(R.id.customerDivider5, view) != null) {
                                                                                                                    i = R.id.customerDivider6;
                                                                                                                    if (ViewFinder.findChildViewById(R.id.customerDivider6, view) != null) {
                                                                                                                        i = R.id.customerDivider7;
                                                                                                                        if (ViewFinder.findChildViewById(R.id.customerDivider7, view) != null) {
                                                                                                                            // The arguments must stay in the order of the
                                                                                                                            // CustomerInfoBinding constructor: the root cast to
                                                                                                                            // ConstraintLayout, the two buttons, then the eight
                                                                                                                            // text views. Swapping two views of the same type
                                                                                                                            // would compile but fill the wrong fields.
                                                                                                                            binding = new CustomerInfoBinding(
                                                                                                                                    (ConstraintLayout) view,
                                                                                                                                    button,
                                                                                                                                    button2,
                                                                                                                                    textView,
                                                                                                                                    textView2,
                                                                                                                                    textView3,
                                                                                                                                    textView4,
                                                                                                                                    textView5,
                                                                                                                                    textView6,
                                                                                                                                    textView7,
                                                                                                                                    textView8
                                                                                                                            );
                                                                                                                            // activity and session are set only at this point,
                                                                                                                            // after the view checks have passed. If a view is
                                                                                                                            // missing, the exception is thrown and both stay
                                                                                                                            // null.
                                                                                                                            activity = getActivity();
                                                                                                                            session = new ActivityHelper(activity);
                                                                                                                            // Every line in this block calls
                                                                                                                            // getBasicBranchData_data() again and assumes it
                                                                                                                            // returns an object. Only branchDataResponse itself
                                                                                                                            // is checked for null.
                                                                                                                            if (branchDataResponse != null) {
                                                                                                                                ((TextView) binding.companyNameText).setText(branchDataResponse.getBasicBranchData_data().getCompanyName());
                                                                                                                                // Given name and family name are joined with one
                                                                                                                                // space and trimmed. For example, "Ali" and "" give
                                                                                                                                // "Ali " and then "Ali". String.concat throws
                                                                                                                                // NullPointerException if the family name is null.
                                                                                                                                String customerName = branchDataResponse.getBasicBranchData_data().getCustomerName()
                                                                                                                                        .concat(" ")
                                                                                                                                        .concat(branchDataResponse.getBasicBranchData_data().getCustomerFamily());
                                                                                                                                ((TextView) binding.customerNameText).setText(customerName.trim());
                                                                                                                                ((TextView) binding.billIdentifierText).setText(String.valueOf(branchDataResponse.getBasicBranchData_data().getBillIdentifier()));
                                                                                                                                ((TextView) binding.meterSerialNumberText).setText(String.valueOf(branchDataResponse.getBasicBranchData_data().getMeterSerialNumber()));
                                                                                                                                // The string array must have at least two entries,
                                                                                                                                // because the switch below reads indexes 0 and 1.
                                                                                                                                List<String> customerPhase_list = Arrays.asList(getResources().getStringArray(R.array.strings_phase_type));
                                                                                                                                // Single-phase uses the first label, three-phase the second
                                                                                                                                switch (branchDataResponse.getBasicBranchData_data().getPhase()) {
                                                                                                                                    // A phase value other than 1 or 3 matches no case,
                                                                                                                                    // so phaseText keeps the text it had from the
                                                                                                                                    // layout.
                                                                                                                                    case 1:
                                                                                                                                        ((TextView) binding.phaseText).setText(customerPhase_list.get(0));
                                                                                                                                        break;
                                                                                                                                    case 3:
                                                                                                                                        ((TextView) binding.phaseText).setText(customerPhase_list.get(1));
                                                                                                                                        break;
                                                                                                                                }
                                                                                                                                ((TextView) binding.amperText).setText(String.valueOf(branchDataResponse.getBasicBranchData_data().getAmper()));
                                                                                                                                ((TextView) binding.contractDemandText).setText(String.valueOf(branchDataResponse.getBasicBranchData_data().getContractDemand()));
                                                                                                                                ((TextView) binding.serviceAddressText).setText(branchDataResponse.getBasicBranchData_data().getServiceAddress());
                                                                                                                            }
                                                                                                                            ((Button) binding.cancelButton).setOnClickListener(new BottomSheetClickListener(this, 0));
                                                                                                                            ((Button) binding.confirmButton).setOnClickListener(new BottomSheetClickListener(this, 1));
                                                                                                                            // The two buttons get BottomSheetClickListener
                                                                                                                            // instances with codes 0 and 1, which tell the two
                                                                                                                            // clicks apart; each listener receives this
                                                                                                                            // fragment. The inflated root is returned as the
                                                                                                                            // sheet's content.
                                                                                                                            return (ConstraintLayout) view;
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
        // Reached only when a lookup in the chain returned null. getResourceName turns the int ID
        // in i into its "package:type/name" form, so the message names the first missing view
        // rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
