/*
 * Handles the question form's buttons by the kind fixed at construction and receives the ticket
 * request's outcome. submit checks in turn for a chosen type, a valid question, both id fields for
 * the special types and a readable attachment, then builds a TicketCreateCall and sends it with
 * the session's auth token. isSubmitted on the activity blocks repeat sends from the moment of
 * sending until a failure clears it; a success shows the server's message and closes the form.
 */
package questionhandlers;

import android.content.Intent;
import network.CallHelper;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import com.prideza.android.saapa.Model.send_and_verify_code.SendCodeResponse;
import com.prideza.android.saapa.Model.ticket.TicketCreateCall;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.attach_image.TakePhotoActivity2;
import com.prideza.android.saapa.question_answer.AskQuestionActivity;
import com.prideza.android.saapa.util.CustomSpinner;
import com.prideza.android.saapa.webservices.APIInterface;

import B.ActivityOptionsHelper;
import auth.SessionHelper;
import common.ApiCallback;
import network.RetrofitClient;
import photo.TakePhotoEntity;
import validation.InputValidator;

/**
 * Buttons of the question form: 0 sends the question (user/ticket/create) and closes the form;
 * 1 opens the photo screen for the attachment; 2 clears the form; 3 cancel and 4 back close it.
 */
public class AskQuestionClickListener implements View.OnClickListener, ApiCallback.Listener {
    private final AskQuestionActivity activity;
    private final int kind;

    public AskQuestionClickListener(AskQuestionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                submit();
                break;
            case 1: {
                // The form's slot names its fields as the photo screen's older version did.
                for (TakePhotoEntity entity : activity.photoEntities) {
                    // Only entities whose imageUris is still null get the copy, so entities that
                    // already carry images keep them on a later visit.
                    if (entity.imageUris == null) {
                        entity.title = entity.label;
                        entity.mandatory = entity.required;
                        entity.imageUris = entity.options;
                    }
                }
                Intent intent = new Intent(activity, TakePhotoActivity2.class);
                intent.putParcelableArrayListExtra("TakePhotoEntityList", activity.photoEntities);
                // The photo screen gets the activity's own list and reports back to the activity
                // under request code 4; this listener does not handle that result.
                activity.startActivityForResult(intent, 4);
                break;
            }
            case 2:
                activity.binding.questionEditText.setText("");
                ((EditText) activity.binding.orderEditText).setText("");
                ((EditText) activity.binding.itemEditText).setText("");
                // Each image list is emptied in place rather than dropped, so the entity keeps a
                // non-null list; the spinners keep their choice.
                for (TakePhotoEntity entity : activity.photoEntities) {
                    if (entity.imageUris != null) {
                        entity.imageUris.clear();
                    }
                }
                break;
            // Kinds 3 and 4, and any other kind, close the form.
            default:
                activity.finish();
        }
    }

    private void submit() {
        // While a ticket request is pending the flag is set, so further taps send nothing;
        // onFailure clears it for a retry.
        if (activity.isSubmitted) {
            return;
        }
        // A null id means no type could be resolved from the spinner, and the submit stops with a
        // message.
        Long type = AskQuestionActivity.getSelectedId(activity.binding.questionTypeSpinner, activity.typeIdMap);
        if (type == null) {
            ActivityOptionsHelper.showMessage(activity, activity.getString(R.string.question_type_required));
            return;
        }
        if (!InputValidator.isValid(activity, activity.binding.questionEditText)) {
            return;
        }
        TicketCreateCall call = new TicketCreateCall();
        call.setType(type);
        CustomSpinner titleSpinner = (CustomSpinner) activity.binding.subTypeSpinner;
        // The subject is the chosen title while the title spinner is shown, else the chosen type's
        // label.
        call.setSubject((activity.isDropdownShown ? titleSpinner : activity.binding.questionTypeSpinner).getSelectedItem().toString());
        call.setContent(activity.binding.questionEditText.getText().toString().trim());
        call.setPriority(1);
        // For the special types both ids are required; with billIdentifier 1234567890123 the
        // company code is 1234567890123 / 100 = 12345678901, then % 1000 = 901.
        if (AskQuestionActivity.isSpecialType(type)) {
            Long refCode = activity.parseIdField((EditText) activity.binding.orderEditText);
            // The bill field is parsed only after the reference code parses, and a null from
            // either ends the submit here with no message from this method.
            Long billIdentifier = refCode == null ? null : activity.parseIdField((EditText) activity.binding.itemEditText);
            if (billIdentifier == null) {
                return;
            }
            call.setRefCode(refCode);
            call.setBillIdentifier(billIdentifier);
            // The company code is digits 9 to 11 of the bill identifier.
            call.setCoCode(billIdentifier / 100 % 1000);
        }
        for (TakePhotoEntity entity : activity.photoEntities) {
            // Only the first image of an entity is sent; if several entities hold images, each
            // overwrites file and fileName, so the last such entity in the list is the one sent.
            if (entity.imageUris != null && !entity.imageUris.isEmpty()) {
                byte[] bytes = CallHelper.readBytes(activity, entity.imageUris.get(0));
                // An image that reads as empty stops everything with the generic error, before
                // isSubmitted is set, so the user can try again.
                if (bytes.length == 0) {
                    ActivityOptionsHelper.showMessage(activity, activity.getString(R.string.error));
                    return;
                }
                // NO_WRAP keeps the Base64 text on one line with no line breaks.
                call.setFile(Base64.encodeToString(bytes, Base64.NO_WRAP));
                call.setFileName(entity.fileName);
            }
        }
        // The flag is set only after every check passed, just before the request.
        activity.isSubmitted = true;
        ApiCallback.send(activity, RetrofitClient.getClient().create(APIInterface.class)
                .createTicket(SessionHelper.getAuthToken(activity), call), this);
    }

    @Override
    public void onResult(Object body) {
        // The response is read as a SendCodeResponse for its message; isSubmitted is not cleared
        // since the form closes.
        ActivityOptionsHelper.showMessage(activity, ((SendCodeResponse) body).getMessage());
        activity.finish();
    }

    @Override
    public void onFailure() {
        activity.isSubmitted = false;
    }
}
