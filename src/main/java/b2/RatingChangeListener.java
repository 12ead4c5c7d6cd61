/*
 * Turns a user's change on the request's rating bar into a rating call. The rating image is
 * updated at once, then the rank is sent with the session's auth token, and a message is shown
 * when the reply arrives.
 */
package b2;

import android.widget.RatingBar;

import com.prideza.android.saapa.Model.rate_request.RateRequestCall;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.follow_request.FollowActivityLayer2;
import com.prideza.android.saapa.webservices.APIInterface;

import B.ActivityOptionsHelper;
import auth.SessionHelper;
import common.ApiCallback;
import network.RetrofitClient;

/** FollowActivityLayer2's rating bar: the user's rating of the request goes to ebills/RateRequest. */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    private final FollowActivityLayer2 activity;

    public RatingChangeListener(FollowActivityLayer2 activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // A rating set from code arrives with fromUser false, so it is not sent back to the
        // server.
        if (!fromUser) {
            return;
        }
        RateRequestCall call = new RateRequestCall();
        call.setOrderType(activity.orderType);
        // The rating is truncated to a whole number, so 3.0 gives rank 3 and 3.5 would also give
        // 3.
        call.setRank((long) rating);
        // refCode must hold a decimal number, or parseLong throws before anything is sent.
        call.setRefCode(Long.parseLong(activity.refCode));
        activity.setRatingImage((int) rating);
        ApiCallback.send(activity, RetrofitClient.getClient().create(APIInterface.class)
                        .rateRequest(SessionHelper.getAuthToken(activity), call),
                body -> ActivityOptionsHelper.showMessage(activity, activity.getString(R.string.follow_rated)));
    }
}
