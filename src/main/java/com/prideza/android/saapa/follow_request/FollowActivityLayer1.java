/*
 * Shows the follow requests saved in local storage as a list. Tapping one asks the server for that
 * request's trace steps before the detail screen opens. onCreate sets the theme, inflates the
 * layout and binds the adapter to the shared outputs list. onStart refills that list from
 * DataStore each time the screen becomes visible. A tap goes through onItemClicked to
 * requestTraceSteps, whose callback either sends the request data, steps and messages to
 * FollowActivityLayer2 or shows an error message.
 */
package com.prideza.android.saapa.follow_request;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prideza.android.saapa.Model.GeneralOutputCustomBO;
import com.prideza.android.saapa.Model.RequestDataCall;
import com.prideza.android.saapa.Model.Request_Date;
import com.prideza.android.saapa.Model.get_follow.GetFollow_Data;
import com.prideza.android.saapa.Model.trace_request.TraceRequestResponse;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.databinding.ActivityFollowLayer1Binding;
import com.prideza.android.saapa.storage.DataStore;
import com.prideza.android.saapa.webservices.WebService;

import B.ActivityOptionsHelper;
import g1.ThemePreferences;
import locale.LocaleContextWrapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import entity.TraceRequestStep;

public class FollowActivityLayer1 extends AppCompatActivity {

    ActivityFollowLayer1Binding binding;
    DataStore dataStore;
    Context context = this;

    FollowRequestAdapter adapter;

    /**
     * The adapter holds this same list instance, so the code changes it in place with clear and
     * addAll rather than assigning a new list; a new list would leave the adapter drawing the old
     * rows.
     */
    List<GeneralOutputCustomBO> outputs = new ArrayList<>();


    /**
     * Sends a trace call keyed by the item's reference code, converted with Long.valueOf. All
     * further work happens in the asynchronous callback, which captures output to fill the next
     * screen's data.
     */
    private void requestTraceSteps(GeneralOutputCustomBO output) {

        Request_Date request = new Request_Date();
        RequestDataCall requestCall = new RequestDataCall();
        requestCall.setRefCode(Long.valueOf(output.getReferenceCode()));
        request.setRequestDataCall(requestCall);
        WebService.TraceRequestCallback callback = new WebService.TraceRequestCallback() {
            @Override
            public void onFailure(String error) {
                ActivityOptionsHelper.showMessage(context, getResources().getString(R.string.ErrorCanNotConnectToServer));
            }

            @Override
            public void onSuccess(TraceRequestResponse response) {
                // Each level of the response is null-checked before it is read; if the response,
                // the step container or the step list is null, the user gets the
                // errorinFollowStatus message instead of navigation.
                if ((response != null) && (response.getTraceRequestSteps() != null) && (response.getTraceRequestSteps().getTraceRequestEntities() != null)) {
                    Intent i = new Intent(FollowActivityLayer1.this, FollowActivityLayer2.class);
                    GetFollow_Data followData = new GetFollow_Data();
                    followData.setRefCode(Long.valueOf(output.getReferenceCode()));
                    followData.setOrderName(output.getRequestTitle());
                    followData.setDate(output.getJalaliRequestDate());
                    // A missing request type becomes 0, so setOrderType always gets a value.
                    followData.setOrderType(output.getRequestType() == null ? 0L : output.getRequestType().longValue());
                    followData.setCoCode(output.getCoCode());
                    followData.setPoint(output.getRatingValue());
                    i.putExtra("GetFollow_Data", followData);
                    // The request's status is its latest step.
                    List<TraceRequestStep> steps = response.getTraceRequestSteps().getTraceRequestEntities();
                    // With three steps, the third step's title is sent. An empty step list falls
                    // back to the status stored with the local record.
                    i.putExtra("Status", steps.isEmpty() ? output.getStatus() : steps.get(steps.size() - 1).getTitle());
                    // The cast selects the Serializable overload of putExtra so the lists travel
                    // inside the intent.
                    i.putExtra("TraceRequestSteps", (Serializable) response.getTraceRequestSteps().getTraceRequestEntities());
                    i.putExtra("TraceRequestMessage", (Serializable) response.getTraceRequestSteps().getRequestMessages());

                    startActivity(i, ActivityOptionsHelper.makeTransitionOptions(context));
                } else {
                    ActivityOptionsHelper.showMessage(context, getResources().getString(R.string.errorinFollowStatus));

                }
            }
        };
        WebService.traceRequest(context, callback, request);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * The row is looked up by position in outputs; the item passed by the adapter is not used.
     */
    private void onItemClicked(GeneralOutputCustomBO generalOutputCustomBO, int position) {
        requestTraceSteps(outputs.get(position));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context here applies the locale before any resources are resolved for
        // this activity.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before the layout is inflated so that the views pick up the chosen
        // theme's attributes.
        if (ThemePreferences.getThemeName(context).equals("dark")) {
            setTheme(R.style.AppThemeDark);
        } else {
            setTheme(R.style.AppThemeLight);
        }
        binding = ActivityFollowLayer1Binding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        context = this;
        dataStore = new DataStore(context);


        binding.backButton.setOnClickListener((view1) -> onBackClicked(view1));
        FollowRequestAdapter.OnItemClickListener listener = (generalOutputCustomBO, position) -> onItemClicked(generalOutputCustomBO, position);
        adapter = new FollowRequestAdapter(context, outputs, listener);
        binding.recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Running in onStart reloads the list every time the user returns, for example from
        // FollowActivityLayer2.
        List<GeneralOutputCustomBO> list = dataStore.getFollowRequests();
        outputs.clear();
        // The adapter is notified in both branches; after clear, an empty result still has to
        // remove the old rows.
        if (list.size() < 1) {
            binding.emptyView.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        } else {
            binding.emptyView.setVisibility(View.GONE);
            // Storage is read a second time here instead of reusing list.
            outputs.addAll(dataStore.getFollowRequests());
            adapter.notifyDataSetChanged();

        }


    }
}
