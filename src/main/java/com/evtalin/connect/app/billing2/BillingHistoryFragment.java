/*
 * Shows a flat's payment receipts as a list with a heading row, optionally limited to a date
 * range. Requests go out through the BillingViewModel created in onRetry, and results come back as
 * coded events in onEventReceived. Code 6 refills the adapter's list and adopts the response's
 * date range. Codes 12 and 11 handle a receipt file: a download URL is saved as "doc.pdf", then
 * the user is offered to open it. The list's backing field keeps a null placeholder at index 0 for
 * the heading.
 */
package com.evtalin.connect.app.billing2;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueMapper;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.VoidAction;
import com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters.MultiTypeBindingAdapter;
import com.zallalia.dhakkan.dev.dhakkandevlib.ui.ConfirmDialogFragment;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.DateUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.FileUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.app.TransDto;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.BillingLedgerReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillDownloadRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillingHistoryRes;
import com.google.gson.Gson;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.app.dialog.DatePickerFragment;
import com.evtalin.connect.app.billing.VoucherDetailDialog;
import com.evtalin.connect.app.billing3.BillingViewModel;
import com.evtalin.connect.binding.BillingHistoryBaseBinding;
import com.evtalin.connect.binding.BillingHistoryBinding2;
import com.evtalin.connect.binding.TripleTextBaseBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import society.connect.R;

public class BillingHistoryFragment extends FlatAwareActivityWrapper<BillingHistoryBaseBinding> {
    /**
     * Created once, in onRetry; every fetch and download in this fragment goes through it, so
     * nothing here may call it before onRetry has run.
     */
    private BillingViewModel viewModel4;
    /**
     * Backing list shared with the adapter: index 0 holds a null placeholder for the heading row
     * and receipts start at index 1, so a response with 3 receipts gives 4 entries.
     */
    private List<BillingHistoryRes.Datum> items = new ArrayList<>();
    /**
     * Passed to the adapter as the heading list; this class never adds to it.
     */
    private List<String> headings = new ArrayList<>();
    private MultiTypeBindingAdapter<BillingHistoryBinding2, TripleTextBaseBinding,
            BillingHistoryRes.Datum, String> adapter;
    /**
     * Set either by the date pickers or by parsing the last response's range; both stay null until
     * one of these happens.
     */
    private Calendar startDate = null, endDate = null;
    /**
     * Non-null only once a history response has arrived; reloadIfRangeSet uses this as its gate.
     */
    private BillingHistoryRes.DateRange dateRange;
    private BillingHistoryRes historyResponse;
    /**
     * Receipts of the latest response without the heading placeholder, so its indexes are one
     * lower than in items.
     */
    private List<BillingHistoryRes.Datum> copiedItems=new ArrayList<>();

    private void requestReceipts() {
        // Unbounded request: the three ids of the selected flat decide whose receipts come back.
        BillingLedgerReq req = new BillingLedgerReq("get-receipt",selectedFlat.getScSmId(),selectedFlat.getScResId(),selectedFlat.getRoleid());

        viewModel4.fetchHistory(req);
    }

    private void requestReceiptsInRange() {
        // Same action as requestReceipts, bounded by the held start and end dates formatted as ISO
        // dates.
        BillingLedgerReq req = new BillingLedgerReq("get-receipt",selectedFlat.getScSmId(),selectedFlat.getScResId(),selectedFlat.getRoleid(),
                DateUtils.formatIsoDate(startDate),
                DateUtils.formatIsoDate(endDate));

        viewModel4.fetchHistory(req);
    }

    private void reloadIfRangeSet() {
        // Before the first response arrives, a picked date is only stored and shown; no request is
        // sent.
        if (dateRange == null) return;
        requestReceiptsInRange();
    }

    private void refreshReceipts() {
        requestReceipts();
    }

    private void showRefreshing() {
        binding.refreshLayout.setRefreshing(true);
    }

    private void hideRefreshing() {
        binding.refreshLayout.setRefreshing(false);
    }

    private void pickStartDate(View v) {
        // The picker opens preset to the current start date; its result goes to
        // onStartDateSelected.
        DatePickerFragment datePickerFragment = DatePickerFragment.newInstance(startDate);
        datePickerFragment.show(getChildFragmentManager(), "");

        datePickerFragment.setListener(this::onStartDateSelected);
    }

