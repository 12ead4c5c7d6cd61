/*
 * Receives the result of a beneficiary code request from either the agent or the owner screen and
 * starts the code's countdown. onResult writes the sent-to message, disables the send button and
 * starts the timer with this object as its finish listener; onCountDownFinish enables the button
 * again.
 */
package shared;

import android.app.Activity;

import com.prideza.android.saapa.Model.beneficiary.request_send_otp.BeneficiaryRequestSendOtpResponse;
import com.prideza.android.saapa.Model.beneficiary.user_send_otp.BeneficiaryUserSendOtpResponse;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.beneficiary.BeneficiaryAgentActivity;
import com.prideza.android.saapa.beneficiary.BeneficiaryOwnerActivity;

import common.ApiCallback;
import countdown.OnCountDownFinishListener;
import databinding.ActivityBeneficiaryAgentBinding;

/**
 * A beneficiary code was sent (kind 18): to the bill's owners for the agent's request, or to the
 * new user's mobile for the owner. The code section opens with the countdown of the code's life;
 * a new code can be asked for once it is over.
 */
public class OtpRequestCallback implements ApiCallback.Listener, OnCountDownFinishListener {
    private final Activity host;
    private final ActivityBeneficiaryAgentBinding binding;

    /**
     * Both constructors read the activity's binding as ActivityBeneficiaryAgentBinding, so both
     * screens share these views; kind is not kept.
     */
    public OtpRequestCallback(BeneficiaryAgentActivity activity, int kind) {
        host = activity;
        binding = activity.binding;
    }

    public OtpRequestCallback(BeneficiaryOwnerActivity activity, int kind) {
        host = activity;
        binding = activity.binding;
    }

    @Override
    public void onResult(Object body) {
        long seconds;
        // The body's type picks the message: the agent's request reports how many owners got the
        // code, the owner's names the mobile typed in the form.
        if (body instanceof BeneficiaryRequestSendOtpResponse) {
            BeneficiaryRequestSendOtpResponse response = (BeneficiaryRequestSendOtpResponse) body;
            seconds = response.getBeneficiaryRequestSendOtp_data().getExpiresInSeconds();
            binding.infoText.setText(host.getString(R.string.beneficiary_code_sent_owners,
                    response.getBeneficiaryRequestSendOtp_data().getOwnerCount()));
        } else {
            seconds = ((BeneficiaryUserSendOtpResponse) body).getBeneficiaryUserSendOtp_data().getExpiresInSeconds();
            binding.infoText.setText(host.getString(R.string.beneficiary_code_sent_user,
                    binding.mobileInput.getText().toString().trim()));
        }
        // Sending stays disabled until the countdown ends and onCountDownFinish enables it again.
        binding.sendOtpButton.setEnabled(false);
        // The listener is registered before the timer starts so the timer's end is not missed.
        binding.countDownTimer.finishListener = this;
        // The lifetime is split into minutes and seconds: 150 seconds gives 150 / 60 = 2 and 150 %
        // 60 = 30.
        binding.countDownTimer.setTime((int) (seconds / 60), (int) (seconds % 60));
        binding.countDownTimer.startTimer();
        binding.secondExpandable.expand();
    }

    /**
     * A failed send leaves the button enabled and the code section as it was.
     */
    @Override
    public void onFailure() {
    }

    @Override
    public void onCountDownFinish() {
        binding.sendOtpButton.setEnabled(true);
    }
}
