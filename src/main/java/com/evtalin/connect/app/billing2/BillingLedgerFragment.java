/*
 * Shows a flat's member ledger as a list whose first row carries the opening balance, with the
 * closing balance and date range in the header. BillingViewModel is created in onRetry and fetches
 * the ledger, with or without the picked date bounds. Results return as coded events: code 8
 * rebuilds the list, and codes 12 and 11 download a voucher file to "doc.pdf" and offer to open
 * it. Before display, each run of adjacent transactions with the same trimmed voucher number is
 * cut to its first entry. The adapter's backing list keeps a null placeholder at index 0 for the
 * heading row.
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
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillingLedgerRes;
import com.google.gson.Gson;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.app.dialog.DatePickerFragment;
import com.evtalin.connect.app.billing.VoucherDetailDialog;
import com.evtalin.connect.app.billing3.BillingViewModel;
import com.evtalin.connect.binding.BillingLedgerBinding;
import com.evtalin.connect.binding.LedgerItemBinding;
import com.evtalin.connect.binding.TitleBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import society.connect.R;

public class BillingLedgerFragment extends FlatAwareActivityWrapper<BillingLedgerBinding> {
    /**
     * Created once, in onRetry; every fetch and download in this fragment goes through it.
     */
    private BillingViewModel viewModel3;
    /**
     * Backing list shared with the adapter: index 0 is a null placeholder for the opening-balance
     * row, followed by the deduplicated transactions.
     */
    private List<BillingLedgerRes.Tran> items = new ArrayList<>();
    /**
     * Passed to the adapter as the heading list; this class never adds to it.
     */
    private List<String> headings = new ArrayList<>();
    private MultiTypeBindingAdapter<LedgerItemBinding, TitleBinding, BillingLedgerRes.Tran, String> adapter;
    /**
     * Set by the pickers or parsed from the last response's range; null until either happens.
     */
    private Calendar startDate = null, endDate = null;
    /**
     * Date range of the latest ledger response; the start and end dates are parsed from it on each
     * load.
     */
    private BillingLedgerRes.DateRange dateRange;
    /**
     * Latest ledger response; the heading binder and closingBalanceLabel read balances from it.
     */
    private BillingLedgerRes ledgerResponse;
    /**
     * Transactions of the latest response with runs of adjacent repeated voucher numbers removed;
     * cleared before each refill.
     */
    private List<BillingLedgerRes.Tran> uniqueItems = new ArrayList<>();

    private void requestLedger() {
        // Without a selected flat there are no ids to send, so nothing is requested.
        if (selectedFlat == null) return;

        // Unbounded request: the selected flat's ids decide whose ledger comes back.
        BillingLedgerReq req = new BillingLedgerReq("get-member-ledger",selectedFlat.getScSmId(),selectedFlat.getScResId(),selectedFlat.getRoleid());

        viewModel3.fetchLedger(req);
    }

    private void requestLedgerInRange() {
        if (selectedFlat == null) return;

        // Same action, bounded by the held start and end dates as ISO strings.
        BillingLedgerReq req = new BillingLedgerReq("get-member-ledger",selectedFlat.getScSmId(),selectedFlat.getScResId(),selectedFlat.getRoleid(), DateUtils.formatIsoDate(startDate),DateUtils.formatIsoDate(endDate));

        viewModel3.fetchLedger(req);
    }

    private void reloadLedgerWithDates() {
        // Unlike an unbounded refresh, this sends whatever dates are currently held.
        requestLedgerInRange();
    }

    private void refreshLedger() {
        requestLedger();
    }

    private void showRefreshing() {
        binding.refreshLayout.setRefreshing(true);
    }

    private void hideRefreshing() {
        binding.refreshLayout.setRefreshing(false);
    }

    //date pickers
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
        // returning -1 is rejected as an end date before the start. A rejected pick changes
        // nothing.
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

            // Each accepted pick reloads at once with both held dates, even before a first
            // response.
            reloadLedgerWithDates();
        }
    }

    private void onEndDateSelected(Calendar date) {
        // Mirror of onStartDateSelected: a future date or a date before startDate is refused.
        if (DateUtils.compareToNow(date) == 1) {
            showDelayedSnackbar("You are selecting future date", true);
        } else if (startDate != null && DateUtils.compareDates(date, startDate) == -1) {
            showDelayedSnackbar("Please check the start date.\nIt should be earlier date than end date.", true);
        } else {
            endDate = date;

            String toViewDateString = DateUtils.formatDayMonthYearOf(date);

            // The end date is shown in startFilter's text, whose layout opens the end picker.
            binding.startFilter.dateText.setText(toViewDateString);

            reloadLedgerWithDates();
        }
    }

    private void openDownloadedFile() {
        // Same name that case 12 downloads to.
        FileUtils.openFile(context, "doc.pdf");
    }

    private void showTransactionDetail(BillingLedgerRes.Tran tran) {
        // The dialog gets the transaction as TransDto JSON under "param_1"; its callback asks for
        // this voucher's payment receipt.
        TransDto t = new TransDto(tran);

        Bundle bundle = new Bundle();
        bundle.putString("param_1", new Gson().toJson(t));

        VoucherDetailDialog detailDialog = new VoucherDetailDialog();
        detailDialog.setArguments(bundle);

        detailDialog.setCallback(new VoidAction() {
            @Override
            public void run() {
                // Reads selectedFlat when the callback runs.
                viewModel3.fetchMemberPayReceipt(selectedFlat.getScSmId(),tran.getVoucherId());
            }
        });

        detailDialog.show(getChildFragmentManager(), "");
    }

    // 100 means no loading state has been received yet
    private int lastState = 100;

    /**
     * Appends to uniqueItems and does not clear it, so the caller must clear first. Only adjacent
     * entries are compared, after trimming: voucher numbers "A", "A ", "B", "A" keep the first
     * "A", then "B", then the last "A".
     */
    private void addUniqueVouchers(List<BillingLedgerRes.Tran> tranList){
        BillingLedgerRes.Tran previousTran=null;
        for(BillingLedgerRes.Tran tran:tranList){
            if(previousTran==null ){
                previousTran=tran;
                uniqueItems.add(previousTran);
            }else {
                // The compare is against the last kept entry, so a whole run of equal numbers
                // collapses to its first entry.
                if(previousTran.getVoucherNo().trim().equals(tran.getVoucherNo().trim())){
                    continue;
                }else {
                    previousTran=tran;
                    uniqueItems.add(tran);
                }
            }
        }
    }

    private void setupList() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The shown view takes over with these messages when the list has nothing to show.
        binding.recyclerView.setEmptyView(binding.listContainer, "No data available.", "Pull down to refresh");
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context,
                ((LinearLayoutManager) layoutManager).getOrientation());//divider between items of recycler view

        binding.recyclerView.addItemDecoration(dividerItemDecoration);

        // position 0 is the heading row, all others are ledger rows
        ValueMapper<Integer, Integer> viewTypes = new ValueMapper<Integer, Integer>() {
            @Override
            public Integer apply(Integer integer) {
                // Position 0 gets type 1 and is bound by bindSecondType as the opening-balance
                // row; every other position gets type 0 and bindFirstType.
                if (integer == 0) {
                    return 1;
                } else
                    return 0;
            }
        };

        adapter = new MultiTypeBindingAdapter<LedgerItemBinding, TitleBinding,
                BillingLedgerRes.Tran, String>
                (context, items, headings, R.layout.row_ledger, R.layout.row_ledger_heading, viewTypes) {
            private void onItemClicked(List<BillingLedgerRes.Tran> items, int position, View v) {
                showTransactionDetail(items.get(position));
            }

            @Override
            public void bindFirstType(LedgerItemBinding binding, int position, final List<BillingLedgerRes.Tran> items) {
                // Position is the raw adapter index, so position 1 shows the first transaction.
                binding.setTran(items.get(position));

                binding.getRoot().setOnClickListener(v -> {
                    onItemClicked(items, position, v);
                });
                // The lower-cased voucher type picks the label: "BR" gives "Bank Receipt", and any
                // code not listed, such as "xx", falls to "Invoice".
                String description = items.get(position).getVoucherType().toLowerCase();
                switch (description) {
                    case "in": {
                        description = "Invoice";
                        break;
                    }
                    case "jv": {
                        description = "Journal";
                        break;
                    }
                    case "br": {
                        description = "Bank Receipt";
                        break;
                    }
                    case "bp": {
                        description = "Bank Payment";
                        break;
                    }
                    case "cn": {
                        description = "Credit Note";
                        break;
                    }
                    case "dn": {
                        description = "Debit Note";
                        break;
                    }
                    case "cr":{
                        description="Cash Receipt";
                        break;
                    }
                    case "cp":{
                        description="Cash Payment";
                        break;
                    }
                    default:{
                        description = "Invoice";
                        break;
                    }
                }

                binding.descriptionText.setText(description);

                //change background color
                if (position % 2 == 0) {
                    // With the balance row at position 0, the first transaction (position 1) is
                    // white and the second is blue.
                    binding.root.setBackgroundColor(
                            ResourcesCompat.getColor(BillingLedgerFragment.this.getResources(), R.color.blue_focused, null));
                } else {
                    binding.root.setBackgroundColor(
                            ResourcesCompat.getColor(BillingLedgerFragment.this.getResources(), R.color.white, null));
                }
            }

            // Reads ledgerResponse, so it depends on a response having arrived before this row is
            // bound.
            @Override
            public void bindSecondType(TitleBinding binding, int position, List<String> items) {
                if (ledgerResponse.getData().getOpen()!=null&&ledgerResponse.getData().getOpen().getOpeningBal()!=null) {
                    // The opening balance is trimmed, and one decimal digit is padded to two:
                    // "1200.5" becomes "1200.50", while "1200" and "1200.55" stay as they are.
                    String balanceString = "" + ledgerResponse.getData().getOpen().getOpeningBal().trim();

                    if (balanceString.contains(".")) {
                        String[] parts = balanceString.split("\\.");
                        // A string with more than one dot splits into three or more parts and is
                        // left as is.
                        if (parts.length == 2 && parts[1].trim().length() == 1) {
                            balanceString += "0";
                        }
                    }
                    binding.setTitle(balanceString);
                }else {
                    // A missing opening block or balance shows as "0.00".
                    binding.setTitle("0.00");
                }
            }
        };

        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onRetry() {
        // The view model is created and bound only on the first retry; each retry sends an
        // unbounded request that ignores any picked dates.
        super.onRetry();

        if (viewModel3 == null) {
            viewModel3 = ViewModelProviders.of(this).get(BillingViewModel.class);

            bindViewModel(viewModel3);
        }

        requestLedger();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_billing_ledger;
    }

    @Override
    public void init() {
        setupList();

        // Pull-to-refresh also sends the unbounded request.
        binding.refreshLayout.setOnRefreshListener(this::refreshLedger);
        // Hands the refresh spinner's show and hide actions to the base class.
        setDialogActions(this::showRefreshing, this::hideRefreshing);

        // endFilter opens the start picker and startFilter opens the end picker, matching the
        // labels the two date handlers write.
        binding.endFilter.dateLayout.setOnClickListener(this::pickStartDate);
        binding.startFilter.dateLayout.setOnClickListener(this::pickEndDate);
        // Restores the header from a response already held when the view is built again.
        if (ledgerResponse != null) {
            binding.setDateLabel(closingBalanceLabel());
            binding.setDateRange(ledgerResponse.getData().getDateRange());
        }
    }

    /**
     * The held response's closing balance, given two decimals where it has one: 4500.0 gives
     * "4500.00".
     */
    private String closingBalanceLabel() {
        // The value is turned into text by string concatenation before the decimal check.
        String balanceString = "" + ledgerResponse.getData().getClosing().getClosingBalance();
        if (balanceString.contains(".")) {
            String[] parts = balanceString.split("\\.");
            if (parts.length == 2 && parts[1].trim().length() == 1) {
                balanceString += "0";
            }
        }
        return balanceString;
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
            // member ledger loaded
            case 8: {
                // Member ledger loaded.
                if (event.getValue() instanceof BillingLedgerRes) {
                    ledgerResponse = (BillingLedgerRes) event.getValue();

                    uniqueItems.clear();
                    // Deduplicates into uniqueItems, which is cleared first because
                    // addUniqueVouchers only appends.
                    addUniqueVouchers(ledgerResponse.getData().getTran());

                    items.clear();
                    // Placeholder first, so the opening-balance row is at position 0 and
                    // transactions start at 1.
                    items.add(null);
                    items.addAll(uniqueItems);
                    binding.setDateLabel(closingBalanceLabel());
                    binding.setDateRange(ledgerResponse.getData().getDateRange());

                    dateRange=ledgerResponse.getData().getDateRange();


                    // Held dates are replaced with the server's range, so a later pick is checked
                    // against, and sent with, these dates.
                    startDate = DateUtils.parseCalendarOrNull(dateRange.getSdate(),"yyyy-MM-dd");
                    endDate = DateUtils.parseCalendarOrNull(dateRange.getEdate(),"yyyy-MM-dd");

                    adapter.notifyDataSetChanged();
                } else {
                    // Any other value empties the list, including the placeholder, so the balance
                    // row disappears too.
                    items.clear();
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            // file download finished
            case 11: {
                // Only a true Boolean shows the dialog.
                if (event.getValue() instanceof Boolean && (Boolean) event.getValue()) {
                    String message = "File downloaded Successfully.";
                    String title = "Download";

                    ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.newInstance(title, message, "Open", "Cancel");

                    confirmDialogFragment.setListeners(
                            BillingLedgerFragment.this::openDownloadedFile,
                            () -> {
                                // Cancel only closes the dialog.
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
                    BillDownloadRes billDownloadRes = (BillDownloadRes) event.getValue();
                    // Saved as "doc.pdf", the name openDownloadedFile opens.
                    viewModel3.downloadFile(billDownloadRes.getData().getUrl(), "doc.pdf");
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
        // Recorded before acting so onResume can replay it; only states 1 and 3 change the list's
        // loading view.
        lastState = loadingState;

        if (loadingState == 1) {
            binding.recyclerView.showLoading();
        } else if (loadingState == 3) {
            binding.recyclerView.hideLoading();
        }
    }
}
