package common;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Hand-built view holder shared by several layouts; each constructor binds one of them (the
 * trailing int tells them apart). Callers cast the fields they read.
 */
public class EnergyPackageBuyBinding {
    public Object root;
    public Object backImage;
    public Object recyclerView;
    public Object scrollView;
    public Object emptyText;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object messageEditText;
    public Object backButton;
    public Object sendButton;

    /** EnergyPackageBuyActivity: back, the package list in its scroll view, the empty text. */
    public EnergyPackageBuyBinding(CoordinatorLayout root, ImageView backImage, RecyclerView recyclerView,
                                   NestedScrollView scrollView, TextView emptyText, int layout) {
        this.root = root;
        this.backImage = backImage;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.emptyText = emptyText;
    }

    /** id_management/UpdateBottomSheetFragment: confirm, cancel, the new title and the bill id label. */
    public EnergyPackageBuyBinding(ConstraintLayout root, Button first, Button second, EditText third, TextView fourth, int layout) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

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
