/*
 * Lists the selected flat's helpdesk tickets with pull-to-refresh, an add button and a tap to open
 * each ticket in a dialog. Refresh, retry, page change, incoming events and closing the add dialog
 * all lead to loadTickets, which builds a request from the inherited selectedFlat and passes it to
 * HelpDeskViewModel. Results come back through the LiveData observed in onRetry and replace the
 * contents of the shared tickets list in setTickets. Loading-state callbacks toggle the list's
 * loading indicator, and the last state is kept so onResume can replay it.
 */
package com.evtalin.connect.app.helpdesk;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters.SelectableBindingAdapter;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.VoidAction;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.helpDesk.TicketGetRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.helpDesk.TicketGetRes;
import com.google.gson.Gson;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.binding.FabListBinding;
import com.evtalin.connect.binding.TicketDetailBinding3;
import com.evtalin.connect.app.helpdesk2.HelpDeskViewModel;

import java.util.ArrayList;
import java.util.List;

import society.connect.R;

public class OpenIssueFragment extends FlatAwareActivityWrapper<FabListBinding> {

    /**
     * Backing list handed to the adapter in setupList; it is changed in place so the adapter keeps
     * the same instance.
     */
    private List<TicketGetRes.Ticket> tickets = new ArrayList<>();
    private SelectableBindingAdapter<TicketDetailBinding3, TicketGetRes.Ticket> adapter;
    private HelpDeskViewModel viewModel29;
    /**
     * Last state passed to onLoadingStateChanged; starts at the 100 sentinel that onResume checks.
     */
    private int loadState = 100;

    /**
     * Does nothing until a flat is selected. The offset is sent as a string among the fixed
     * request fields, so offset 10 becomes "10". The response arrives later through the observer
     * registered in onRetry, not as a return value.
     */
    private void loadTickets(int offset) {

        if (selectedFlat == null) {
            return;
        }
        TicketGetRequest request = new TicketGetRequest("get-tickets-user", "", "true", "0",
                "true", offset + "", "1", selectedFlat.getScResId(),
                selectedFlat.getScSmId());

        viewModel29.loadTickets(request);
    }

    /**
     * Pull-to-refresh reloads with offset 10, the same offset used by retry, events and the
     * add-dialog callback.
     */
    private void refreshTickets() {
        loadTickets(10);
    }

    private void showRefreshing() {
        binding.refreshLayout.setRefreshing(true);
    }

    private void hideRefreshing() {
        binding.refreshLayout.setRefreshing(false);
    }

    /**
     * The callback reloads the list once the add-issue dialog finishes, so a newly added ticket
     * can appear.
     */
    private void openAddIssue(View v) {
        navigator.showDialog(R.id.fragContainer, 31, 31, null, new VoidAction() {
            @Override
            public void run() {
                loadTickets(10);
            }
        });
    }

    private void onPageChanged(Integer offset) {
        loadTickets(offset);
    }

    /**
     * Replaces the whole contents with what the view model emits rather than appending to them.
     * The untyped List parameter is copied element by element into the typed list before the
     * adapter is told to redraw.
     */
    private void setTickets(List list) {
        tickets.clear();
        tickets.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * The ticket is passed as Gson JSON under "param_1", the key that
     * ResolveIssueDetailFragment.init reads back. The empty callback means nothing is reloaded
     * when the detail dialog closes.
     */
    private void openTicketDetail(TicketGetRes.Ticket ticket) {
        Bundle bundle = new Bundle();
        bundle.putString("param_1", new Gson().toJson(ticket));
        navigator.showDialog(R.id.fragContainer,
                30, 30,
                bundle,
                new VoidAction() {
                    @Override
                    public void run() {
                    }
                });
    }

    private void setupList() {
        LinearLayoutManager manager = new LinearLayoutManager(context);

        binding.list.setLayoutManager(manager);
        binding.list.setEmptyView(binding.emptyLayout,
                "No data available.",
                "Pull down to refresh");

        adapter = new SelectableBindingAdapter<TicketDetailBinding3, TicketGetRes.Ticket>(
                context, tickets, R.layout.row_open_issue) {
            @Override
            public void bindItem(TicketDetailBinding3 binding, int index, final List<TicketGetRes.Ticket> tickets) {
                binding.setTicket(tickets.get(index));
                binding.getRoot().setOnClickListener(v -> onRowClick(tickets, index, v));
                String status = "";
                // Visibility is reset on every bind because rows are reused. Without the reset, a
                // row hidden once by the default case would stay hidden for a later ticket that
                // has a status.
                binding.updatedText.setVisibility(View.VISIBLE);
                // Status "5" shows ON HOLD. A status outside 0, 1, 4 and 5, such as "2", hides the
                // label and leaves its text empty.
                switch (tickets.get(index).getScHdStatus()) {
                    case "0":
                        status = "OPEN";
                        break;
                    case "1":
                        status = "IN PROGRESS";
                        break;
                    case "5":
                        status = "ON HOLD";
                        break;
                    case "4":
                        status = "RE-OPENED";
                        break;
                    default:
                        binding.updatedText.setVisibility(View.GONE);

                }
                binding.updatedText.setText(status);
            }

            private void onRowClick(List<TicketGetRes.Ticket> tickets, int index, View v) {
                openTicketDetail(tickets.get(index));
            }
        };

        // When the list asks for more items (threshold 10), the offset it supplies goes straight
        // to loadTickets.
        adapter.setLoadMoreListener(10, this::onPageChanged);
        binding.list.setAdapter(adapter);
    }

    @Override
    public void onEvent(Result result) {
        loadTickets(10);
    }

    @Override
    protected void onRetry() {
        super.onRetry();

        // The view model and its observer are created only on the first retry, so later retries
        // just reload instead of adding duplicate observers.
        if (viewModel29 == null) {
            viewModel29 = ViewModelProviders.of(this).get(HelpDeskViewModel.class);
            bindViewModel(viewModel29);
            viewModel29.getTickets().observe(this, this::setTickets);
        }
        loadTickets(10);

    }

    @Override
    public void init() {
        binding.refreshLayout.setOnRefreshListener(this::refreshTickets);
        setDialogActions(this::showRefreshing, this::hideRefreshing);
        setupList();
        binding.addButton.setOnClickListener(this::openAddIssue);
    }


    @Override
    public void onResume() {
        super.onResume();
        // 100 means no loading state has been reported yet
        if (loadState != 100)
            onLoadingStateChanged(loadState);
    }

    @Override
    protected void onLoadingStateChanged(Integer state) {
        // The state is stored before acting on it so onResume can replay it. Only 1 and 3 change
        // the list; other states are only recorded.
        loadState = state;
        if (state == 1) {
            binding.list.showLoading();
        } else if (state == 3) {
            binding.list.hideLoading();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_open_issue;
    }
}
