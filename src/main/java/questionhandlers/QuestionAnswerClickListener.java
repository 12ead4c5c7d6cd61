/*
 * Sends a reply from the conversation screen and, once the server accepts it, appends it to the
 * activity's list without reloading. The text sent is kept in a field so onResult can build the
 * row from it.
 */
package questionhandlers;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.prideza.android.saapa.Model.ticket.TicketReplies;
import com.prideza.android.saapa.Model.ticket.TicketReplyCall;
import com.prideza.android.saapa.Model.ticket.TicketReplyResponse;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.question_answer.QuestionAnswerActivity;
import com.prideza.android.saapa.webservices.APIInterface;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import auth.SessionHelper;
import common.ApiCallback;
import network.RetrofitClient;

/**
 * Buttons of the conversation: 0 back; 1 sends the typed reply (user/ticket/reply), which then
 * shows at the end of the conversation.
 */
public class QuestionAnswerClickListener implements View.OnClickListener, ApiCallback.Listener {
    private final QuestionAnswerActivity activity;
    private final int kind;
    /**
     * Holds the trimmed text of the latest send, which onResult copies into the new row instead of
     * reading the input again.
     */
    private String content;

    public QuestionAnswerClickListener(QuestionAnswerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kind 0 closes the screen; any other kind sends.
        if (kind == 0) {
            activity.finish();
            return;
        }
        EditText input = (EditText) activity.binding.messageEditText;
        content = input.getText().toString().trim();
        // Blank or whitespace-only input marks the field and sends nothing.
        if (content.isEmpty()) {
            input.setError(activity.getString(R.string.field_required));
            return;
        }
        TicketReplyCall call = new TicketReplyCall();
        call.setTicketID(activity.ticket.getTicket_id());
        call.setContent(content);
        ApiCallback.send(activity, RetrofitClient.getClient().create(APIInterface.class)
                .replyTicket(SessionHelper.getAuthToken(activity), call), this);
    }

    @Override
    public void onResult(Object body) {
        TicketReplies reply = new TicketReplies();
        reply.setContent(content);
        // The timestamp is the device's local time without a zone, formatted with the US locale so
        // the digits are ASCII; it is not taken from the server.
        reply.setCreatedAt(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date()));
        reply.setHasDocument(false);
        reply.setStaffReply(false);
        // Only the reply id comes from the response; the rest of the row is built locally as a
        // user reply with no document.
        reply.setTicketReplyID(((TicketReplyResponse) body).getTicketReplyData().getReplyId());
        activity.items.add(reply);
        // The row is added at the last index and scrolled into view; the input is cleared only
        // after the server accepted the reply.
        activity.adapter.notifyItemInserted(activity.items.size() - 1);
        ((RecyclerView) activity.binding.recyclerView).scrollToPosition(activity.items.size() - 1);
        ((EditText) activity.binding.messageEditText).setText("");
    }

    /**
     * On failure the typed text stays in the input so it can be sent again.
     */
    @Override
    public void onFailure() {
    }
}
