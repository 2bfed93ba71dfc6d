/*
 * Shows a flat's billing dues in a refreshable list, along with a live meter-reading card and an
 * optional offer banner. init sets up the adapter and listeners, and onRetry creates the
 * BillingViewModel if it is missing and calls loadBillingData. Results arrive as Result events in
 * onEventReceived, keyed by code: bills fill dues and may start meter loading, offers fill the
 * banner, a download response starts a file download, and a Boolean reports whether that download
 * finished. Each row action opens a dialog or navigates through navigator, unless the binding's
 * loading flag is set; in that case taps toggle rows into selectedDues, and updateTotal shows a
 * snackbar with the count and the sum. onResume replays the cached bill response, loading state
 * and offer so the view is rebuilt after returning.
 */
package com.evtalin.connect.app.billing2;

import android.Manifest;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters.SelectableBindingAdapter;
import com.zallalia.dhakkan.dev.dhakkandevlib.ui.ConfirmDialogFragment;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.TextFlag;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueConsumer;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.FileUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ImageUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.BillingCommonReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.BillingMyBillReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillDownloadRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillingMyBillRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.OfferRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.meter.MeterReadingRes;
import com.joanzapata.iconify.fonts.IoniconsIcons;
import com.google.gson.Gson;
import com.evtalin.connect.app.billing.BillingTransDialog;
import com.evtalin.connect.app.billing3.BillingViewModel;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.app.ui.activities.extra.GroceryActivity;
import com.evtalin.connect.binding.BillingDetailBinding;
import com.evtalin.connect.binding.GuidelineTextBinding;
import com.evtalin.connect.binding.MeterReadingBinding;

import java.util.ArrayList;
import java.util.List;

import society.connect.R;

public class BillingDuesFragment extends FlatAwareActivityWrapper<MeterReadingBinding> {

    /**
     * Rows shown in the list. The adapter is built on this same list instance, so it is cleared
     * and refilled in place, never reassigned.
     */
    private List<BillingMyBillRes.Datum> dues = new ArrayList<>();
    /**
     * Gates toggleSelectAll and decides in init whether tvActionLabel is shown. It starts false.
     */
    private boolean selectionMode = false;
    /**
     * Rows ticked while the loading flag is set, summed by updateTotal. Removal in toggleSelection
     * matches by equals on the datum.
     */
    private List<BillingMyBillRes.Datum> selectedDues = new ArrayList<>();
    private GuidelineTextBinding totalBinding;
    private SelectableBindingAdapter<BillingDetailBinding, BillingMyBillRes.Datum> duesAdapter;
    /**
     * Taken from the last bill row with a non-blank siConfigValue, and passed with billType to the
     * live meter reading request.
     */
    private String siConfigValue = "";
    private String billType = "";

    private BillingViewModel billingViewModel;
    private boolean openedFromHome;
    /**
     * Row whose download icon was tapped. It is kept across the storage permission request so
     * onPermissionsGranted knows which row to download or recharge.
     */
    private BillingMyBillRes.Datum selectedDatum;
    /**
     * Set from each meter reading; drives infoButton visibility and the info dialog text.
     */
    private String infoMessage = null;
    /**
     * Null until a code 14 event arrives; onResume rebinds the banner only when it is non-null.
     */
    private OfferRes.Data offer;


    /**
     * Passed with showRefreshing to setDialogActions in init.
     */
    private void hideRefreshing()
    {
        binding.refreshLayout.setRefreshing(false);
    }

    private void openDownloadedBill()
    {
        // Uses the same "doc.pdf" name that the code 5 handler passes to downloadFile, so the two
        // names must stay in step.
        FileUtils.openFile(context,"doc.pdf");
    }


    private void onOfferClicked(View view)
    {
        // Needs offer to be non-null; this listener is attached only in bindOffer, after an
        // enabled offer has been bound.
        GroceryActivity.launch(getContext(),offer.getAction(),true);
    }

