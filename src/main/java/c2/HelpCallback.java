package c2;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prideza.android.saapa.Model.ticket.TicketListResponse;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.question_answer.QuestionActivity;

import common.ApiCallback;
import questionhandlers.QuestionClickListener;

/**
 * What a screen does with an answer, by kind: 6 the user's tickets (user/ticket/list) fill
 * QuestionActivity's list, or show the empty block with its ask button when there are none.
 */
public class HelpCallback implements ApiCallback.Listener {
    private final Object host;
    private final int kind;

    public HelpCallback(QuestionActivity activity, int kind) {
        this.host = activity;
        this.kind = kind;
    }

    @Override
    public void onResult(Object body) {
        QuestionActivity activity = (QuestionActivity) host;
        TicketListResponse response = (TicketListResponse) body;
        activity.items.clear();
        if (response.getTicketList_data() != null && response.getTicketList_data().getTickets_data() != null) {
            activity.items.addAll(response.getTicketList_data().getTickets_data());
        }
        activity.adapter.notifyDataSetChanged();
        boolean empty = activity.items.isEmpty();
        ((RecyclerView) activity.binding.recyclerView).setVisibility(empty ? View.GONE : View.VISIBLE);
        ConstraintLayout emptyLayout = (ConstraintLayout) activity.binding.emptyLayout;
        emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        ((Button) emptyLayout.findViewById(R.id.questionEmptyAskButton)).setOnClickListener(new QuestionClickListener(activity, 1));
    }

    @Override
    public void onFailure() {
    }
}
