package Z1;

import android.view.View;
import android.widget.TextView;

import com.prideza.android.saapa.R;

/**
 * Views of the branch card (layout branch_info, included as 0x7f0901a0): the branch's header
 * lines and its customer, meter, tariff, debt and company details.
 */
public final class BranchInfoBinding {
    public final TextView branchTitleText;
    public final TextView branchSubtitleText;
    public final TextView totalBillDebtText;
    public final TextView phaseNameText;
    public final TextView voltageNameText;
    public final TextView amperText;
    public final TextView contractDemandText;
    public final TextView tariffTypeNameText;
    public final TextView meterSerialNumberText;
    public final TextView mobileNumberText;
    public final TextView cityText;
    public final TextView answeringPhoneText;
    public final TextView companyNameText;
    public final TextView serviceAddressText;

    private BranchInfoBinding(View root) {
        branchTitleText = root.findViewById(R.id.txt_main_id);
        branchSubtitleText = root.findViewById(R.id.txt_name);
        totalBillDebtText = root.findViewById(R.id.txt_debt_subscription);
        phaseNameText = root.findViewById(R.id.txt_phase);
        voltageNameText = root.findViewById(R.id.txt_voltage);
        amperText = root.findViewById(R.id.txt_amper);
        contractDemandText = root.findViewById(R.id.txt_kilowatt);
        tariffTypeNameText = root.findViewById(R.id.txt_tariff_type);
        meterSerialNumberText = root.findViewById(R.id.txt_serial_number);
        mobileNumberText = root.findViewById(R.id.txt_mob_number);
        cityText = root.findViewById(R.id.txt_city_name);
        answeringPhoneText = root.findViewById(R.id.txt_answering_phone);
        companyNameText = root.findViewById(R.id.txt_copmany_Name);
        serviceAddressText = root.findViewById(R.id.txt_address_location);
    }

    public static BranchInfoBinding bind(View root) {
        return new BranchInfoBinding(root);
    }
}
