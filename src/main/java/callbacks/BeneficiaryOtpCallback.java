package callbacks;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View holder of the splash layout.
 */
public class BeneficiaryOtpCallback {
    public Object root;
    public Object appNameText;
    public Object logoImage;
    public Object splashAnimation;

    public BeneficiaryOtpCallback(ConstraintLayout root, TextView appNameText, ImageView logoImage,
                                  LottieAnimationView splashAnimation, int kind) {
        this.root = root;
        this.appNameText = appNameText;
        this.logoImage = logoImage;
        this.splashAnimation = splashAnimation;
    }
}