    /**
     * Fills the meter card from a reading response, or hides the card when the response or its
     * data is null. Both readings get the reading type appended, so grid 120 with type "kWh" shows
     * "120 kWh".
     */
    private void bindMeterReading( MeterReadingRes res)
    {
        if(res!=null && res.getData()!=null)
        {
            binding.setReading(res);
            binding.setCurrentReading(res.getData().getGridReading()+" "+res.getData().getReadingType());
            binding.setPreviousReading(res.getData().getDgReading()+" "+res.getData().getReadingType());
            Object lastRecharge = res.getData().getLastRecharge();
            // A null last recharge shows as 0 after the currency string.
            binding.setUnit("Last Recharge : "+getString(R.string.Rs)+(lastRecharge==null?0:lastRecharge));
            // The balance is shown only when showCurrentBalance is present and not "0"; otherwise
            // the text is "Not Available". Note that it goes into the meterNo field.
            binding.setMeterNo(res.getData().getShowCurrentBalance()!=null && !res.getData().getShowCurrentBalance().equalsIgnoreCase("0")?getString(R.string.Rs)+res.getData().getCurrentBalance():"Not Available");
            // The last recharge line is visible only when showLastRecharge is non-null and not
            // "0".
            binding.tvUnit.setVisibility(res.getData().getShowLastRecharge()!=null && !res.getData().getShowLastRecharge().equalsIgnoreCase("0")?View.VISIBLE:View.GONE);

            binding.headingText.setText(res.getData().getHeadingTitle());

            infoMessage = res.getData().getInfoMsg();

            // Hidden for a null, empty or whitespace-only message.
            binding.infoButton.setVisibility(infoMessage!=null && !infoMessage.trim().equalsIgnoreCase("")?View.VISIBLE:View.GONE);

        }
        else
        {
            binding.card.setVisibility(View.GONE);
        }
    }

    /**
     * Flips a row's selected state, keeps selectedDues in step, swaps the row's check icon, then
     * recomputes the total.
     */
    private void toggleSelection(BillingMyBillRes.Datum datum, BillingDetailBinding row)
    {

        // getConfigValue is only read when the bill id is null. Such a row with configValue "0"
        // cannot be selected, and a null config value here would throw.
        if(datum.getBillId()==null && datum.getConfigValue().equalsIgnoreCase("0"))
        {
            showMessage("No Due Bill.");
            return;
        }

        Drawable checkedBox = ImageUtils.getDrawable(context,R.drawable.checked);
        Drawable uncheckedBox = ImageUtils.getDrawable(context,R.drawable.unchecked);
        // The selected flag lives on the datum itself. The list and the flag must change together,
        // or the datum would appear twice or be missed by the total.
        if(datum.isSelected())
        {
            selectedDues.remove(datum);
            datum.setSelected(false);

            row.billIcon.setImageDrawable(uncheckedBox);


        }
        else
        {
            selectedDues.add(datum);
            datum.setSelected(true);

            row.billIcon.setImageDrawable(checkedBox);


        }

        updateTotal();
    }

    /**
     * Shows BillingTransDialog with the row and the whole bill response as JSON. When the dialog
     * reports an integer, the same Bundle is reused: that integer replaces the response string
     * under param_2, the partial pay flag is added, and the bundle goes to navigator.onProgress.
     */
    private void openPayDialog(BillingMyBillRes.Datum datum) {

        Bundle args = new Bundle();
        args.putString("param_1",new Gson().toJson(datum));
        args.putString("param_2",new Gson().toJson(billingResponse));

        BillingTransDialog dialog = new BillingTransDialog();
        dialog.setArguments(args);
        dialog.setCallback(new ValueConsumer<Integer>() {
            @Override
            public void accept(Integer integer) {

                args.putInt("param_2",integer);

                // Partial payment is allowed by default. For rows with configValue "0", it follows
                // the response's postpaid partial pay status and is true only for "1". That path
                // reads billingResponse, so it must already be set.
                boolean partialPay = true;
                if(datum.getConfigValue().equalsIgnoreCase("0"))
                {
                    partialPay = billingResponse.getPostpaidPartialPayStatus().equalsIgnoreCase("1");
                }

                args.putBoolean("param_4",partialPay);

                navigator.onProgress(R.id.fragContainer, 71
                        ,71
                        ,args);

            }
        });
        dialog.show(getChildFragmentManager(),"");
    }


