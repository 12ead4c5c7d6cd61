/*
 * Loads the question form's dropdowns: one object receives both the type list and each type's
 * title list, and also listens for type selections. Types fill typeIdMap on the activity and the
 * type spinner; picking a type shows or hides the id fields, hides the title spinner and asks for
 * that type's titles, which come back to onResult. isDropdownShown, shared with the submit code,
 * records whether titles are on screen.
 */
package questionhandlers;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.prideza.android.saapa.Model.dropdown.DropdownData;
import com.prideza.android.saapa.Model.dropdown.DropdownResponse;
import com.prideza.android.saapa.Model.dropdown.DropdownTextResponse;
import com.prideza.android.saapa.question_answer.AskQuestionActivity;
import com.prideza.android.saapa.util.CustomSpinner;
import com.prideza.android.saapa.webservices.APIInterface;

import java.util.ArrayList;

import common.ApiCallback;
import network.RetrofitClient;

/**
 * Fills the question form: the question types (common/question_type/dropdown) into the type
 * spinner; on each choice of a type, its titles (common/title/dropdown/{type}) into the title
 * spinner, and the reference code and bill identifier fields for the types about a bill or a
 * request (AskQuestionActivity.isSpecialType). Without the types the form can't be used and closes.
 */
public class AskQuestionCallback implements ApiCallback.Listener, AdapterView.OnItemSelectedListener {
    private final AskQuestionActivity activity;

    public AskQuestionCallback(AskQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object body) {
        // The body's type decides the branch: a DropdownResponse is the type list, and any other
        // body is taken as a DropdownTextResponse holding titles.
        if (body instanceof DropdownResponse) {
            ArrayList<String> labels = new ArrayList<>();
            for (DropdownData type : ((DropdownResponse) body).getData()) {
                // Each label is mapped to its id in typeIdMap, which getSelectedId reads back from
                // the spinner's chosen label when a type is selected or the question is submitted.
                activity.typeIdMap.put(type.getLabel(), type.getValue());
                labels.add(type.getLabel());
            }
            activity.populateSpinner(activity.binding.questionTypeSpinner, labels);
            // The selection listener is set only after the spinner holds the types.
            activity.binding.questionTypeSpinner.setOnItemSelectedListener(this);
        } else {
            ArrayList<String> titles = new ArrayList<>(((DropdownTextResponse) body).getData());
            CustomSpinner titleSpinner = (CustomSpinner) activity.binding.subTypeSpinner;
            activity.populateSpinner(titleSpinner, titles);
            // An empty title list leaves isDropdownShown false and hides the spinner, and submit
            // then takes the type's label as the ticket subject.
            activity.isDropdownShown = !titles.isEmpty();
            titleSpinner.setVisibility(activity.isDropdownShown ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onFailure() {
        // The form closes only while no type has loaded; a failed title request after that leaves
        // it open with the title spinner hidden.
        if (activity.typeIdMap.isEmpty()) {
            activity.finish();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Long type = AskQuestionActivity.getSelectedId(activity.binding.questionTypeSpinner, activity.typeIdMap);
        // The reference and bill fields show only for the special types; otherwise they are hidden
        // but keep any text typed earlier.
        int fields = AskQuestionActivity.isSpecialType(type) ? View.VISIBLE : View.GONE;
        ((EditText) activity.binding.orderEditText).setVisibility(fields);
        ((EditText) activity.binding.itemEditText).setVisibility(fields);
        ((CustomSpinner) activity.binding.subTypeSpinner).setVisibility(View.GONE);
        // The title spinner is hidden and the flag cleared before the request, so until titles for
        // the new type arrive, or if they never do, a submit uses the type label.
        activity.isDropdownShown = false;
        // This same object receives the titles, in the else branch of onResult.
        ApiCallback.send(activity, RetrofitClient.getClient().create(APIInterface.class).questionTitleDropdown(type), this);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