    private void pickEndDate(View v) {
        DatePickerFragment datePickerFragment = DatePickerFragment.newInstance(endDate);
        datePickerFragment.show(getChildFragmentManager(), "");

        datePickerFragment.setListener(this::onEndDateSelected);
    }

    private void onStartDateSelected(Calendar date) {
        // A compareToNow result of 1 is rejected as a future date; compareDates(endDate, date)
        // returning -1 is rejected as an end date before the start. A rejected pick leaves
        // startDate and the label unchanged.
        if (DateUtils.compareToNow(date) == 1) {
            showDelayedSnackbar("You are selecting future date", true);
        } else if (endDate != null && DateUtils.compareDates(endDate, date) == -1) {
            showDelayedSnackbar("Please check the end date.\nIt should be later date than start date.", true);
        } else {
            startDate = date;

            String toViewDateString = DateUtils.formatDayMonthYearOf(date);

            // The start date is shown in endFilter's text, matching init, where endFilter's layout
            // opens the start picker.
            binding.endFilter.dateText.setText(toViewDateString);

            reloadIfRangeSet();
        }
    }

    private void onEndDateSelected(Calendar date) {
        // Mirror of onStartDateSelected: a future date or a date before startDate is refused and
        // leaves endDate unchanged.
        if (DateUtils.compareToNow(date) == 1) {
            showDelayedSnackbar("You are selecting future date", true);
        } else if (startDate != null && DateUtils.compareDates(date, startDate) == -1) {
            showDelayedSnackbar("Please check the start date.\nIt should be earlier date than end date.", true);
        } else {
            endDate = date;

            String toViewDateString = DateUtils.formatDayMonthYearOf(date);

            // The end date is shown in startFilter's text, whose layout opens the end picker in
            // init.
            binding.startFilter.dateText.setText(toViewDateString);

            reloadIfRangeSet();
        }
    }

    private void openDownloadedFile() {
        // Same file name that case 12 downloads to.
        FileUtils.openFile(context, "doc.pdf");
    }

    private void showTransactionDetail(BillingHistoryRes.Datum tran) {
        // The dialog gets the receipt as TransDto JSON under "param_1"; its callback asks the view
        // model for this voucher's payment receipt.
        TransDto t = new TransDto(tran);

        Bundle bundle = new Bundle();
        bundle.putString("param_1", new Gson().toJson(t));

        VoucherDetailDialog detailDialog = new VoucherDetailDialog();
        detailDialog.setArguments(bundle);
        detailDialog.setCallback(new VoidAction() {
            @Override
            public void run() {
                // Reads selectedFlat when the callback runs, not when the dialog was built.
                viewModel4.fetchMemberPayReceipt(selectedFlat.getScSmId(),tran.getVoucherId());
            }
        });

        detailDialog.show(getChildFragmentManager(), "");
    }

    // 100 means no loading state has been received yet
    private int lastState = 100;

