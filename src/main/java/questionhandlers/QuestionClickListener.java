/*
 * Kind 0 closes the ticket list; any other kind opens the question form on top of it.
 */
package questionhandlers;

import android.content.Intent;
import android.view.View;

import com.prideza.android.saapa.question_answer.AskQuestionActivity;
import com.prideza.android.saapa.question_answer.QuestionActivity;

/**
 * Buttons of the ticket list: 0 back; 1 opens the question form.
 */
public class QuestionClickListener implements View.OnClickListener {
    private final QuestionActivity activity;
    private final int kind;

    public QuestionClickListener(QuestionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.finish();
        } else {
            // The list is not finished here, so leaving the form returns to it.
            activity.startActivity(new Intent(activity, AskQuestionActivity.class));
        }
    }
}
