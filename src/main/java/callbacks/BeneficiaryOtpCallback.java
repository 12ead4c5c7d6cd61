package callbacks;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.prideza.android.saapa.webservices.ProgressFragment;

import common.ApiCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import shared.OtpRequestCallback;

/**
 * View holder of the splash layout and of the charity_otp_bottom_sheet layout; and the answer of
 * the beneficiary code requests (0 bill/beneficiary/user/send-otp, 2 bill/beneficiary/request/send-otp),
 * handed to an OtpRequestCallback as ApiCallback hands answers on.
 */
public class BeneficiaryOtpCallback implements Callback {
    public Object root;
    public Object appNameText;
    public Object logoImage;
    public Object splashAnimation;
    public Object actionButton;
    public Object containerLayout;
    public Object inputField;
    private ApiCallback answer;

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

    public BeneficiaryOtpCallback(Activity activity, ProgressFragment progressFragment, OtpRequestCallback listener, int kind) {
        answer = new ApiCallback(activity, progressFragment, listener, kind);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        answer.onResponse(call, response);
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull Throwable t) {
        answer.onFailure(call, t);
    }
}
