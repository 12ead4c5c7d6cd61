/*
 * Turns the new-branch request that NewBranchActivityLayer4 holds into a NewBranchCall and sends
 * it, and offers the same request-building pieces as static helpers for other branch-request
 * screens. A click reads the host's NewBranch and actualOrLegalSelected at that moment. It builds
 * a single requester, the address, the branch rows from branches() and the documents from
 * documents(), then hands the call to send(). The static helpers keep no state of their own:
 * branches() and documents() only need a Context for resources and content reads, and send() needs
 * a FragmentActivity for the dialogs and the session token.
 */
package common;

import android.content.Context;
import android.net.Uri;
import network.CallHelper;
import android.util.Base64;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.prideza.android.saapa.Model.new_branch.NewBranch;
import com.prideza.android.saapa.Model.new_branch.NewBranchCall;
import com.prideza.android.saapa.Model.new_branch.NewBranchResponse;
import com.prideza.android.saapa.Model.new_branch.NewBranch_Address;
import com.prideza.android.saapa.Model.new_branch.NewBranch_Branches;
import com.prideza.android.saapa.Model.new_branch.NewBranch_Documents;
import com.prideza.android.saapa.Model.new_branch.NewBranch_Documents2;
import com.prideza.android.saapa.Model.new_branch.NewBranch_Requesters;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.services.newbranch.new_branch_activities.NewBranchActivityLayer4;
import com.prideza.android.saapa.webservices.APIInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import B.ActivityOptionsHelper;
import auth.SessionHelper;
import base.BaseActivity;
import branches.BranchData;
import network.RetrofitClient;
import photo.TakePhotoEntity;

/**
 * NewBranchActivityLayer4's buttons: 0 back, 1 send the reviewed new-branch request. Also the
 * parts of a branch request (ebills/NewOrderInfo) that the new-branch, addition/reduction, merge
 * and separation screens share: the branches, the documents, the attachment count and the
 * sending itself.
 */
public class IndexedClickListener implements View.OnClickListener {
    /**
     * The screen being served: the source of the request data, the Context for string arrays and
     * photo reads, and the activity that send() finishes.
     */
    private final NewBranchActivityLayer4 host;
    /**
     * Set once per button; 0 is back, and every other value sends the request.
     */
    private final int kind;

