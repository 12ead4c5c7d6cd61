package askquestion;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.prideza.android.saapa.util.CustomSpinner;

/**
 * Views of the question form (AskQuestionActivity): the question type, the title of that type,
 * the reference code and bill identifier that some types ask for, the question text and the
 * buttons. The form's extra spinners (type, item) stay hidden: no request fills them.
 */
public class AskQuestionBinding {
    public final CoordinatorLayout root;
    public final CustomSpinner questionTypeSpinner;
    public final View submitButton;
    public final Object clearButton;
    public final View cancelButton;
    public final EditText questionEditText;
    public final Object orderEditText;
    public final Object itemEditText;
    public final View attachButton;
    public final View backButton;
    public final Object typeSpinner;
    /** The titles of the chosen question type. */
    public final Object subTypeSpinner;
    public final Object itemSpinner;

    public AskQuestionBinding(CoordinatorLayout root, CustomSpinner questionTypeSpinner, Button submitButton,
                              Button clearButton, Button cancelButton, EditText questionEditText,
                              EditText orderEditText, EditText itemEditText, ImageView attachButton,
                              ImageView backButton, CustomSpinner typeSpinner, CustomSpinner subTypeSpinner,
                              CustomSpinner itemSpinner) {
        this.root = root;
        this.questionTypeSpinner = questionTypeSpinner;
        this.submitButton = submitButton;
        this.clearButton = clearButton;
        this.cancelButton = cancelButton;
        this.questionEditText = questionEditText;
        this.orderEditText = orderEditText;
        this.itemEditText = itemEditText;
        this.attachButton = attachButton;
        this.backButton = backButton;
        this.typeSpinner = typeSpinner;
        this.subTypeSpinner = subTypeSpinner;
        this.itemSpinner = itemSpinner;
    }
}
