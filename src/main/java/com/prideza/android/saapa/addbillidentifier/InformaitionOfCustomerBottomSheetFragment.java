package com.prideza.android.saapa.addbillidentifier;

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

/**
 * Bottom sheet that shows the customer and branch details for a bill. onCreateView reads
 * branchDataResponse, so the caller must set it before the view is created; if it is null, the
 * sheet keeps the layout's default texts.
 */
public class InformaitionOfCustomerBottomSheetFragment extends BottomSheetDialogFragment {

    public BasicBranchDataResponse branchDataResponse;
    public AddBillCall2 addBillCall;
    public CustomerInfoBinding binding;

    public FragmentActivity activity;
    public ActivityHelper session;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is built, so it has to stay in onCreate
        // rather than onCreateDialog or later.
        setStyle(STYLE_NORMAL, 2131951910);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The listener is attached before the dialog is returned, so it is in place for the first
        // show.
        dialog.setOnShowListener(new BottomSheetShowListener(0));
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout_* attributes are not applied. The
        // fragment attaches the returned view itself.
        View view = inflater.inflate(2131493023, null, false);
        // i always holds the ID of the view currently being looked up. If a lookup returns null,
        // the final exception reports that ID. Set i before each lookup so the message names the
        // right view.
        int i = 2131296415;
        Button button = (Button) ViewFinder.findChildViewById(2131296415, view);
        if (button != null) {
            i = 2131296465;
            Button button2 = (Button) ViewFinder.findChildViewById(2131296465, view);
            if (button2 != null) {
                i = 2131296640;
                // Several views are looked up only to confirm they exist and are not kept in the
                // binding. Removing any of them from the layout still makes this method throw.
                if (((ConstraintLayout) ViewFinder.findChildViewById(2131296640, view)) != null) {
                    i = 2131296946;
                    if (((Guideline) ViewFinder.findChildViewById(2131296946, view)) != null) {
                        i = 2131296991;
                        if (((ImageView) ViewFinder.findChildViewById(2131296991, view)) != null) {
                            i = 2131297578;
                            if (((TextView) ViewFinder.findChildViewById(2131297578, view)) != null) {
                                i = 2131297585;
                                if (((TextView) ViewFinder.findChildViewById(2131297585, view)) != null) {
                                    i = 2131297592;
                                    if (((TextView) ViewFinder.findChildViewById(2131297592, view)) != null) {
                                        i = 2131297612;
                                        if (((TextView) ViewFinder.findChildViewById(2131297612, view)) != null) {
                                            i = 2131297637;
                                            if (((TextView) ViewFinder.findChildViewById(2131297637, view)) != null) {
                                                i = 2131297658;
                                                if (((TextView) ViewFinder.findChildViewById(2131297658, view)) != null) {
                                                    i = 2131297718;
                                                    if (((TextView) ViewFinder.findChildViewById(2131297718, view)) != null) {
                                                        i = 2131297739;
                                                        TextView textView = (TextView) ViewFinder.findChildViewById(2131297739, view);
                                                        if (textView != null) {
                                                            i = 2131297740;
                                                            TextView textView2 = (TextView) ViewFinder.findChildViewById(2131297740, view);
                                                            if (textView2 != null) {
                                                                i = 2131297741;
                                                                TextView textView3 = (TextView) ViewFinder.findChildViewById(2131297741, view);
                                                                if (textView3 != null) {
                                                                    i = 2131297747;
                                                                    TextView textView4 = (TextView) ViewFinder.findChildViewById(2131297747, view);
                                                                    if (textView4 != null) {
                                                                        i = 2131297748;
                                                                        TextView textView5 = (TextView) ViewFinder.findChildViewById(2131297748, view);
                                                                        if (textView5 != null) {
                                                                            i = 2131297751;
                                                                            TextView textView6 = (TextView) ViewFinder.findChildViewById(2131297751, view);
                                                                            if (textView6 != null) {
                                                                                i = 2131297755;
                                                                                TextView textView7 = (TextView) ViewFinder.findChildViewById(2131297755, view);
                                                                                if (textView7 != null) {
                                                                                    i = 2131297763;
                                                                                    TextView textView8 = (TextView) ViewFinder.findChildViewById(2131297763, view);
                                                                                    if (textView8 != null) {
                                                                                        i = 2131297784;
                                                                                        if (((TextView) ViewFinder.findChildViewById(2131297784, view)) != null) {
                                                                                            i = 2131297849;
                                                                                            if (((TextView) ViewFinder.findChildViewById(2131297849, view)) != null) {
                                                                                                i = 2131297886;
                                                                                                // These lookups are not cast, so any view type with
                                                                                                // these IDs satisfies the check.
                                                                                                if (ViewFinder.findChildViewById(2131297886, view) != null) {
                                                                                                    i = 2131297891;
                                                                                                    if (ViewFinder.findChildViewById(2131297891, view) != null) {
                                                                                                        i = 2131297892;
                                                                                                        if (ViewFinder.findChildViewById(2131297892, view) != null) {
                                                                                                            i = 2131297894;
                                                                                                            if (ViewFinder.findChildViewById(2131297894, view) != null) {
                                                                                                                i = 2131297895;
                                                                                                                if (ViewFinder.findChildViewById(2131297895, view) != null) {
                                                                                                                    i = 2131297896;
                                                                                                                    if (ViewFinder.findChildViewById(2131297896, view) != null) {
                                                                                                                        i = 2131297897;
                                                                                                                        if (ViewFinder.findChildViewById(2131297897, view) != null) {
                                                                                                                            // The binding keeps only the root, two buttons and
                                                                                                                            // eight text views. The root is cast to
                                                                                                                            // ConstraintLayout, so the layout's root element
                                                                                                                            // must be one, or the cast throws.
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
                                                                                                                            // onCreateView runs while the fragment is attached,
                                                                                                                            // so getActivity() refers to the host here.
                                                                                                                            activity = getActivity();
                                                                                                                            session = new ActivityHelper(activity);
                                                                                                                            if (branchDataResponse != null) {
                                                                                                                                ((TextView) binding.companyNameText).setText(branchDataResponse.getBasicBranchData_data().getCompanyName());
                                                                                                                                // Name and family are joined with one space, then
                                                                                                                                // trimmed, so an empty family does not leave a
                                                                                                                                // trailing space: "A" + " " + "" gives "A ", which
                                                                                                                                // shows as "A". Both parts must be non-null, because
                                                                                                                                // String.concat throws on null.
                                                                                                                                String customerName = branchDataResponse.getBasicBranchData_data().getCustomerName()
                                                                                                                                        .concat(" ")
                                                                                                                                        .concat(branchDataResponse.getBasicBranchData_data().getCustomerFamily());
                                                                                                                                ((TextView) binding.customerNameText).setText(customerName.trim());
                                                                                                                                ((TextView) binding.billIdentifierText).setText(String.valueOf(branchDataResponse.getBasicBranchData_data().getBillIdentifier()));
                                                                                                                                ((TextView) binding.meterSerialNumberText).setText(String.valueOf(branchDataResponse.getBasicBranchData_data().getMeterSerialNumber()));
                                                                                                                                // The string array needs at least two entries, or
                                                                                                                                // the three-phase case fails with an index error.
                                                                                                                                List<String> customerPhase_list = Arrays.asList(getResources().getStringArray(2130903064));
                                                                                                                                // Single-phase uses the first label, three-phase the second
                                                                                                                                switch (branchDataResponse.getBasicBranchData_data().getPhase()) {
                                                                                                                                    // Only phases 1 and 3 are handled. Any other value
                                                                                                                                    // skips the switch and leaves phaseText as it is in
                                                                                                                                    // the layout.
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
                                                                                                                            // The returned root is the same view the binding
                                                                                                                            // wraps. The cancel and confirm listeners above use
                                                                                                                            // indexes 0 and 1 to tell the two buttons apart.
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
        // This is reached only when a lookup returned null. getResourceName turns the ID held in i
        // into its resource entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
