package c2;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prideza.android.saapa.Model.ticket.TicketListResponse;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.question_answer.QuestionActivity;
import com.prideza.android.saapa.services.billing.ChangeTariffActivity;
import com.prideza.android.saapa.util.CustomSpinner;

import base.SpinnerEventsListener;
import common.ApiCallback;
import questionhandlers.QuestionClickListener;

/**
 * What a screen does on a spinner's events, by kind:
 * 10 ChangeTariffActivity, tariff spinner: shown selected while its dropdown is open.
 * And with an answer: 6 the user's tickets (user/ticket/list) fill QuestionActivity's list, or show
 * the empty block with its ask button when there are none.
 */
public class HelpCallback implements SpinnerEventsListener, ApiCallback.Listener {
    private final Object host;
    private final int kind;

    public HelpCallback(ChangeTariffActivity activity, int kind) {
        this.host = activity;
        this.kind = kind;
    }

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
    public void onSpinnerOpened() {
        spinner().setSelected(true);
    }

    @Override
    public void onSpinnerClosed() {
        spinner().setSelected(false);
    }

    private CustomSpinner spinner() {
        switch (kind) {
            case 10:
                return (CustomSpinner) ((ChangeTariffActivity) host).binding.amperSpinner;
            default:
                throw new IllegalStateException("no spinner of kind " + kind);
        }
    }
}
