package android.support.v4.media.session;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import androidx.fragment.app.FragmentActivity;

import com.prideza.android.saapa.Model.add_service_order.AddServiceOrderCall;
import com.prideza.android.saapa.Model.bill_payment_request.BillPaymentRequestCall;
import com.prideza.android.saapa.Model.new_branch.NewBranchResponse;
import com.prideza.android.saapa.Model.new_branch.NewBranch_Documents;
import com.prideza.android.saapa.Model.new_branch.NewBranch_Documents2;
import com.prideza.android.saapa.Model.tariff_consumption_type.TariffConsumptionTypeCall;
import com.prideza.android.saapa.Model.tariff_consumption_type.TariffConsumptionTypeResponse;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.webservices.APIInterface;
import com.prideza.android.saapa.webservices.ProgressFragment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import B.ActivityOptionsHelper;
import auth.SessionHelper;
import common.ApiCallback;
import network.RetrofitClient;
import photo.TakePhotoEntity;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * The app's requests to the backend that screens start: each checks the connection, shows the
 * progress dialog, sends the request with the signed-in user's session and hands the answer on.
 */
public final class CallHelper {

    private CallHelper() {
    }

    /** Asks for the payment page of a bill; the listener gets the BillPaymentRequestResponse. */
    public static void requestBillPayment(FragmentActivity activity, ApiCallback.Listener listener, BillPaymentRequestCall call) {
        send(activity, api().billPaymentRequest(SessionHelper.getAuthToken(activity), call), listener);
    }

    /**
     * Sends a service order with the photos as its documents. The answer's reference code is shown
     * in a dialog whose button closes the screen.
     */
    public static void addServiceOrder(FragmentActivity activity, AddServiceOrderCall call, List<TakePhotoEntity> photos) {
        List<NewBranch_Documents2> documents = new ArrayList<>();
        if (photos != null) {
            for (TakePhotoEntity photo : photos) {
                for (Uri uri : photo.getImageUris() == null ? new ArrayList<Uri>() : photo.getImageUris()) {
                    NewBranch_Documents2 document = new NewBranch_Documents2();
                    document.setDocumentType(photo.docCode);
                    document.setFileExt("jpg");
                    document.setFileName("Image_" + documents.size() + ".jpg");
                    document.setFileContent(Base64.encodeToString(readBytes(activity, uri), Base64.DEFAULT));
                    documents.add(document);
                }
            }
        }
        NewBranch_Documents newBranchDocuments = new NewBranch_Documents();
        newBranchDocuments.setNewBranchDocuments2List(documents);
        call.setNewBranchDocuments(newBranchDocuments);
        send(activity, api().addServiceOrder(SessionHelper.getAuthToken(activity), call), body -> {
            String refCode = String.valueOf(((NewBranchResponse) body).getNewBranchData().getRefCode());
            ActivityOptionsHelper.showAlertDialog(activity, activity.getString(R.string.request_success_title),
                    activity.getString(R.string.request_ref_code, refCode), (dialog, which) -> activity.finish());
        });
    }

    /** The tariff list of a tariff header (tariff/list/dropdown, no session needed), handed to the callback. */
    public static void submitCall(FragmentActivity activity, Callback<TariffConsumptionTypeResponse> callback, TariffConsumptionTypeCall call) {
        api().tariffConsumptionType(call).enqueue(callback);
    }

    /** The whole content of the picture, or nothing when it can't be read. */
    public static byte[] readBytes(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return new byte[0];
        }
    }

    private static APIInterface api() {
        return RetrofitClient.getClient().create(APIInterface.class);
    }

    private static <T> void send(FragmentActivity activity, Call<T> call, ApiCallback.Listener listener) {
        if (!ActivityOptionsHelper.isNetworkAvailable(activity)) {
            ActivityOptionsHelper.showMessage(activity, activity.getString(R.string.offline_message));
            return;
        }
        ProgressFragment progressFragment = new ProgressFragment(activity);
        progressFragment.setCancelable(false);
        progressFragment.show(activity.getSupportFragmentManager(), "dialog");
        call.enqueue(new ApiCallback<>(activity, progressFragment, listener, 0));
    }
}
