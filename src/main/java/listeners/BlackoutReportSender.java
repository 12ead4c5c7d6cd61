package listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import network.CallHelper;
import android.util.Base64;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.prideza.android.saapa.MapsActivity;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;
import com.prideza.android.saapa.Model.blackout.BlackoutCall;
import com.prideza.android.saapa.Model.new_branch.NewBranchResponse;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.webservices.APIInterface;
import com.prideza.android.saapa.webservices.ProgressFragment;

import java.util.List;

import B.ActivityOptionsHelper;
import common.ApiCallback;
import network.RetrofitClient;
import photo.TakePhotoEntity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * What the outage report forms share: the required fields checked, the map point asked for, the
 * branch, mobile number, point and photo put into the BlackoutCall, and the call's answer shown:
 * the new reference code, or the server's message.
 */
public final class BlackoutReportSender {

    private BlackoutReportSender() {
    }

    public static APIInterface api() {
        return RetrofitClient.getClient().create(APIInterface.class);
    }

    /** The field's text, trimmed, with Persian digits as ASCII digits. */
    public static String text(EditText field) {
        return ActivityOptionsHelper.normalizeNumber(field.getText().toString().trim());
    }

    /**
     * True when every required field is filled and the mobile field holds a mobile number;
     * otherwise the first wrong field is marked and the reason shown.
     */
    public static boolean checkFields(Activity activity, EditText mobile, EditText... required) {
        for (EditText field : required) {
            if (text(field).isEmpty()) {
                return refuse(activity, field, activity.getString(R.string.blackout_field_required));
            }
        }
        if (!text(mobile).matches("09\\d{9}")) {
            return refuse(activity, mobile, activity.getString(R.string.blackout_mobile_invalid));
        }
        return true;
    }

    private static boolean refuse(Activity activity, EditText field, String message) {
        field.setError(message);
        field.requestFocus();
        ActivityOptionsHelper.showMessage(activity, message);
        return false;
    }

    /** Opens the map on the point picked so far; it answers under request code 5. */
    public static void pickPoint(Activity activity, double xDegree, double yDegree) {
        Intent intent = new Intent(activity, MapsActivity.class)
                .putExtra("xDegree", xDegree)
                .putExtra("yDegree", yDegree)
                .putExtra("POS_TITLE", activity.getString(R.string.blackout_point_title));
        activity.startActivityForResult(intent, 5);
    }

    /** A request for the branch from the mobile number typed, at the map point when one was picked. */
    public static BlackoutCall newCall(BasicBranchData_Data branch, EditText mobile, double xDegree, double yDegree) {
        BlackoutCall call = new BlackoutCall();
        call.setBillId(branch.getBillIdentifier());
        call.setMobile(text(mobile));
        if (xDegree != 0 || yDegree != 0) {
            call.setLatitude(xDegree);
            call.setLongitude(yDegree);
        }
        return call;
    }

    /**
     * Puts the first photo of the photo screen's list into the call as Base64 JPEG, with its file
     * name and extension: as the letter image when letter is true, else as the attachment. False
     * when the list holds no photo.
     */
    public static boolean attachPhoto(Activity activity, BlackoutCall call, List<?> photos, boolean letter) {
        if (photos != null) {
            for (Object item : photos) {
                TakePhotoEntity entity = (TakePhotoEntity) item;
                if (entity.imageUris == null || entity.imageUris.isEmpty()) {
                    continue;
                }
                Uri uri = entity.imageUris.get(0);
                byte[] bytes = CallHelper.readBytes(activity, uri);
                if (bytes.length == 0) {
                    return false;
                }
                String content = Base64.encodeToString(bytes, Base64.NO_WRAP);
                if (letter) {
                    call.setLetterImage(content);
                } else {
                    call.setAttach(content);
                }
                call.setFileName(entity.fileName != null ? entity.fileName : uri.getLastPathSegment());
                call.setFileExt("jpg");
                return true;
            }
        }
        return false;
    }

    /** As attachPhoto; a form whose photo is mandatory says so and sends nothing without one. */
    public static boolean attachMandatoryPhoto(Activity activity, BlackoutCall call, List<?> photos, boolean letter) {
        if (attachPhoto(activity, call, photos, letter)) {
            return true;
        }
        ActivityOptionsHelper.showMessage(activity, activity.getString(R.string.blackout_photo_required));
        return false;
    }

    /**
     * Sends the request behind a progress dialog. Accepted: the reference code in a dialog that
     * closes the form. Refused: the server's message. Unreachable: the no-connection message.
     */
    public static void send(FragmentActivity activity, Call<NewBranchResponse> request) {
        if (!ActivityOptionsHelper.isNetworkAvailable(activity)) {
            ActivityOptionsHelper.showMessage(activity, activity.getString(R.string.offline_message));
            return;
        }
        ProgressFragment progress = new ProgressFragment(activity);
        progress.setCancelable(false);
        progress.show(activity.getSupportFragmentManager(), "dialog");
        request.enqueue(new Callback<NewBranchResponse>() {
            @Override
            public void onResponse(@NonNull Call<NewBranchResponse> call, @NonNull Response<NewBranchResponse> response) {
                progress.dismissAllowingStateLoss();
                if (response.isSuccessful() && response.body() != null && response.body().getNewBranchData() != null) {
                    ActivityOptionsHelper.showAlertDialog(activity, activity.getString(R.string.blackout_sent_title),
                            activity.getString(R.string.blackout_sent_message, response.body().getMessage(),
                                    String.valueOf(response.body().getNewBranchData().getRefCode())),
                            (dialog, which) -> activity.finish());
                } else {
                    NewBranchResponse error = ApiCallback.errorBody(response, NewBranchResponse.class);
                    ActivityOptionsHelper.showMessage(activity, error != null && error.getMessage() != null
                            ? error.getMessage() : activity.getString(R.string.error));
                }
            }

            @Override
            public void onFailure(@NonNull Call<NewBranchResponse> call, @NonNull Throwable t) {
                progress.dismissAllowingStateLoss();
                ActivityOptionsHelper.showMessage(activity, activity.getString(R.string.offline_message));
            }
        });
    }
}