    private void setupList() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The shown view takes over with these two messages when the list has nothing to show.
        binding.recyclerView.setEmptyView(binding.listContainer, "No data available.", "Pull down to refresh");
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context,
                ((LinearLayoutManager) layoutManager).getOrientation());//divider between items of recycler view

        binding.recyclerView.addItemDecoration(dividerItemDecoration);

        // position 0 is the heading row, all others are receipt rows
        ValueMapper<Integer, Integer> viewTypes = new ValueMapper<Integer, Integer>() {
            @Override
            public Integer apply(Integer integer) {
                // Position 0 gets type 1 and is bound by bindSecondType; every other position gets
                // type 0 and is bound by bindFirstType.
                if (integer == 0) {
                    return 1;
                } else
                    return 0;
            }
        };

        adapter = new MultiTypeBindingAdapter<BillingHistoryBinding2, TripleTextBaseBinding,
                BillingHistoryRes.Datum, String>
                (context, items, headings, R.layout.row_history, R.layout.row_history_heading, viewTypes) {
            private void onItemClicked(List<BillingHistoryRes.Datum> items, int position, View v) {
                showTransactionDetail(items.get(position));
            }

            @Override
            public void bindFirstType(BillingHistoryBinding2 binding, int position, final List<BillingHistoryRes.Datum> items) {
                // The position is the raw adapter index, so position 1 shows the first receipt and
                // position 0 is never passed here.
                binding.setBillingEntry(items.get(position));

                binding.getRoot().setOnClickListener(v -> {
                    onItemClicked(items, position, v);
                });

                //change background color
                if (position % 2 == 0) {
                    // Because the heading takes position 0, the first receipt (position 1) is
                    // white and the second (position 2) is blue.
                    binding.llRow.setBackgroundColor(
                            ResourcesCompat.getColor(BillingHistoryFragment.this.getResources(), R.color.blue_focused, null));
                } else {
                    binding.llRow.setBackgroundColor(
                            ResourcesCompat.getColor(BillingHistoryFragment.this.getResources(), R.color.white, null));
                }
            }

            // The heading layout needs no data, so nothing is bound.
            @Override
            public void bindSecondType(TripleTextBaseBinding binding, int position, List<String> items) {
                //nothing to set
            }
        };

        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onRetry() {
        // The view model is created and bound only on the first retry; each retry then sends an
        // unbounded request, so any picked date range is not applied.
        super.onRetry();

        if (viewModel4 == null) {
            viewModel4 = ViewModelProviders.of(this).get(BillingViewModel.class);

            bindViewModel(viewModel4);
        }

        requestReceipts();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_billing_history;
    }

    @Override
    public void init() {
        setupList();

        // Pull-to-refresh also sends the unbounded request.
        binding.refreshLayout.setOnRefreshListener(this::refreshReceipts);
        // Hands the refresh spinner's show and hide actions to the base class.
        setDialogActions(this::showRefreshing, this::hideRefreshing);

        // endFilter opens the start picker and startFilter opens the end picker, matching the
        // labels the two date handlers write.
        binding.endFilter.dateLayout.setOnClickListener(this::pickStartDate);
        binding.startFilter.dateLayout.setOnClickListener(this::pickEndDate);

        // Restores the date range from a response already held when the view is built again.
        if (historyResponse != null) {
            binding.setDateRange(historyResponse.getDateRange());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Replays the last recorded loading state so the list indicator matches a change that
        // arrived while paused.
        if (lastState != 100)
            onLoadingStateChanged(lastState);
    }

    @Override
    protected void onEventReceived(Result event) {
        switch (event.getCode()) {
            // receipt history loaded
            case 6: {
                if (event.getValue() instanceof BillingHistoryRes) {
                    // Receipt history loaded.
                    historyResponse = (BillingHistoryRes) event.getValue();

                    items.clear();
                    // Heading placeholder goes first so receipt rows start at position 1.
                    items.add(null);
                    items.addAll(historyResponse.getData());

                    copiedItems.clear();
                    copiedItems.addAll(historyResponse.getData());

                    binding.setDateRange(historyResponse.getDateRange());
                    dateRange=historyResponse.getDateRange();
                    adapter.notifyDataSetChanged();

                    // The picked dates are replaced with the server's range, so the pickers next
                    // open at those dates.
                    startDate = DateUtils.parseCalendarOrNull(dateRange.getSdate(),"yyyy-MM-dd");
                    endDate = DateUtils.parseCalendarOrNull(dateRange.getEdate(),"yyyy-MM-dd");
                } else {
                    // Any other value empties the list, including the heading placeholder, so no
                    // heading row is shown.
                    items.clear();
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            // file download finished
            case 11: {
                // Only a true Boolean shows the dialog; false or another type is ignored.
                if (event.getValue() instanceof Boolean && (Boolean) event.getValue()) {
                    String message = "File downloaded Successfully.";
                    String title = "Download";

                    ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.newInstance(title, message, "Open", "Cancel");

                    confirmDialogFragment.setListeners(
                            BillingHistoryFragment.this::openDownloadedFile,
                            () -> {
                                // Cancel only closes the dialog; the file stays.
                                confirmDialogFragment.dismiss();
                            }
                    );

                    confirmDialogFragment.show(getChildFragmentManager(), "");
                }
                break;
            }

            // download url received
            case 12: {
                if (event.getValue() instanceof BillDownloadRes) {
                    BillDownloadRes  billDownloadRes = (BillDownloadRes) event.getValue();
                    // Saved under "doc.pdf", the name openDownloadedFile opens from the dialog in
                    // case 11.
                    viewModel4.downloadFile(billDownloadRes.getData().getUrl(),"doc.pdf");
                }
                break;
            }

            default: {
                break;
            }
        }

    }

    @Override
    protected void onLoadingStateChanged(Integer loadingState) {
        // Every state is recorded before acting so onResume can replay it; only 1 and 3 change the
        // list's loading view.
        lastState = loadingState;

        if (loadingState == 1) {
            binding.recyclerView.showLoading();
        } else if (loadingState == 3) {
            binding.recyclerView.hideLoading();
        }
    }


}
