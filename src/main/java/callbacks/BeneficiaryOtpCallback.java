package callbacks;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View holder of the splash layout and of the charity_otp_bottom_sheet layout.
 */
public class BeneficiaryOtpCallback {
    public Object root;
    public Object appNameText;
    public Object logoImage;
    public Object splashAnimation;
    public Object actionButton;
    public Object containerLayout;
    public Object inputField;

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
}