    /**
     * Must run before any event calls duesAdapter.notifyDataSetChanged, which is why init calls it
     * first. The empty view covers the case where dues has no rows.
     */
    private void setupDuesList()
    {

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setEmptyView(binding.layoutPrimary,"No data available.","Pull down to refresh");

        duesAdapter = new SelectableBindingAdapter<BillingDetailBinding, BillingMyBillRes.Datum>(context, dues, R.layout.row_dues) {

            @Override
            public void bindItem(BillingDetailBinding item, int position, List<BillingMyBillRes.Datum> list) {

                BillingMyBillRes.Datum datum = list.get(position);
                item.setBill(datum);
                // hasActivePg is set by checkActivePg on a code 0 event; rows bound before that
                // see false.
                item.setPaid(hasActivePg );
                item.paidAmountText.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ImageUtils.createIconDrawable(context, IoniconsIcons.ion_android_download
                                ,R.color.colorPrimary),
                        null,
                        null);


                item.dueDateText.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ImageUtils.createIconDrawable(context,IoniconsIcons.ion_card,R.color.colorPrimary),
                        null,
                        null);

                item.lateFeeText.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ImageUtils.createIconDrawable(context,IoniconsIcons.ion_android_mail,R.color.colorPrimary),
                        null,
                        null);

