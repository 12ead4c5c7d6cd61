package views;

import android.view.View;

import com.prideza.android.saapa.R;

/**
 * The branch header included under 0x7f0901a0 (layout branch_header), bound by hand: line 1, line 2,
 * total debt and company; the same view under each of its names. Callers cast the fields.
 */
public class InfoBlockBinding {
    public Object root;
    public Object branchText, branchNameText;
    public Object detailText, groupText;
    public Object debtText, totalDebtText;
    public Object companyNameText;

    private InfoBlockBinding(View root) {
        this.root = root;
    }

    public static InfoBlockBinding bind(View root) {
        InfoBlockBinding binding = new InfoBlockBinding(root);
        binding.branchText = binding.branchNameText = root.findViewById(R.id.headerTitleText);
        binding.detailText = binding.groupText = root.findViewById(R.id.headerDetailText);
        binding.debtText = binding.totalDebtText = root.findViewById(R.id.headerDebtText);
        binding.companyNameText = root.findViewById(R.id.headerCompanyText);
        return binding;
    }
}
