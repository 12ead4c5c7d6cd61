package com.prideza.android.saapa.storage;

import android.content.Context;

import com.prideza.android.saapa.Model.GeneralOutputCustomBO;
import com.prideza.android.saapa.Model.get_follow.GetFollowResponse;
import com.prideza.android.saapa.Model.get_follow.GetFollow_Data;
import com.prideza.android.saapa.webservices.APIInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import auth.SessionHelper;
import network.RetrofitClient;
import retrofit2.Response;

/**
 * The signed-in user's requests to follow up: the service orders, reports and purchases the
 * backend holds for the user (users/requests), newest first. They are read on a worker thread,
 * and the caller waits for them; an unreachable backend gives an empty list.
 */
public class DataStore {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    private final Context context;

    public DataStore(Context context) {
        this.context = context;
    }

    public List<GeneralOutputCustomBO> getFollowRequests() {
        String token = SessionHelper.getAuthToken(context);
        List<GeneralOutputCustomBO> requests = new ArrayList<>();
        try {
            Response<GetFollowResponse> response = WORKER.submit(() -> RetrofitClient.getClient()
                    .create(APIInterface.class).getFollows(token).execute()).get();
            if (!response.isSuccessful() || response.body().getGetFollowDataList() == null) {
                return requests;
            }
            for (GetFollow_Data follow : response.body().getGetFollowDataList()) {
                GeneralOutputCustomBO request = new GeneralOutputCustomBO();
                request.setReferenceCode(String.valueOf(follow.getRefCode()));
                request.setFollowID(follow.getRequestCode());
                request.setRequestTitle(follow.getOrderName());
                request.setRequestDate(follow.getDate());
                request.setRequestType(follow.getOrderType() == null ? null : follow.getOrderType().intValue());
                request.setCoCode(follow.getCoCode());
                request.setRatingValue(follow.getPoint() == null ? 0 : follow.getPoint());
                requests.add(request);
            }
        } catch (Exception e) {
            // no answer: nothing to show
        }
        return requests;
    }
}
