/*
 * Routes a tapped list row by the kind fixed at construction: a ticket row starts the conversation
 * screen with the ticket as an extra, and a reply row that carries a document asks the server for
 * it through ApiCallback, with this object as the listener. The reply comes back to onResult.
 * There the Base64 content is decoded into a file under the app's external downloads folder and
 * shared through a FileProvider URI. A viewer is then chosen from the MIME type of the file's
 * extension.
 */
package callbacks;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.prideza.android.saapa.Model.get_document_ticket.GetDocumentTicketCall;
import com.prideza.android.saapa.Model.get_document_ticket.GetDocumentTicketRespose;
import com.prideza.android.saapa.Model.get_document_ticket.GetDocumentTicket_Data;
import com.prideza.android.saapa.Model.ticket.TicketReplies;
import com.prideza.android.saapa.Model.ticket.Tickets_Data;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.question_answer.QuestionActivity;
import com.prideza.android.saapa.question_answer.QuestionAnswerActivity;
import com.prideza.android.saapa.webservices.APIInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import B.ActivityOptionsHelper;
import adapters.BuyMeterListAdapter;
import auth.SessionHelper;
import common.ApiCallback;
import network.RetrofitClient;

/**
 * A row was chosen, by kind: 10 a ticket of the list opens its conversation; 11 a message of the
 * conversation with a document: the document (user/ticket/getDocuments) is saved to the app's
 * downloads and opened with the app that shows its kind of file.
 */
public class ItemSelectionCallback implements BuyMeterListAdapter.ItemListener, ApiCallback.Listener {
    /**
     * The activity that launches screens, supplies the auth token and storage folder, and shows
     * errors; with any kind other than 10 it must be a QuestionAnswerActivity, because of the cast
     * in onItemSelected.
     */
    private final Activity host;
    private final int kind;

    public ItemSelectionCallback(QuestionActivity activity, int kind) {
        this.host = activity;
        this.kind = kind;
    }

    public ItemSelectionCallback(QuestionAnswerActivity activity, int kind) {
        this.host = activity;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(Object item) {
        // Kind 10 expects a Tickets_Data item; every other kind treats the item as a
        // TicketReplies, so a mismatched item fails the cast.
        if (kind == 10) {
            host.startActivity(new Intent(host, QuestionAnswerActivity.class).putExtra("Tickets_Data", (Tickets_Data) item));
            return;
        }
        TicketReplies reply = (TicketReplies) item;
        // Boolean.TRUE.equals avoids unboxing a null flag; a null or false flag sends no request.
        if (Boolean.TRUE.equals(reply.getHasDocument())) {
            GetDocumentTicketCall call = new GetDocumentTicketCall();
            call.setTicketReplyId(reply.getTicketReplyID());
            ApiCallback.send((QuestionAnswerActivity) host, RetrofitClient.getClient().create(APIInterface.class)
                    .getTicketDocument(SessionHelper.getAuthToken(host), call), this);
        }
    }

    @Override
    public void onResult(Object body) {
        // Only the first entry of the returned document list is used.
        GetDocumentTicket_Data document = ((GetDocumentTicketRespose) body).getGetDocumentTicket_data().get(0);
        File file = new File(host.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), document.getFileName());
        // Opening the stream on an existing name overwrites that file; try-with-resources closes
        // it when the block ends, whether it completes or throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.decode(document.getFileContent(), Base64.DEFAULT));
            // The authority is the package name plus ".provider" and has to match the FileProvider
            // the app declares; the content URI lets the viewer read the file without access to
            // the app's folder.
            Uri uri = FileProvider.getUriForFile(host, host.getPackageName() + ".provider", file);
            // getMimeTypeFromExtension returns null for an extension it does not know.
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(document.getFileExt());
            // FLAG_GRANT_READ_URI_PERMISSION gives the chosen viewer read access to this one URI.
            host.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        } catch (IOException | ActivityNotFoundException e) {
            ActivityOptionsHelper.showMessage(host, host.getString(R.string.error));
        }
    }

    @Override
    public void onFailure() {
    }
}
