package listeners;

import android.widget.Button;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;
import com.prideza.android.saapa.registration.RegisterActivity;

import countdown.OnCountDownFinishListener;

/**
 * Registration screen: keeps the device's push token for the code check, and lets the user ask
 * for a new code once the countdown is over.
 */
public class RegisterListener implements OnCompleteListener<InstanceIdResult>, OnCountDownFinishListener {
    private final RegisterActivity activity;

    public RegisterListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<InstanceIdResult> task) {
        if (task.isSuccessful()) {
            activity.pendingValue = task.getResult().getToken();
        }
    }

    @Override
    public void onCountDownFinish() {
        ((Button) activity.binding.resendButton).setEnabled(true);
    }
}