    public IndexedClickListener(NewBranchActivityLayer4 host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            host.onBackPressed();
            return;
        }
        // Read at click time, so whatever the earlier steps stored in newBranch is what goes out.
        NewBranch request = host.newBranch;
        NewBranchCall call = new NewBranchCall();
        call.setCoCode(request.getFinalCoCode());
        call.setComment(request.getExplanations());
        NewBranch_Requesters requester = new NewBranch_Requesters();
        // Every requester this screen sends carries -1 here.
        requester.setRelatedBranchRowno(-1L);
        // One flag drives both this code (true gives 1, false gives 2) and the choice between the
        // personal and company field sets below, so the two always agree.
        requester.setLegal(host.actualOrLegalSelected ? 1 : 2);
        requester.setMobileNumber(request.getCellPhoneNumber());
        requester.setEmail(request.getEmail());
        if (host.actualOrLegalSelected) {
            requester.setFirstName(request.getFirstName());
            requester.setSurName(request.getSurName());
            // Long.valueOf throws NumberFormatException for text that is not a whole number, and
            // that exception leaves onClick before anything is sent.
            requester.setBirthCertificateId(Long.valueOf(request.getBirthCertificateId()));
            requester.setNationalCardId(request.getNationalCardId());
            requester.setBirthDate(request.getBirthDateMiladi());
            requester.setFatherName(request.getFatherName());
            requester.setIssuePlace(request.getIssuePlace());
            requester.setGender(request.getGender());
        } else {
            requester.setCompanyName(request.getCompanyName());
            requester.setNationalId(request.getNationalId());
            requester.setRegistrationId(request.getRegistrationId());
            requester.setBusinessCode(request.getBusinessCode());
            requester.setCompanyCode(request.getCompanyCode());
            requester.setRepresentativeFirstName(request.getRepresentativeFirstName());
            requester.setRepresentativeSurname(request.getRepresentativeSurname());
            requester.setRepresentativeNationalId(request.getRepresentativeNationalId());
            requester.setRepresentativeFatherName(request.getRepresentativeFatherName());
            requester.setRepresentativeLetterDate(request.getRepresentativeLetterDateMiladi());
            requester.setRepresentativeLetterNo(request.getRepresentativeLetterNo());
            requester.setNewspaperDate(request.getNewspaperDateMiladi());
            requester.setNewspaperNo(request.getNewspaperNo());
        }
        // The request always carries exactly one requester, wrapped in a growable ArrayList.
        call.setNewBranchRequestersList(new ArrayList<>(Arrays.asList(requester)));
        NewBranch_Address address = new NewBranch_Address();
        address.setCityCode(String.valueOf(request.getFinalCityCode()));
        address.setServiceAdd(request.getAddressLocation());
        address.setServicePlak(request.getAddressNo());
        address.setServicePostCode(request.getZipCode());
        address.setTelNumber(request.getTelNumber());
        address.setContactAdd(request.getAdressCorrespondence());
        // The guard keeps Long.valueOf away from null or empty text, so an absent correspondence
        // post code leaves the field unset instead of throwing.
        if (request.getZipCodeCorrespondence() != null && !request.getZipCodeCorrespondence().isEmpty()) {
            address.setContactPostCode(Long.valueOf(request.getZipCodeCorrespondence()));
        }
        address.setXDegree(request.getxDegree());
        address.setYDegree(request.getyDegree());
        call.setNewBranchAddress(address);
        // A neighbouring bill id of 0 counts as none given, and adjacentBill then stays unset.
        if (request.getIdNeighboringBill() != 0) {
            call.setAdjacentBill(String.valueOf(request.getIdNeighboringBill()));
        }
        // Both helpers read through the host as Context; documents() may return null, and the
        // request then goes without documents.
        call.setNewBranchBranchesList(branches(host, request.getBranchEntityList()));
        call.setNewBranchDocuments(documents(host, request.getTakePhotoEntities()));
        send(host, call);
    }

    /** The requested branches, numbered from 1, with the sheet's choices as their list positions. */
    public static List<NewBranch_Branches> branches(Context context, List<BranchData> list) {
        List<NewBranch_Branches> result = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            BranchData data = list.get(i);
            NewBranch_Branches branch = new NewBranch_Branches();
            // Rows are numbered from 1 in list order, so the third branch gets rowNo 3.
            branch.setRowNo((long) i + 1);
            branch.setServiceNo((long) data.number);
            // Each choice is sent as its index in the matching string array, for example the
            // second capacity type as 1.
            branch.setBranchType(position(context, R.array.capacity_types, data.firstValue));
            branch.setResidenceType(position(context, R.array.location_types, data.statusValue));
            branch.setPhase(position(context, R.array.meter_types, data.phase));
            branch.setConnectionType(position(context, R.array.connection_types, data.connection));
            // The tariff choice's index picks the code at the same index in tariff_codes; index 2
            // sends Long.valueOf(tariff_codes[2]), so both arrays must stay aligned.
            int subType = (int) position(context, R.array.tariff_type_choices, data.subType);
            branch.setTariffType(Long.valueOf(context.getResources().getStringArray(R.array.tariff_codes)[subType]));
            // A null amount becomes empty text, and then neither demand nor amper is set.
            String amount = data.amount == null ? "" : ActivityOptionsHelper.stripNonDecimal(data.amount);
            // Branch type 2 sends the amount as contract demand; any other type sends it as amper
            // rounded to a whole number, so "25.6" becomes 26.
            if (!amount.isEmpty() && branch.getBranchType() == 2) {
                branch.setContractDemand(Double.parseDouble(amount));
            } else if (!amount.isEmpty()) {
                branch.setAmper(Math.round(Double.parseDouble(amount)));
            }
            result.add(branch);
        }
        return result;
    }

    private static long position(Context context, int array, String value) {
        // A value missing from the array gives indexOf -1, which Math.max turns into 0, the first
        // entry.
        return Math.max(0, Arrays.asList(context.getResources().getStringArray(array)).indexOf(value));
    }

    /** One document per attached photo, of its document's type, as Base64 JPEG; null without photos. */
    public static NewBranch_Documents documents(Context context, List<TakePhotoEntity> entities) {
        List<NewBranch_Documents2> files = new ArrayList<>();
        // A null list and lists without images both end at the empty check below and give null.
        if (entities != null) {
            for (TakePhotoEntity entity : entities) {
                List<Uri> uris = entity.getImageUris() == null ? new ArrayList<>() : entity.getImageUris();
                for (int i = 0; i < uris.size(); i++) {
                    NewBranch_Documents2 file = new NewBranch_Documents2();
                    file.setDocumentType(entity.docCode);
                    // The index restarts for each document, so doc code 5 with two photos gives
                    // Image_5_0.jpg and Image_5_1.jpg.
                    file.setFileName("Image_" + entity.docCode + "_" + i + ".jpg");
                    file.setFileExt("jpg");
                    // Each image's bytes are read through the Context and Base64-encoded whole.
                    file.setFileContent(Base64.encodeToString(CallHelper.readBytes(context, uris.get(i)), Base64.DEFAULT));
                    files.add(file);
                }
            }
        }
        // Callers get null rather than an empty container when there are no photos.
        if (files.isEmpty()) {
            return null;
        }
        NewBranch_Documents documents = new NewBranch_Documents();
        documents.setNewBranchDocuments2List(files);
        return documents;
    }

    /** How many photos the documents of the list hold. */
    public static int photoCount(List<TakePhotoEntity> entities) {
        int count = 0;
        if (entities != null) {
            for (TakePhotoEntity entity : entities) {
                // Documents whose image list is null add nothing, so two documents with 3 and null
                // photos count 3.
                count += entity.getImageUris() == null ? 0 : entity.getImageUris().size();
            }
        }
        return count;
    }

    /**
     * Sends the request with the user's session. Answered: its reference code in a dialog, whose
     * button closes the screen (and ends a new-branch request's steps); refused: the server's
     * message; no answer: the offline message.
     */
    public static void send(FragmentActivity activity, NewBranchCall call) {
        // The session token comes from SessionHelper; this lambda runs only on an answered
        // request, and the refused and offline cases are left to ApiCallback.send.
        ApiCallback.send(activity, RetrofitClient.getClient().create(APIInterface.class).newBranch(SessionHelper.getAuthToken(activity), call), body -> {
            String refCode = String.valueOf(((NewBranchResponse) body).getNewBranchData().getRefCode());
            ActivityOptionsHelper.showAlertDialog(activity, activity.getString(R.string.new_branch_sent_title),
                    activity.getString(R.string.new_branch_sent, refCode), (dialog, which) -> {
                        // currentScreen is cleared before the activity finishes, when the user
                        // presses the dialog's button.
                        BaseActivity.currentScreen = "";
                        activity.finish();
                    });
        });
    }
}
