/*
 * Dispatches the clicks of two unrelated screens. The constructor used decides whether activity or
 * follow is set, and onClick routes to followClick when follow is set, otherwise to the meter
 * camera's cases. For the camera, kind 5 arms the frame reading through flags shared with the
 * activity, and kind 6 returns the reading as the screen's result. For the follow screen, requests
 * go through ApiCallback.send with lambda callbacks. refresh is their common end point: cancelling
 * and sending documents both call it, so the steps, messages and status line show the server's
 * state after the change.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import network.CallHelper;
import android.util.Base64;
import android.view.View;

import com.prideza.android.saapa.R;
import com.prideza.android.saapa.Model.MessagesBO;
import com.prideza.android.saapa.Model.RequestDataCall;
import com.prideza.android.saapa.Model.RequestMessage;
import com.prideza.android.saapa.Model.RequestMessageEntity;
import com.prideza.android.saapa.Model.Request_Date;
import com.prideza.android.saapa.Model.buy_meter.BuyMeterResponse;
import com.prideza.android.saapa.Model.cancel_order.CancelOrderCall;
import com.prideza.android.saapa.Model.new_branch.NewBranchResponse;
import com.prideza.android.saapa.Model.save_document.SaveDocumentCall;
import com.prideza.android.saapa.Model.save_document.SaveDocument_Documents;
import com.prideza.android.saapa.Model.trace_request.TraceRequestResponse;
import com.prideza.android.saapa.Model.trace_request.TraceRequestSteps;
import com.prideza.android.saapa.blackout.TraceCarActivity;
import com.prideza.android.saapa.follow_request.BuyMeterActivity;
import com.prideza.android.saapa.follow_request.FollowActivityLayer2;
import com.prideza.android.saapa.webservices.APIInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import B.ActivityOptionsHelper;
import auth.SessionHelper;
import common.ApiCallback;
import common.IndexedComparator;
import entity.TraceRequestStep;
import network.RetrofitClient;
import photo.TakePhotoEntity;
import com.prideza.android.saapa.util.reading_meter_camera.ReadingMeterCameraActivity;

/**
 * The clicks of ReadingMeterCameraActivity and of FollowActivityLayer2; the kind
 * says which view was clicked.
 */
public final class ButtonClickListener implements View.OnClickListener {

    /**
     * Exactly one of activity and follow is non-null, set by the constructor used; onClick tests
     * follow to tell the screens apart.
     */
    private final ReadingMeterCameraActivity activity;
    private final FollowActivityLayer2 follow;
    /**
     * Which view was clicked; its meaning depends on which screen is set.
     */
    private final int kind;

    public ButtonClickListener(ReadingMeterCameraActivity activity, int kind) {
        this.activity = activity;
        this.follow = null;
        this.kind = kind;
    }

