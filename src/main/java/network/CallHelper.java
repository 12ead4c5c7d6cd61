package network;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.prideza.android.saapa.Model.add_service_order.AddServiceOrderCall;
import com.prideza.android.saapa.Model.add_service_order.NewData;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchDataCall;
import com.prideza.android.saapa.Model.co_code_and_city_code.CoCodeAndCityCodeListResponse;
import com.prideza.android.saapa.Model.bill_payment_request.BillPaymentRequestCall;
import com.prideza.android.saapa.Model.energy_package.EnergyPackageListCall;
import com.prideza.android.saapa.Model.get_payment_data.GetPaymentDataCall;
import com.prideza.android.saapa.Model.new_branch.NewBranchResponse;
import com.prideza.android.saapa.Model.register_call_number.ConfirmCallNumberCall;
import com.prideza.android.saapa.Model.sale_energy_history.SaleEnergyHistoryCall;
import com.prideza.android.saapa.Model.new_branch.NewBranch_Documents;
import com.prideza.android.saapa.Model.new_branch.NewBranch_Documents2;
import com.prideza.android.saapa.Model.tariff_consumption_type.TariffConsumptionTypeCall;
import com.prideza.android.saapa.Model.tariff_consumption_type.TariffConsumptionTypeResponse;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.webservices.APIInterface;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import B.ActivityOptionsHelper;
import auth.SessionHelper;
import calendar.JalaliDateConverter;
import common.ApiCallback;
import common.BillUpdateRequest;
import photo.TakePhotoEntity;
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
        ApiCallback.send(activity, api().billPaymentRequest(SessionHelper.getAuthToken(activity), call), listener);
    }

    /** The payments of a bill; the listener gets the GetPaymentDataResponse. */
    public static void getPaymentData(FragmentActivity activity, ApiCallback.Listener listener, GetPaymentDataCall call) {
        ApiCallback.send(activity, api().getPaymentData(SessionHelper.getAuthToken(activity), call), listener);
    }

    /** The energy-sale history of a bill; the listener gets the SaleEnergyHistoryResponse. */
    public static void saleEnergyHistory(FragmentActivity activity, ApiCallback.Listener listener, SaleEnergyHistoryCall call) {
        ApiCallback.send(activity, api().saleEnergyHistory(SessionHelper.getAuthToken(activity), call), listener);
    }

    /** Confirms a call number with the code sent to it; the listener gets the ConfirmCallNumberResponse. */
    public static void confirmCallNumber(FragmentActivity activity, ApiCallback.Listener listener, ConfirmCallNumberCall call) {
        ApiCallback.send(activity, api().confirmCallNumber(SessionHelper.getAuthToken(activity), call), listener);
    }

    /** The branch data of a bill identifier (ebills/GetPowerBillData), to the callback. */
    public static void getPowerBillData(FragmentActivity activity, BillUpdateRequest callback, BasicBranchDataCall body) {
        ApiCallback.send(activity, api().getPowerBillData(SessionHelper.getAuthToken(activity), body), callback::onResult);
    }

    /** The distribution companies (providers/list), for the first step of a new-branch request. */
    public static void coCodeList(Activity activity, Callback<CoCodeAndCityCodeListResponse> callback) {
        api().coCodeList().enqueue(callback);
    }

    /** The energy packages of a bill identifier (v2/package/list2), to the callback. */
    public static void getEnergyPackageList(FragmentActivity activity, BillUpdateRequest callback, EnergyPackageListCall body) {
        ApiCallback.send(activity, api().getEnergyPackageList(body), callback::onResult);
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
                    byte[] content = readBytes(activity, uri);
                    if (content.length == 0) {
                        ActivityOptionsHelper.showMessage(activity, activity.getString(R.string.follow_photo_unreadable));
                        return;
                    }
                    document.setFileContent(Base64.encodeToString(content, Base64.DEFAULT));
                    documents.add(document);
                }
            }
        }
        NewBranch_Documents newBranchDocuments = new NewBranch_Documents();
        newBranchDocuments.setNewBranchDocuments2List(documents);
        call.setNewBranchDocuments(newBranchDocuments);
        ApiCallback.send(activity, api().addServiceOrder(SessionHelper.getAuthToken(activity), call), body -> {
            String refCode = String.valueOf(((NewBranchResponse) body).getNewBranchData().getRefCode());
            ActivityOptionsHelper.showAlertDialog(activity, activity.getString(R.string.request_success_title),
                    activity.getString(R.string.request_ref_code, refCode), (dialog, which) -> activity.finish());
        });
    }

    /** The tariff list of a tariff header (tariff/list/dropdown, no session needed), handed to the callback. */
    public static void submitCall(FragmentActivity activity, Callback<TariffConsumptionTypeResponse> callback, TariffConsumptionTypeCall call) {
        api().tariffConsumptionType(call).enqueue(callback);
    }

    /** A Jalali date typed as yyyy/MM/dd, as the server takes dates (yyyy-MM-ddTHH:mm:ss). */
    public static String serverDate(String jalaliDate) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(JalaliDateConverter.toMiladi(jalaliDate));
    }

    /** Adds the field as a NewData entry when it is shown and filled. */
    public static void addField(List<NewData> newData, String name, EditText field) {
        String value = ActivityOptionsHelper.normalizeNumber(field.getText().toString()).trim();
        if (field.getVisibility() == View.VISIBLE && !value.isEmpty()) {
            NewData data = new NewData();
            data.setFieldName(name);
            data.setFieldValue(value);
            newData.add(data);
        }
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

    public static APIInterface api() {
        return RetrofitClient.getClient().create(APIInterface.class);
    }
}
