package Z1;

import android.view.View;
import android.widget.TextView;

import com.prideza.android.saapa.R;

/**
 * The branch information block (layout branch_info, included as 0x7f0901a0): the branch's two
 * heading lines and twelve details. The screens name the same views in different ways, so each
 * view is under each of its names.
 */
public class BranchInfoBinding {
    public TextView branchTitleText, titleText, branchNumberText, textCustomerName;
    public TextView branchSubtitleText, subtitleText, detailText, tariffText, textBillIdentifier;
    public TextView totalBillDebtText, totalDebtText, textTotalBillDebt;
    public TextView phaseNameText, phaseText, textPhaseName;
    public TextView voltageNameText, voltageText, textVoltageName;
    public TextView amperText, textAmper;
    public TextView contractDemandText, textContractDemand;
    public TextView tariffTypeNameText, tariffTypeText, textTariffTypeName;
    public TextView meterSerialNumberText, meterSerialText, textMeterSerialNumber;
    public TextView mobileNumberText, mobileText, textMobileNumber;
    public TextView cityText, textCity;
    public TextView answeringPhoneText, textAnsweringPhone;
    public TextView companyNameText, companyText, textCompanyName;
    public TextView serviceAddressText, addressText, textServiceAddress;

    public static BranchInfoBinding bind(View view) {
        BranchInfoBinding b = new BranchInfoBinding();
        b.branchTitleText = b.titleText = b.branchNumberText = b.textCustomerName = view.findViewById(R.id.branch_info_title);
        b.branchSubtitleText = b.subtitleText = b.detailText = b.tariffText = b.textBillIdentifier = view.findViewById(R.id.branch_info_subtitle);
        b.totalBillDebtText = b.totalDebtText = b.textTotalBillDebt = view.findViewById(R.id.branch_info_debt);
        b.phaseNameText = b.phaseText = b.textPhaseName = view.findViewById(R.id.branch_info_phase);
        b.voltageNameText = b.voltageText = b.textVoltageName = view.findViewById(R.id.branch_info_voltage);
        b.amperText = b.textAmper = view.findViewById(R.id.branch_info_amper);
        b.contractDemandText = b.textContractDemand = view.findViewById(R.id.branch_info_contract_demand);
        b.tariffTypeNameText = b.tariffTypeText = b.textTariffTypeName = view.findViewById(R.id.branch_info_tariff_type);
        b.meterSerialNumberText = b.meterSerialText = b.textMeterSerialNumber = view.findViewById(R.id.branch_info_meter_serial);
        b.mobileNumberText = b.mobileText = b.textMobileNumber = view.findViewById(R.id.branch_info_mobile);
        b.cityText = b.textCity = view.findViewById(R.id.branch_info_city);
        b.answeringPhoneText = b.textAnsweringPhone = view.findViewById(R.id.branch_info_answering_phone);
        b.companyNameText = b.companyText = b.textCompanyName = view.findViewById(R.id.branch_info_company);
        b.serviceAddressText = b.addressText = b.textServiceAddress = view.findViewById(R.id.branch_info_address);
        return b;
    }
}
