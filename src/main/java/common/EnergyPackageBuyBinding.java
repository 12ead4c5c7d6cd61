package common;

import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of the screens' layouts; the trailing int tells the constructors apart and the
 * callers cast the fields they read.
 */
public class EnergyPackageBuyBinding {
    public Object root;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object messageEditText;
    public Object backButton;
    public Object sendButton;
    public Object recyclerView;

    /** MessageActivity (8): the empty-inbox block, the back and action buttons and the list. */
    public EnergyPackageBuyBinding(CoordinatorLayout root, ConstraintLayout first, ImageView second,
                                   ImageView third, RecyclerView fourth, int kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /** QuestionAnswerActivity (9): the reply field, the back and send buttons and the conversation. */
    public EnergyPackageBuyBinding(CoordinatorLayout root, EditText messageEditText, ImageView backButton,
                                   ImageView sendButton, RecyclerView recyclerView, int kind) {
        this.root = root;
        this.messageEditText = messageEditText;
        this.backButton = backButton;
        this.sendButton = sendButton;
        this.recyclerView = recyclerView;
    }
}