    public ButtonClickListener(FollowActivityLayer2 follow, int kind) {
        this.activity = null;
        this.follow = follow;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (follow != null) {
            followClick();
            return;
        }
        // Kinds 1 and 2, and 3 and 4, are pairs of views that select the same counter type.
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 1:
            case 2:
                activity.selectCounterTypeOther();
                break;
            case 3:
            case 4:
                activity.selectCounterTypeThree();
                break;
            case 5:
                // Take a picture: the analyzer reads the next frame (dialogs.HelpDialogListener).
                activity.readingValue = null;
                activity.binding.progressBar.setVisibility(View.VISIBLE);
                activity.binding.messageText.setText(R.string.reading_meter_reading);
                activity.isProcessing = true;
                break;
            case 6:
                // Confirm: hand the reading back for the meter this screen was opened for.
                if (activity.readingValue != null) {
                    Intent data = new Intent();
                    // The meter id goes back with the reading, so the caller can tell which meter
                    // it belongs to.
                    data.putExtra("id", activity.meterId);
                    data.putExtra("counterNumber", activity.readingValue);
                    activity.setResult(Activity.RESULT_OK, data);
                    activity.finish();
                }
                break;
        }
    }

    /**
     * FollowActivityLayer2: 0 back; 1 the meters offered for the request (BuyMeterActivity);
     * 2, 3, 5, 7, 8, 9, 10 open or close a section (documents, cars, rating, steps, cars, messages,
     * cancelling); 4 sends the photos of the requested documents; 6 the
     * service car's tracking page (TraceCarActivity); 11 cancels the request with the
     * reason typed; 12 fetches the request's trace again.
     */
    private void followClick() {
        Z1.FollowLayoutBinding binding = follow.binding;
        switch (kind) {
            case 0:
                follow.finish();
                break;
            case 1:
                // The ref code is appended to the path as a query parameter; the reply's meter
                // data and the same ref code are handed to BuyMeterActivity.
                ApiCallback.send(follow, api().buyMeter("ebills/SatepMeterBuy?ref_code=" + follow.refCode,
                        SessionHelper.getAuthToken(follow)), body -> {
                    Intent intent = new Intent(follow, BuyMeterActivity.class);
                    intent.putExtra("buyMeterData", ((BuyMeterResponse) body).getBuyMeterData());
                    intent.putExtra("refCode", follow.refCode);
                    follow.startActivity(intent, ActivityOptionsHelper.makeTransitionOptions(follow));
                });
                break;
            case 2:
                binding.thirdExpandable.toggle();
                break;
            case 3:
            // Kinds 3 and 8 toggle the same section.
            case 8:
                binding.headerExpandable.toggle();
                break;
            case 4:
                sendDocuments();
                break;
            case 5:
                binding.fourthExpandable.toggle();
                break;
            case 6:
                follow.startActivity(new Intent(follow, TraceCarActivity.class).putExtra("RefCode", follow.refCode));
                break;
            case 7:
                binding.secondExpandable.toggle();
                break;
            case 9:
                binding.firstExpandable.toggle();
                break;
            case 10:
                binding.fifthExpandable.toggle();
                break;
            case 11: {
                CancelOrderCall call = new CancelOrderCall();
                // Long.valueOf parses refCode, so refCode must hold a decimal number.
                call.setOrderRefcode(Long.valueOf(follow.refCode));
                // The reason id is fixed at 1, and the typed text goes as the reason name.
                call.setOrderReason(1);
                call.setReasonName(binding.inputEditText.getText().toString().trim());
                ApiCallback.send(follow, api().cancelOrder(SessionHelper.getAuthToken(follow), call), body -> {
                    ActivityOptionsHelper.showMessage(follow, ((NewBranchResponse) body).getMessage());
                    binding.fifthExpandable.collapse();
                    // Once the reply arrives, the cancel section closes and refresh reloads the
                    // trace, so the new status shows.
                    refresh(follow);
                });
                break;
            }
            case 12:
                refresh(follow);
                break;
        }
    }

    private static APIInterface api() {
        return RetrofitClient.getClient().create(APIInterface.class);
    }

    /** The request's steps, messages and status as the server now has them (ebills/TraceRequest). */
    public static void refresh(FollowActivityLayer2 follow) {
        // The ref code is wrapped twice, in RequestDataCall and then in Request_Date, because
        // Request_Date is the body traceRequest takes.
        RequestDataCall data = new RequestDataCall();
        data.setRefCode(Long.valueOf(follow.refCode));
        Request_Date request = new Request_Date();
        request.setRequestDataCall(data);
        ApiCallback.send(follow, api().traceRequest(SessionHelper.getAuthToken(follow), request), body -> {
            TraceRequestSteps trace = ((TraceRequestResponse) body).getTraceRequestSteps();
            // Clearing and then adding replaces the lists in place, so the adapters stay bound to
            // the same list objects.
            follow.traceSteps.clear();
            follow.traceSteps.addAll(trace.getTraceRequestEntities());
            // Sorted before the status is read, so the status text comes from the last step after
            // sorting; an empty trace leaves the previous status.
            Collections.sort(follow.traceSteps, new IndexedComparator(8));
            follow.traceStepsAdapter.notifyDataSetChanged();
            if (!follow.traceSteps.isEmpty()) {
                follow.binding.statusText.setText(((TraceRequestStep) follow.traceSteps.get(follow.traceSteps.size() - 1)).getTitle());
            }
            follow.messages.clear();
            for (RequestMessage message : trace.getRequestMessages()) {
                // Only messages of the RequestMessage type are shown, and each of their entities
                // becomes one row.
                if (RequestMessage.messageType.RequestMessage.equals(message.getMessageType())) {
                    for (RequestMessageEntity entity : message.getRequestMessageEntities()) {
                        MessagesBO messageBO = new MessagesBO();
                        messageBO.setMessageTitle(entity.getTitle());
                        messageBO.setContent(entity.getText());
                        messageBO.setDate(entity.getDate());
                        follow.messages.add(messageBO);
                    }
                }
            }
            Collections.sort(follow.messages, new IndexedComparator(9));
            // An empty result still shows one row, carrying the no-messages text, instead of an
            // empty list.
            if (follow.messages.isEmpty()) {
                follow.messages.add(new MessagesBO(follow.getString(R.string.follow_no_messages)));
            }
            follow.messagesAdapter.notifyDataSetChanged();
        });
    }

    /** Sends the photos taken for the requested documents (ebills/SaveDocument). */
    private void sendDocuments() {
        List<SaveDocument_Documents> documents = new ArrayList<>();
        // Each photo of each entity becomes one document named by docCode and index; for example,
        // docCode 12 with two photos gives 12_0.jpg and 12_1.jpg.
        for (Object item : follow.photoEntities) {
            TakePhotoEntity entity = (TakePhotoEntity) item;
            for (int i = 0; i < entity.imageUris.size(); i++) {
                SaveDocument_Documents document = new SaveDocument_Documents();
                document.setDocumentType(entity.docCode);
                document.setFileExt("jpg");
                document.setFileName(entity.docCode + "_" + i + ".jpg");
                byte[] bytes = CallHelper.readBytes(follow, entity.imageUris.get(i));
                // One unreadable photo stops the whole send before any request is made, so no
                // partial set reaches the server.
                if (bytes.length == 0) {
                    ActivityOptionsHelper.showMessage(follow, follow.getString(R.string.follow_photo_unreadable));
                    return;
                }
                document.setFileContent(Base64.encodeToString(bytes, Base64.NO_WRAP));
                documents.add(document);
            }
        }
        SaveDocumentCall call = new SaveDocumentCall();
        call.setRefCode(Long.parseLong(follow.refCode));
        call.setSaveDocument_documents(documents);
        ApiCallback.send(follow, api().saveDocument(SessionHelper.getAuthToken(follow), call), body -> {
            ActivityOptionsHelper.showMessage(follow, follow.getString(R.string.follow_documents_sent));
            // After sending, the photo list is dropped, the send button is disabled and the
            // document list is emptied, so the same photos cannot be sent again; refresh then
            // reloads the trace.
            follow.photoEntities = null;
            follow.binding.sendButton.setEnabled(false);
            follow.binding.getDocButton.setVisibility(View.GONE);
            follow.binding.thirdExpandable.collapse();
            follow.docEntities.clear();
            follow.docAdapter.notifyDataSetChanged();
            refresh(follow);
        });
    }
}
