/*
 * One object serves several screens through the host and kind it is given. Each callback casts
 * host to the screen it expects, so the kind must be paired with the matching screen. Spinner
 * events work only for kinds 10, 21 and 16. onResult treats kind 26 as the reading screen and any
 * other kind as the ticket screen. Both Retrofit callbacks cast to the new-branch screen. On that
 * screen, the company answer fills the second spinner and wires its selection to a city request.
 * That request reuses this same object, so its answer also returns to onResponse.
 */
package c2;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prideza.android.saapa.Model.co_code_and_city_code.CoCodeAndCityCodeListResponse;
import com.prideza.android.saapa.Model.co_code_and_city_code.CoCodeAndCityCodeList_Data;
import com.prideza.android.saapa.Model.register_meter_read.RegisterMeterReadResponse;
import com.prideza.android.saapa.Model.ticket.TicketListResponse;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.question_answer.QuestionActivity;
import com.prideza.android.saapa.services.billing.ChangeTariffActivity;
import com.prideza.android.saapa.services.customer.ChangeOwnershipActivity;
import com.prideza.android.saapa.services.customer.RequestServicesActivity;
import com.prideza.android.saapa.services.newbranch.new_branch_activities.NewBranchActivityLayer0;
import com.prideza.android.saapa.services.newbranch.new_branch_activities.NewBranchActivityLayer2;
import com.prideza.android.saapa.services.self_declaration.ReadingMeterActivity;
import com.prideza.android.saapa.services.self_declaration.SelfDeclarationDetailsActivity;
import com.prideza.android.saapa.util.CustomSpinner;
import com.prideza.android.saapa.webservices.APIInterface;

import java.util.ArrayList;
import java.util.List;

import B.ActivityOptionsHelper;
import T1.CheckListener;
import base.SpinnerEventsListener;
import common.ApiCallback;
import network.RetrofitClient;
import questionhandlers.QuestionClickListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * What a screen does on a spinner's events or a request's answer, by kind:
 * 10 ChangeTariffActivity, tariff spinner: shown selected while its dropdown is open.
 * 19 NewBranchActivityLayer0: the answers of providers/list and providers/cities fill the company
 * (second) and the city (first) spinner; choosing a company asks for its cities.
 * 21 NewBranchActivityLayer2, gender spinner, and 16 ChangeOwnershipActivity, owner spinner: shown
 * selected while its dropdown is open.
 * 17 RequestServicesActivity keeps the help dialog's checkbox.
 * 26 ReadingMeterActivity: a registered reading opens its details (SelfDeclarationDetailsActivity).
 * 6 QuestionActivity: the user's tickets (user/ticket/list) fill its list, or show the empty block
 * with its ask button when there are none.
 */
public class HelpCallback implements SpinnerEventsListener, Callback, CheckListener, ApiCallback.Listener {
    private final Object host;
    private final int kind;

    public HelpCallback(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    /** The answer of the request this listener waits for. */
    @Override
    public void onResult(Object body) {
        if (kind == 26) {
            // The whole response is passed as an extra. The reading screen then finishes, so going
            // back does not return to it.
            ReadingMeterActivity reading = (ReadingMeterActivity) host;
            Intent intent = new Intent(reading, SelfDeclarationDetailsActivity.class);
            intent.putExtra("RegisterMeterReadResponse", (RegisterMeterReadResponse) body);
            reading.startActivity(intent, ActivityOptionsHelper.makeTransitionOptions(reading));
            reading.finish();
            return;
        }
        QuestionActivity activity = (QuestionActivity) host;
        TicketListResponse response = (TicketListResponse) body;
        // The list is cleared first. An answer with null data or a null ticket list therefore
        // leaves it empty, and the empty block is shown.
        activity.items.clear();
        if (response.getTicketList_data() != null && response.getTicketList_data().getTickets_data() != null) {
            activity.items.addAll(response.getTicketList_data().getTickets_data());
        }
        // The adapter is notified after the items are replaced, so the list redraws with the new
        // content.
        activity.adapter.notifyDataSetChanged();
        boolean empty = activity.items.isEmpty();
        ((RecyclerView) activity.binding.recyclerView).setVisibility(empty ? View.GONE : View.VISIBLE);
        // The ask button's listener is set again on every answer, whether or not the list is
        // empty.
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
        // Any kind other than 10, 21 and 16 throws IllegalStateException, so spinner events
        // reaching such an object fail.
        switch (kind) {
            case 10:
                return (CustomSpinner) ((ChangeTariffActivity) host).binding.amperSpinner;
            case 21:
                return ((NewBranchActivityLayer2) host).binding.genderSpinner;
            case 16:
                return ((ChangeOwnershipActivity) host).binding.ownerSpinner;
            default:
                throw new IllegalStateException("no spinner of kind " + kind);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        NewBranchActivityLayer0 activity = (NewBranchActivityLayer0) host;
        // On an unsuccessful answer, the message from the parsed error body is shown. If that body
        // cannot be read, the HTTP reason from response.message() is shown instead.
        if (!response.isSuccessful()) {
            CoCodeAndCityCodeListResponse error = ApiCallback.errorBody(response, CoCodeAndCityCodeListResponse.class);
            ActivityOptionsHelper.showMessage(activity, error != null ? error.getMessage() : response.message());
            return;
        }
        List<CoCodeAndCityCodeList_Data> list = ((CoCodeAndCityCodeListResponse) response.body()).getCodeAndCityCodeListData();
        // The same callback handles both requests and tells them apart by the URL path. A path
        // ending in "cities" is the city answer; any other path is the company list.
        boolean cities = call.request().url().encodedPath().endsWith("cities");
        if (cities) {
            // The city list replaces selectedItems by reference. The company list is copied into
            // entries, which keeps the same list object.
            activity.selectedItems = list;
        } else {
            activity.entries.clear();
            activity.entries.addAll(list);
        }
        List<String> names = new ArrayList<>();
        // The names start with a "choose" placeholder, so spinner position p matches list index p
        // − 1.
        names.add(activity.getString(R.string.new_branch_choose));
        for (CoCodeAndCityCodeList_Data item : list) {
            names.add(item.getName());
        }
        Spinner spinner = (Spinner) (cities ? activity.binding.firstSpinner : activity.binding.secondSpinner);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.spinner_item_selected, names);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // Only the company spinner gets a selection listener; choosing a city sends nothing.
        if (!cities) {
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 is the placeholder and sends no request; this includes the first
                    // selection a Spinner reports after getting its adapter. For example, position
                    // 3 reads entries.get(2)'s code and asks cityCodeList for it.
                    if (position > 0) {
                        long code = ((CoCodeAndCityCodeList_Data) activity.entries.get(position - 1)).getCode();
                        RetrofitClient.getClient().create(APIInterface.class).cityCodeList(code).enqueue(HelpCallback.this);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Any failure, of either request, shows the same offline message.
        ActivityOptionsHelper.showMessage((NewBranchActivityLayer0) host, ((NewBranchActivityLayer0) host).getString(R.string.offline_message));
    }

    @Override
    public void onCheckStateChanged(boolean checked) {
        // Other kinds ignore checkbox changes.
        if (kind == 17) {
            ((RequestServicesActivity) host).documentRequired = checked;
        }
    }
}
