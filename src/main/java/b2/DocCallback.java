/*
 * Builds the document list for the photo screen from the activity's entities and starts that
 * screen for a result. The activity's docEntities and photoEntities are read at tap time, so they
 * must be filled before any row is tapped.
 */
package b2;

import android.content.Intent;

import com.prideza.android.saapa.Model.RequestMessageEntity;
import com.prideza.android.saapa.Model.get_request_needed_documents.GetRequestNeededDocuments_Data;
import com.prideza.android.saapa.attach_image.TakePhotoActivity2;
import com.prideza.android.saapa.follow_request.FollowActivityLayer2;

import java.util.ArrayList;

/**
 * A requested document's row in FollowActivityLayer2: opens the photo screen for the documents
 * the company asked for (request code 4), with the photos already taken.
 */
public final class DocCallback {
    private final FollowActivityLayer2 activity;

    public DocCallback(FollowActivityLayer2 activity) {
        this.activity = activity;
    }

    /**
     * Whichever row is tapped, the intent carries every entry of activity.docEntities, not just
     * the given document.
     */
    public void onDocument(RequestMessageEntity document) {
        ArrayList<GetRequestNeededDocuments_Data> documents = new ArrayList<>();
        for (RequestMessageEntity entity : activity.docEntities) {
            GetRequestNeededDocuments_Data needed = new GetRequestNeededDocuments_Data();
            needed.setOrderDoc(entity.getTitle());
            // A missing doc type becomes code 0, and every entry is sent as mandatory.
            needed.setOrderDocCode(entity.getDocType() == null ? 0 : entity.getDocType());
            needed.setMandatory(true);
            documents.add(needed);
        }
        Intent intent = new Intent(activity, TakePhotoActivity2.class);
        intent.putParcelableArrayListExtra("DOCUMENT_NEED_NOT_APPEND", documents);
        intent.putParcelableArrayListExtra("TakePhotoEntityList", activity.photoEntities);
        // Request code 4 is what the activity's result handling receives when the photo screen
        // closes.
        activity.startActivityForResult(intent, 4);
    }
}