                item.amountText.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ImageUtils.createIconDrawable(context,IoniconsIcons.ion_headphone,R.color.colorPrimary),
                        null,
                        null);

                item.totalText.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        ImageUtils.createIconDrawable(context,IoniconsIcons.ion_ios_timer,R.color.colorPrimary),
                        null,
                        null);



                // Download is enabled only when abcConf is exactly 1. A null value also disables
                // it, and the null check prevents unboxing a null.
                if(datum.getAbcConf() != null && datum.getAbcConf() == 1)
                {
                    item.paidAmountText.setEnabled(true);
                }
                else {
                    item.paidAmountText.setEnabled(false);
                }

                // Listeners are set on every bind, so each one captures the datum and row binding
                // now at this position.
                item.getRoot().setOnClickListener(view -> onRowClick(datum,item,view));
                // A long press clicks tvActionLabel, which runs toggleSelectAll. Returning false
                // leaves the long press unconsumed.
                item.getRoot().setOnLongClickListener(view -> onRowLongClick(view));

                item.paidAmountText.setOnClickListener(view -> onDownloadClick(datum,item,view));
                item.dueDateText.setOnClickListener(view -> onPayClick(datum,item,view));
                item.lateFeeText.setOnClickListener(view -> onEmailClick(datum,item,view));
                item.amountText.setOnClickListener(view -> onStatementClick(datum,item,view));
                item.totalText.setOnClickListener(view -> onDetailsClick(datum,item,view));

                // Default icon for any config key other than ELECTRICITY or MAINTENANCE.
                Drawable icon = ImageUtils.getDrawable(context,R.drawable.miscellaneous);

                // In selection mode every row starts unchecked
                if(BillingDuesFragment.this.binding.getLoading())
                {
                    icon = ImageUtils.getDrawable(context,R.drawable.unchecked);
                    // Each bound row clears the whole selectedDues list, so the refresh from
                    // toggleSelectAll drops all earlier picks while the datums are reset one at a
                    // time.
                    selectedDues.clear();
                    datum.setSelected(false);
                }
                else {

                    // configKey must be non-null, because a switch on a null String throws.
                    switch (datum.getConfigKey())
                    {
                        case "ELECTRICITY":
                            icon = ImageUtils.getDrawable(context,R.drawable.electricity);
                            break;
                        // MAINTENANCE is the last case, so its missing break falls into nothing.
                        case "MAINTENANCE":
                            icon = ImageUtils.getDrawable(context,R.drawable.maintenance);

                    }

                }

                item.billIcon.setImageDrawable(icon);

            }

            // The five action handlers share one rule: while the loading flag is set a tap toggles
            // selection, otherwise it performs that handler's action.
            private void onDetailsClick(BillingMyBillRes.Datum item, BillingDetailBinding binding, View view) {

                if (BillingDuesFragment.this.binding.getLoading())
                {
                    toggleSelection(item, binding);
                }
                else
                {
                    openBillDetails(item);
                }
            }

            private void onStatementClick(BillingMyBillRes.Datum item, BillingDetailBinding binding, View view) {

                if (BillingDuesFragment.this.binding.getLoading())
                {
                    toggleSelection(item, binding);
                }
                else
                {
                    openStatement(item);
                }

            }

            private void onEmailClick(BillingMyBillRes.Datum item, BillingDetailBinding binding, View view) {

                if (BillingDuesFragment.this.binding.getLoading())
                {
                    toggleSelection(item, binding);
                }
                else
                {
                    emailBill(item);
                }

            }

            private void onPayClick(BillingMyBillRes.Datum item, BillingDetailBinding binding, View view) {

                if (BillingDuesFragment.this.binding.getLoading())
                {
                    toggleSelection(item, binding);
                }
                else
                {
                    openPayDialog(item);
                }

            }

            // Download is deferred. The row is stored and storage permission is requested with
            // code 1; the real work happens in onPermissionsGranted.
            private void onDownloadClick(BillingMyBillRes.Datum item, BillingDetailBinding binding, View view) {

                if (BillingDuesFragment.this.binding.getLoading())
                {
                    toggleSelection(item, binding);
                }
                else
                {
                    selectedDatum = item;
                    requestPermissionsIfNeeded(1);
                }
            }

            private boolean onRowLongClick(View view) {

               BillingDuesFragment.this.binding.tvActionLabel.performClick();
                return false;
            }

            // A plain row tap does nothing outside selection.
            private void onRowClick(BillingMyBillRes.Datum item, BillingDetailBinding binding, View view) {

                if (BillingDuesFragment.this.binding.getLoading())
                {
                    toggleSelection(item, binding);
                }

            }
        };

        this.binding.recyclerView.setAdapter(duesAdapter);


    }



    /**
     * Shows the offer card only when is_enable equals 1, loading both icons from paths joined to a
     * fixed base URL. It needs offer to be non-null.
     */
    private void bindOffer()
    {
        if(offer.getIs_enable() == 1)
        {
            binding.offerCard.setVisibility(View.VISIBLE);
            binding.offerMessage.setText(offer.getMessage());
            ImageUtils.loadImage(binding.leftIcon,"https://www.resident-hub.example/"+ offer.getLeftIcon());
            ImageUtils.loadImage(binding.rightIcon,"https://www.resident-hub.example/"+ offer.getRightIcon());

            binding.offerCard.setOnClickListener(view -> onOfferClicked(view));



        }
        else
        {
            binding.offerCard.setVisibility(View.GONE);
        }
    }



    /**
     * Shows "Loading ..." placeholders, then observes live readings with this fragment as owner.
     * Each call adds another observer, and every emission calls bindMeterReading. selectedFlat
     * must be non-null.
     */
    private void loadMeterReadings()
    {
        binding.card.setVisibility(View.VISIBLE);
        binding.setCurrentReading("Loading ...");
        binding.setPreviousReading("Loading ...");
        binding.setMeterNo("Loading ...");
        binding.setUnit("Loading ...");


        billingViewModel.getLiveMeterReading(selectedFlat.getScSmId(),selectedFlat.getScResId()
                ,siConfigValue,billType)
                .observe(this, res -> bindMeterReading(res));


    }

    /**
     * Sums the absolute amounts of the selected rows. For example, "-250" and "100.5" become 250
     * and 100.5, giving 350.5, and the title becomes the tag plus " 2". Null amounts are skipped,
     * blank ones count as 0, and unparsable ones are silently ignored. An empty selection calls
     * hideLoading and shows no snackbar.
     */
    private void updateTotal()
    {
        if(selectedDues.size()==0)
        {
            hideLoading();

            return;

        }

        double total = 0;
        for(BillingMyBillRes.Datum datum : selectedDues)
        {
            if(datum.getAmountDue()==null)
            {
                continue;
            }

            // Every minus sign is stripped, not only a leading one, so credit and debit amounts
            // both add as positive.
            String amountDue = datum.getAmountDue().replace("-","");

            if(amountDue.trim().equals(""))
            {
                amountDue = "0";
            }
            try
            {
                double amount = Double.parseDouble(amountDue);
                total+=amount;

            }
            catch (Exception e)
            {
            }

        }

        // A new binding is inflated on each call and handed to attachSnackbar.
        totalBinding = (GuidelineTextBinding) inflateBinding(R.layout.snack_billing_total,null,false);
        totalBinding.titleText.setText(totalBinding.titleText.getTag()+" "+selectedDues.size());
        totalBinding.valueText.setText(""+total);

        attachSnackbar(totalBinding,false);

    }

    private void openStatement(BillingMyBillRes.Datum datum)
    {

        // The datum is not used; navigation carries no arguments.
        navigator.onProgress(R.id.fragContainer,31,31,null);
    }

    /**
     * Rows of config type "1" whose value names either meter integration return without a request.
     * Other rows send a "download-bill" request for the flat's ScSmId and the bill id.
     */
    private void downloadBill(BillingMyBillRes.Datum datum)
    {
        // Meter-integrated entries have no downloadable bill
        if(datum.getSiConfigType().equalsIgnoreCase("1") && datum.getSiConfigValue()!=null) {
            switch (datum.getSiConfigValue()) {
                case "HPL_METER_INTEGRATION":
                case "SECURE_METER_INTEGRATION":

                    return;

            }
        }

        BillingCommonReq req = new BillingCommonReq("download-bill"
                ,selectedFlat.getScSmId(),datum.getBillId());

        billingViewModel.downloadBill(req);


    }

    private void openRecharge()
    {
        Bundle args = new Bundle();
        // The row stored by onDownloadClick is passed as JSON under param_1.
        args.putString("param_1",new Gson().toJson(selectedDatum));

        navigator.onStatus(R.id.fragContainer,72,args);
    }



    /**
     * Latest bill response from a code 0 event, read by openPayDialog and onResume. It is null
     * until the first response arrives.
     */
    private BillingMyBillRes billingResponse;

    private void loadBillingData()
    {

        // Without a flat, nothing is requested and no refresh state changes.
        if(selectedFlat==null)
        {
            return;

        }

        BillingMyBillReq req = new BillingMyBillReq(selectedFlat.getScResId()
                ,selectedFlat.getScSmId(),selectedFlat.getRoleid());

        // Bills and offers are requested together; their results come back as separate events,
        // codes 0 and 14.
        billingViewModel.fetchMyBill(req);
        billingViewModel.fetchOffers(selectedFlat.getScSmId());

    }

    /**
     * Sends an "email-bill" request for this row through fetchDescription.
     */
    private void emailBill(BillingMyBillRes.Datum datum)
    {
        BillingCommonReq req = new BillingCommonReq("email-bill"
                ,selectedFlat.getScSmId(),datum.getBillId());

        billingViewModel.fetchDescription(req);


    }

    private void openBillDetails(BillingMyBillRes.Datum datum)
    {

        Bundle args = new Bundle();
        // The row is passed as a Serializable. param_2 is true for configValue "0" rows, and
        // param_3 carries how the screen was opened.
        args.putSerializable("param_1",datum);
        args.putBoolean("param_2",datum.getConfigValue().equalsIgnoreCase("0"));
        args.putBoolean("param_3",openedFromHome);
        navigator.onProgress(R.id.fragContainer,76,31,args);

    }

    boolean hasActivePg = false;
    /**
     * Only ever raises hasActivePg, when any entry's status equals "active" ignoring case. The
     * list must be non-null.
     */
    private void checkActivePg(List<BillingMyBillRes.ActivePg> activePgList)
    {

        for(BillingMyBillRes.ActivePg activePg : activePgList)
        {
            if(activePg.getStatus()!=null && activePg.getStatus().equalsIgnoreCase("active"))
            {
                hasActivePg = true;
            }
        }

    }


    private void onRefresh() {

        loadBillingData();

    }

    /**
     * Does nothing unless selectionMode is true. Otherwise it flips the loading flag and rebinds
     * all rows; bindItem then unchecks every row and clears selectedDues. Leaving selection calls
     * hideLoading.
     */
    private void toggleSelectAll(View view) {

        if(!selectionMode)
        {
            return;

        }

        binding.setLoading(!binding.getLoading());
        duesAdapter.notifyDataSetChanged();

        if(!binding.getLoading())
        {
            hideLoading();

        }




    }

    private void onRetryClicked(View view)
    {
        loadMeterReadings();
    }
    private void onInfoClicked(View view)
    {
        showInfoDialog();
    }
    private void showRefreshing()
    {
        binding.refreshLayout.setRefreshing(true);
    }


    public void showInfoDialog() {


        // A null message is turned into the text "null" by the string concatenation. Both buttons
        // only dismiss the dialog.
        ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance("Info",""+infoMessage,"Ok","Cancel");
        dialog.setListeners(() -> {

        }, () -> {

        });

        dialog.show(getChildFragmentManager(),"");



    }

    @Override
    protected void onPermissionsGranted(String[] permissions, int requestCode) {

        // Request code 1 is the one used by onDownloadClick.
        switch (requestCode)
        {
            case 1:

                if(selectedDatum!=null)
                {

                    // && binds tighter than ||, so this reads as (type is not "1", or the value is
                    // neither integration) and the bill id is non-null. For example, type "1" with
                    // SECURE_METER_INTEGRATION is false, so no download.
                    if((!selectedDatum.getSiConfigType().equalsIgnoreCase("1")
                            || !selectedDatum.getSiConfigValue().equalsIgnoreCase("SECURE_METER_INTEGRATION")
                            && !selectedDatum.getSiConfigValue().equalsIgnoreCase("HPL_METER_INTEGRATION"))
                            && selectedDatum.getBillId()!=null)
                    {
                        downloadBill(selectedDatum);
                    }

                    // Integration rows of type "1" go to recharge instead, but only when a meter
                    // number exists. Both checks run independently on the same row.
                    if((selectedDatum.getSiConfigValue().equalsIgnoreCase("SECURE_METER_INTEGRATION")
                            || selectedDatum.getSiConfigValue().equalsIgnoreCase("HPL_METER_INTEGRATION"))
                            && selectedDatum.getSiConfigType().equalsIgnoreCase("1") )
                    {
                        if (selectedDatum.getScUnitMeterNo() == null)
                        {
                            createSnackbar("Due to meter number not present recharge option not available");
                        } else
                        {

                            openRecharge();

                        }
                    }

                }

                break;
        }

    }

    /**
     * The view model is created only when missing, so repeated retries reuse it and bindViewModel
     * runs once per instance.
     */
    @Override
    protected void onRetry() {
        super.onRetry();

        if(billingViewModel==null)
        {
            billingViewModel = ViewModelProviders.of(this).get(BillingViewModel.class);
            bindViewModel(billingViewModel);
        }

        loadBillingData();
    }

    @Override
    public void init() {
        // The adapter must exist before any event arrives, so it is set up first.
        setupDuesList();

        if(getArguments()!=null)
        {
            // Kept for openBillDetails, which passes it on as param_3.
            openedFromHome = getArguments().getBoolean("param_1");
        }


        binding.refreshLayout.setOnRefreshListener(() -> onRefresh());

        binding.tvActionLabel.setOnClickListener(view -> toggleSelectAll(view));

        if(selectionMode)
        {

            binding.tvActionLabel.setVisibility(View.VISIBLE);



        }
        else
        {
            binding.tvActionLabel.setVisibility(View.GONE);

        }


        binding.retryButton.setOnClickListener(view -> onRetryClicked(view));
        binding.infoButton.setOnClickListener(view -> onInfoClicked(view));
        setDialogActions(() -> showRefreshing(), () ->hideRefreshing());

       // Storage permission is registered for the download path, which asks with request code 1.
       permissionRequests.add(new TextFlag(Manifest.permission.WRITE_EXTERNAL_STORAGE, true));


    }

    // 100 means no loading state has been received yet
    private int refreshState = 100;

    /**
     * Rebuilds state after returning: it reloads meter readings for each meter row, replays the
     * last loading state, re-shows the selection total and rebinds the offer.
     */
    @Override
    public void onResume() {
        super.onResume();

        if(billingResponse!=null)
        {
            for(BillingMyBillRes.Datum datum: billingResponse.getData())
            {
                // getSiConfigValue must be non-null; each matching row starts its own meter load.
                if(!datum.getSiConfigValue().trim().equalsIgnoreCase(""))
                {

                    loadMeterReadings();
                }

            }
        }

        // Replays the stored state into the list's loading view, since the event may have arrived
        // while the view was away.
        if(refreshState!=100)
        {
            onLoadingStateChanged(refreshState);
        }

        updateTotal();
        if(offer!=null)
        {
            bindOffer();
        }

    }

    /**
     * Dispatches by code and checks the value's type before casting, so a code carrying an
     * unexpected type is ignored.
     */
    @Override
    protected void onEventReceived(Result res) {
        switch (res.getCode())
        {
            case 0:
                if(res.getValue() instanceof BillingMyBillRes)
                {
                    BillingMyBillRes billingRes = (BillingMyBillRes) res.getValue();


                    this.billingResponse = billingRes;

                    checkActivePg(billingRes.getActivePg());



                    // dues is emptied before the refill, but selectedDues is left as it is.
                    this.dues.clear();

                    for(BillingMyBillRes.Datum datum: billingRes.getData())
                    {
                        // Each matching row overwrites siConfigValue, so the last non-blank value
                        // wins, and loadMeterReadings runs once per match. getLiveMeterCheck must
                        // be non-null here.
                        if(!datum.getSiConfigValue().trim().equalsIgnoreCase(""))
                        {

                            siConfigValue = datum.getSiConfigValue();
                            billType = billingRes.getLiveMeterCheck().getBillType();
                            loadMeterReadings();

                        }

                        // Only rows whose showBillType is "01" join the list. Meter rows can start
                        // readings without being listed.
                        if(!datum.getShowBillType().equalsIgnoreCase("01"))
                        {
                            continue;
                        }
                        dues.add(datum);

                    }
                    duesAdapter.notifyDataSetChanged();
                }
                break;

            case 14:
                if(res.getValue() instanceof OfferRes.Data)
                {
                    OfferRes.Data offer = (OfferRes.Data) res.getValue();

                    this.offer = offer;
                    bindOffer();

                }

                break;
            case 5:
                if(res.getValue() instanceof BillDownloadRes)
                {
                    BillDownloadRes downloadRes = (BillDownloadRes) res.getValue();
                    // The trimmed status must equal "success" exactly; case matters here.
                    if(downloadRes.getStatus().trim().equals("success")) {

                        String url = downloadRes.getData().getUrl();

                        // The file name matches the one openDownloadedBill opens.
                        billingViewModel.downloadFile(url,"doc.pdf");

                    }
                }
                break;

            case 11:

                if(res.getValue() instanceof Boolean)
                {

                    Boolean success = (Boolean) res.getValue();

                    // A false result shows nothing.
                    if(success)
                    {

                        ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance("Download", "File downloaded Successfully.", "Open", "Cancel");
                        dialog.setListeners(() -> {

                            openDownloadedBill();

                        }, () -> {


                        });

                        dialog.show(getChildFragmentManager(),"");

                    }

                }

                break;


        }

    }



    /**
     * States 1 and -1 show the list's loading view and 3 hides it; any other value is only stored.
     * Storing every state lets onResume replay it.
     */
    @Override
    protected void onLoadingStateChanged(Integer loadingState) {

        refreshState = loadingState;
        if(loadingState== 1)
        {
            binding.recyclerView.showLoading();

        }

        else if(loadingState==3)
        {
            binding.recyclerView.hideLoading();

        }
        else if(loadingState==-1)
        {
            binding.recyclerView.showLoading();

        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_billing_dues;
    }

}
