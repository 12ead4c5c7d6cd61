/*
 * Holds either view references or a request's handling, depending on which constructor built it.
 * The first two constructors only fill the public view fields. For Retrofit answers, an object
 * built with the Activity constructor wraps an ApiCallback and forwards both success and failure
 * to it. An object built for AddBranchBottomSheetFragment passes the tariff answer to
 * TariffTypeCallback.fill together with the edited branch's tariff, or calls
 * TariffTypeCallback.failed when the request fails.
 */
package callbacks;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.prideza.android.saapa.Model.tariff_consumption_type.TariffConsumptionTypeResponse;
import com.prideza.android.saapa.services.newbranch.new_branch_activities.AddBranchBottomSheetFragment;
import com.prideza.android.saapa.util.CustomSpinner;
import com.prideza.android.saapa.webservices.ProgressFragment;

import branches.BranchData;
import common.ApiCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import shared.OtpRequestCallback;
import tariffs.TariffTypeCallback;

/**
 * View holder of the splash layout and of the charity_otp_bottom_sheet layout. Also a request's
 * answer: kind 22, the tariffs of the branch edited in AddBranchBottomSheetFragment, with its tariff
 * selected; 0 and 2, the beneficiary code requests (bill/beneficiary/user/send-otp,
 * bill/beneficiary/request/send-otp), handed to an OtpRequestCallback as ApiCallback hands answers on.
 */
public class BeneficiaryOtpCallback implements Callback {
    /**
     * The views are stored as Object, so a reader must cast each one back to the type its
     * constructor took.
     */
    public Object root;
    public Object appNameText;
    public Object logoImage;
    public Object splashAnimation;
    public Object actionButton;
    public Object containerLayout;
    public Object inputField;
    private AddBranchBottomSheetFragment sheet;
    private CustomSpinner spinner;
    private BranchData branch;
    private ApiCallback answer;

    /**
     * The splash constructor leaves actionButton, containerLayout, inputField and all the request
     * fields null.
     */
    public BeneficiaryOtpCallback(ConstraintLayout root, TextView appNameText, ImageView logoImage,
                                  LottieAnimationView splashAnimation, int kind) {
        this.root = root;
        this.appNameText = appNameText;
        this.logoImage = logoImage;
        this.splashAnimation = splashAnimation;
    }

    /** The charity_otp_bottom_sheet layout (EnergyPackageBottomSheetFragment): action button, content, input. */
    public BeneficiaryOtpCallback(ConstraintLayout root, Button actionButton, ConstraintLayout containerLayout,
                                  EditText inputField, int kind) {
        this.root = root;
        this.actionButton = actionButton;
        this.containerLayout = containerLayout;
        this.inputField = inputField;
    }

    /**
     * The branch is kept so that its tariff can be selected once the answer arrives.
     */
    public BeneficiaryOtpCallback(AddBranchBottomSheetFragment sheet, CustomSpinner spinner, BranchData branch, int kind, boolean flag) {
        this.sheet = sheet;
        this.spinner = spinner;
        this.branch = branch;
    }

    public BeneficiaryOtpCallback(Activity activity, ProgressFragment progressFragment, OtpRequestCallback listener, int kind) {
        // Only this constructor sets answer. The kind is passed on to the ApiCallback, which
        // decides how the answer is handled.
        answer = new ApiCallback(activity, progressFragment, listener, kind);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        // Checked first, so an object that delegates never reaches the tariff path, whose fields
        // are null in that case.
        if (answer != null) {
            answer.onResponse(call, response);
            return;
        }
        // The response is cast to the tariff type. branch.tariff is read when the answer arrives,
        // not when the request was sent.
        TariffTypeCallback.fill(sheet, spinner, (Response<TariffConsumptionTypeResponse>) response, branch.tariff);
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull Throwable t) {
        if (answer != null) {
            answer.onFailure(call, t);
            return;
        }
        // Without a delegate, a failed tariff request is reported to the sheet.
        TariffTypeCallback.failed(sheet);
    }
}
