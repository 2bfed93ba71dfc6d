/*
 * Runs a meter billing screen: the user picks a bill type, enters or checks current and old ABC
 * codes, and the screen downloads the resulting bill as a PDF. Every server call goes through
 * MeterViewModel or BillingViewModel, and each reply returns through onEventReceived under a
 * result code; the handler then sets the form status, fills fields or sends the next request. The
 * usual chain is bill types (code 0), meter connection for the chosen type (1), availability check
 * (3) or old-code verification (2), ABC bill download (4), bill URL (5), a storage permission
 * request, then a confirmation dialog on code 11. Field lengths, validation and request shapes all
 * switch on whether the bill's SI config value is SECURE_METER_INTEGRATION.
 */
package com.evtalin.connect.app.billing.meter;

import android.Manifest;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.VoidAction;
import com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters.BindingArrayAdapter;
import com.zallalia.dhakkan.dev.dhakkandevlib.ui.ConfirmDialogFragment;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.TextFlag;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.FileUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.KeyVal;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.BillingCommonReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.meter.DownloadAbcBillReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.meter.HplOldAbcVerificationReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.meter.MeterConnByBillTypeReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillDownloadRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillingMyBillRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.meter.AbcAvailabilityRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.meter.BillTypeResponseRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.meter.DownloadAbcRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.meter.MeterConnBillTypeRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.meter.OldAbcResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.payment.PaymentInitRes;
import com.google.gson.Gson;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.app.billing3.BillingViewModel;
import com.evtalin.connect.app.billing3.MeterViewModel;
import com.evtalin.connect.binding.FormEditBaseBinding;
import com.evtalin.connect.binding.TextBinding;

import java.util.ArrayList;
import java.util.List;

import society.connect.R;

public class MeterFragment extends FlatAwareActivityWrapper<FormEditBaseBinding> {
    /**
     * Parsed in init from the param_1 JSON argument; its SI config value picks between the
     * 20-character and 21-character code rules everywhere below.
     */
    private BillingMyBillRes.Datum billDatum;
    /**
     * Meter number of the flat's unit, sent with non-secure availability checks, downloads and
     * every old-code verification.
     */
    private String meterNo;
    private BillingViewModel offlineViewModel;
    private MeterViewModel meterViewModel;
    private BindingArrayAdapter<TextBinding, KeyVal> billTypeAdapter;
    private BindingArrayAdapter<TextBinding, KeyVal> oldAbcAdapter;
    /**
     * Once bill types arrive, index 0 always holds the "Select" placeholder, so a spinner position
     * maps directly to an index in this list.
     */
    private List<KeyVal> billTypes = new ArrayList<>();
    /**
     * Filled only by the non-secure meter-connection reply, with keys "0" and "1", which
     * onOldAbcSelected branches on.
     */
    private List<KeyVal> oldAbcOptions = new ArrayList<>();
    /**
     * Key of the chosen bill type; it stays empty until a non-placeholder type is picked and is
     * sent with every check, verification and download.
     */
    private String selectedBillType = "";
    private String billConfigId;
    /**
     * Validates the current ABC code (etName) and, for editable forms, the DG code (etMobile),
     * then asks the view model to check availability; the reply comes back as result code 3.
     */
    private void checkAbcAvailability() {
        String abcCode = binding.etName.getText().toString().trim();
        String dgAbcCode = binding.etMobile.getText().toString().trim();

        // For a secure meter, a 19-character code fails and 20 passes; for any other meter, 21
        // characters are needed.
        int requiredLength = billDatum.getSiConfigValue().equalsIgnoreCase("SECURE_METER_INTEGRATION")
                ? 20
                : 21;


        if (abcCode.length() < requiredLength) {
            createSnackbar("Enter valid abc code");
            return;
        }


        // The DG code is checked only when the form is editable, which init allows only for secure
        // dual-source meters.
        if (binding.isEditable() && dgAbcCode.length() < requiredLength) {
            createSnackbar("Enter valid dg abc code");
            return;
        }


        // Non-secure meters send the meter number and the old-code field (etEmail); secure meters
        // send the DG code instead.
        if(!billDatum.getSiConfigValue().equalsIgnoreCase("SECURE_METER_INTEGRATION"))
            meterViewModel.checkAbcAvailability(new com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.meter.HplAbcAvailabilityReq(
                            selectedFlat.getScSmId() + "",  selectedFlat.getScResId() + "", abcCode+"",
                            selectedBillType+"", meterNo+"",binding.etEmail.getText().toString()+""
                    )
            );
        else  meterViewModel.checkAbcAvailability(new com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.meter.HplAbcAvailabilityReq(
                        selectedFlat.getScSmId() + "",  selectedFlat.getScResId() + "", abcCode+"",
                        selectedBillType+"", dgAbcCode+""
                )
        );
    }

    /**
     * Set from the bill download reply (code 5) and read in onPermissionsGranted, so the download
     * only has a URL once that reply has arrived.
     */
    String downloadUrl = "";
    /**
     * Builds the ABC bill download request from the current code (etName) and the old-code field
     * (etEmail); the reply comes back as result code 4.
     */
    private void downloadBill() {
        String abcCode = binding.etName.getText().toString().trim();
        String dgAbcCode = binding.etEmail.getText().toString().trim();
        // When no current code was entered, "0" is sent as the second code; on a non-secure meter
        // its length of 1 then makes the trailing flag "1".
        if(abcCode.length() == 0)
            dgAbcCode = "0";
        // Send download bill request
        if(billDatum.getSiConfigValue().equalsIgnoreCase("SECURE_METER_INTEGRATION")) {
            // Secure meters also send etMobile and etAbout text with an empty trailing value,
            // while other meters send the meter number and a flag that is "1" when the second code
            // is non-empty.
            if (binding.isEditable())
                meterViewModel.downloadAbcBill(new DownloadAbcBillReq(
                        selectedFlat.getScSmId() + "",  selectedFlat.getScResId() + "", abcCode+"", dgAbcCode+"",
                        selectedBillType+"",
                        binding.etMobile.getText().toString()+"","" + binding.etAbout.getText().toString(),
                        ""
                ));
            else meterViewModel.downloadAbcBill(new DownloadAbcBillReq(
                        selectedFlat.getScSmId() + "",  selectedFlat.getScResId() + "", abcCode+"", dgAbcCode+"",
                        selectedBillType+"",
                        binding.etMobile.getText().toString()+"","" + binding.etAbout.getText().toString(),
                        ""
                ));

        }
        else meterViewModel.downloadAbcBill(new DownloadAbcBillReq(
                        selectedFlat.getScSmId() + "",  selectedFlat.getScResId() + "", abcCode+"", dgAbcCode+"",
                        selectedBillType+"",
                        meterNo+""
                        ,(dgAbcCode.trim().length() > 0 ? "1":"0") + ""
                ));
    }

    private void openBillTypeSpinner(View view) {
        // Trigger bill type spinner
        binding.spinnerType.performClick();
    }

    private void openOldAbcSpinner(View view) {
        // Trigger old ABC spinner
        binding.spinnerHead.performClick();
    }

    private void verifyOldAbc(View view) {
        // Handle old ABC verification
        verifyOldAbcCode();
    }

    private void checkAbcClick(View view) {
        checkAbcAvailability();
    }

    private void downloadBillClick(View view) {
        downloadBill();
    }

    /**
     * Bound to a tap on tvTitle; status 2 is the same value the non-secure flow sets when it first
     * offers the old-code choice.
     */
    private void switchToOfflineForm(View view) {
        binding.setStatus(2);
    }

    @Override
    protected void onPermissionDenied(int requestCode) {
        super.onPermissionDenied(requestCode);
        // Shown when the storage permission asked for after a successful bill URL reply is
        // refused, so no file is fetched.
        createSnackbar("Download canceled.");
    }

    /**
     * Opens the same file name that onPermissionsGranted tells the billing view model to download
     * into.
     */
    private void openDocument() {
        FileUtils.openFile(context, "doc.pdf");
    }

    /**
     * Runs after the storage permission request made in the code 5 handler succeeds; downloadUrl
     * must already be set by then.
     */
    @Override
    protected void onPermissionsGranted(String[] grantedPermissions, int requestCode) {
        super.onPermissionsGranted(grantedPermissions, requestCode);
        offlineViewModel.downloadFile(downloadUrl, "doc.pdf");
    }

    /**
     * setFilters replaces any filters already on the field with this single length cap.
     */
    private void limitInputLength(EditText editText, int maxLength) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * Builds both spinner adapters over the shared lists, so later changes to billTypes or
     * oldAbcOptions only need notifyDataSetChanged.
     */
    private void setupSpinners() {
        billTypeAdapter = new BindingArrayAdapter<TextBinding, KeyVal>(context, billTypes, R.layout.row_spinner) {
            @Override
            public void bindView(TextBinding binding, int position, List<KeyVal> items) {
                binding.setText(items.get(position).getValue());
            }
        };
        billTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerType.setAdapter(billTypeAdapter);
        binding.spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "Select" placeholder, so choosing it only warns and sends no
                // request.
                if (position == 0)
                    createSnackbar("Please select Bill Type");
                else onBillTypeSelected(billTypes.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Old ABC spinner adapter
        oldAbcAdapter = new BindingArrayAdapter<TextBinding, KeyVal>(context, oldAbcOptions, R.layout.row_spinner) {
            @Override
            public void bindView(TextBinding binding, int position, List<KeyVal> items) {
                binding.setText(items.get(position).getValue());
            }
        };
        oldAbcAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerHead.setAdapter(oldAbcAdapter);
        binding.spinnerHead.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // This list has no placeholder, so every position, including the first, triggers
                // onOldAbcSelected.
                onOldAbcSelected(oldAbcOptions.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    void onOldAbcSelected(KeyVal val)
    {
        // Handle selection change
        boolean hasOldAbc = val.getKey().equalsIgnoreCase("0");
        if(hasOldAbc) binding.setStatus(2);
        else {
            binding.etEmail.setText("");
            binding.etAbout.setText("");
            binding.setStatus(3);
        }
    }

    /**
     * Stores the chosen key for later requests and fetches the meter connection for it; the reply
     * arrives as result code 1.
     */
    void onBillTypeSelected(KeyVal val)
    {
        selectedBillType = val.getKey();
        meterViewModel.fetchMeterConnByBillType(new MeterConnByBillTypeReq(selectedFlat.getScSmId(), selectedFlat.getScResId(), "THIRDPARTY_METER_RECHARGE",val.getKey(),""+billConfigId));
    }

    /**
     * Validates the old ABC code (etEmail) and, for editable forms, the old DG code (etAbout) with
     * the same length rule as the current codes, then sends a verification whose reply arrives as
     * result code 2.
     */
    private void verifyOldAbcCode() {
        String oldAbcCode = binding.etEmail.getText().toString().trim();
        String oldDgCode = binding.etAbout.getText().toString().trim();
        int requiredLength = billDatum.getSiConfigValue().equalsIgnoreCase("SECURE_METER_INTEGRATION")
                ? 20
                : 21;

        // Validation logic
        if (oldAbcCode.length() < requiredLength) {
            createSnackbar("Enter valid abc code");
            return;
        }

        if (binding.isEditable() && oldDgCode.length() < requiredLength) {
            createSnackbar("Enter valid dg abc code");
            return;
        }

        // Secure meters send both old codes with the "abc-transaction" and "SECURE_METER" values;
        // other meters omit the DG code and use "hpl-abc-transaction" and "HPL_METER".
        if(billDatum.getSiConfigValue().equalsIgnoreCase("SECURE_METER_INTEGRATION"))
            meterViewModel.verifyOldAbc(new HplOldAbcVerificationReq("abc-transaction",
                    selectedFlat.getScSmId() + "",  selectedFlat.getScResId() + "", oldAbcCode+"",
                    oldDgCode+"","SECURE_METER",selectedBillType+"",meterNo+""
            ));
        else meterViewModel.verifyOldAbc(new HplOldAbcVerificationReq("hpl-abc-transaction",
                selectedFlat.getScSmId() + "",  selectedFlat.getScResId() + "", oldAbcCode+"",
                "HPL_METER",selectedBillType+"",meterNo+""
        ));
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The null check creates and binds both view models only on the first load; later loads
        // reuse them and only fetch the bill types again.
        if (this.meterViewModel == null) {
            bindViewModel(this.meterViewModel = ViewModelProviders.of(this).get(MeterViewModel.class));
            bindViewModel(this.offlineViewModel = ViewModelProviders.of(this).get(BillingViewModel.class));
        }
        // The bill types reply comes back as result code 0 and fills the bill type spinner.
        meterViewModel.fetchBillTypes(selectedFlat.getScSmId());
    }

    @Override
    public void init() {
        if(getArguments() != null)
        {
            // The bill arrives as JSON under param_1; the meter number and bill config id are
            // copied out of it for later requests.
            billDatum = new Gson().fromJson(getArguments().getString("param_1"),BillingMyBillRes.Datum.class);
            PaymentInitRes.PaymentAbc paymentAbc = new Gson().fromJson(getArguments().getString("param_2"),PaymentInitRes.PaymentAbc.class);
            billDatum.getBillId();
            String type = billDatum.getSiConfigValue();
            this.meterNo = billDatum.getScUnitMeterNo();
            this.billConfigId = billDatum.getBillCnfgId();
        }
        // Underscores become spaces, so SECURE_METER_INTEGRATION is shown as "SECURE METER
        // INTEGRATION".
        toolbarOwner.setTitle(""+billDatum.getSiConfigValue().replace("_"," "));

        // Each cap equals the minimum length checked before sending, so a code must be exactly 20
        // characters for secure meters and exactly 21 otherwise.
        if(billDatum.getSiConfigValue().equalsIgnoreCase("SECURE_METER_INTEGRATION")) {
            binding.setLoading(false);
            limitInputLength(binding.etMobile, 20);
            limitInputLength(binding.etName, 20);
            limitInputLength(binding.etEmail, 20);
            limitInputLength(binding.etAbout, 20);
        }
        else {
            binding.setLoading(true);
            limitInputLength(binding.etMobile, 21);
            limitInputLength(binding.etName, 21);
            limitInputLength(binding.etEmail, 21);
            limitInputLength(binding.etAbout, 21);
        }
        // The editable flag decides whether DG codes are validated and which branch the secure
        // meter-connection reply takes.
        if (billDatum.getSiConfigValue().equalsIgnoreCase("SECURE_METER_INTEGRATION") && "DUAL_SOURCE".equalsIgnoreCase(billDatum.getMeterType())) {
            binding.setEditable(true);
        } else binding.setEditable(false);
        // The adapters must exist before bill types arrive, because the code 0 handler calls
        // notifyDataSetChanged on billTypeAdapter.
        setupSpinners();
        // The two layouts open their spinners, btnSubmit verifies the old code, btnClear checks
        // availability, btnAdd downloads and tvTitle switches the form to status 2.
        binding.layoutEnd.setOnClickListener(this::openBillTypeSpinner);
        binding.layoutStart.setOnClickListener(this::openOldAbcSpinner);
        binding.btnSubmit.setOnClickListener(this::verifyOldAbc);
        binding.btnClear.setOnClickListener(this::checkAbcClick);
        binding.btnAdd.setOnClickListener(this::downloadBillClick);
        binding.tvTitle.setOnClickListener(this::switchToOfflineForm);
    }

    @Override
    protected void onEventReceived(Result result) {
        switch (result.getCode()) {
            case 0: {
                if (result.getValue() instanceof BillTypeResponseRes) {
                    BillTypeResponseRes res = (BillTypeResponseRes) result.getValue();
                    // Clearing and re-adding the placeholder first keeps index 0 as "Select" on
                    // every reload.
                    billTypes.clear();
                    billTypes.add(new KeyVal("0", "Select"));
                    for (BillTypeResponseRes.Datum datum: res.getData()) {
                        billTypes.add(new KeyVal(datum.getConfigKey(), datum.getDisplayName()));
                    }
                    billTypeAdapter.notifyDataSetChanged();
                }
                break;
            }case 1:
                if (result.getValue() instanceof MeterConnBillTypeRes) {
                    MeterConnBillTypeRes res = (MeterConnBillTypeRes) result.getValue();
                    // Label texts come from the server for the current, old, DG and old DG code
                    // fields.
                    binding.tvLabel1.setText(res.getData().getAbcMsg());
                    binding.tvLabel3.setText(res.getData().getOldAbcMsg());
                    binding.tvLabel2.setText(res.getData().getDgAbcMsg());
                    binding.tvLabel4.setText(res.getData().getOldDgAbcMsg());
                    // Stays 0 when neither code record is present; otherwise it is applied at the
                    // end and overrides any status set by the branches below.
                    int statusCode = 0;
                    if(res.getData().getLastabcObj() != null){
                        // The last record fills the old-code fields and marks status 4; the latest
                        // record, checked next, fills the current-code fields and raises it to 5.
                        binding.etEmail.setText(((res.getData().getLastabcObj().getRecordName() == null ? "": res.getData().getLastabcObj().getRecordName())));
                        binding.etAbout.setText(((res.getData().getLastabcObj().getRecordName() == null ? "": res.getData().getLastabcObj().getRecordName1())));
                        statusCode = 4;
                    }
                    if(res.getData().getLatestAbcObj() != null){
                        binding.etName.setText(((res.getData().getLatestAbcObj().getRecordName() == null ? "": res.getData().getLatestAbcObj().getRecordName())));
                        binding.etMobile.setText(((res.getData().getLatestAbcObj().getRecordName() == null ? "": res.getData().getLatestAbcObj().getRecordName1())));
                        statusCode = 5;
                    }
                    if(billDatum.getSiConfigValue().equalsIgnoreCase("SECURE_METER_INTEGRATION")) {

                        // A Boolean bill details value leads to code entry; any other value is
                        // treated as an existing bill and downloaded at once.
                        if (res.getData().getBillDetails() instanceof Boolean) {
                            // With no records the form shows status 2; otherwise it sets status 2
                            // or 3 from the last record and then either downloads or sets status 3
                            // from the latest record, before the final statusCode override.
                            if (res.getData().getLastabcObj() == null && res.getData().getLatestAbcObj() == null) {
                                binding.setStatus(2);
                            } else {

                                if (res.getData().getLastabcObj() != null) {
                                    if (binding.isEditable() && res.getData().getLastabcObj().getRecordName() != null && res.getData().getLastabcObj().getRecordName1()
                                            != null) {
                                        binding.setStatus(3);
                                    } else if (!binding.isEditable() && res.getData().getLatestAbcObj() != null && res.getData().getLatestAbcObj().getRecordName()
                                            != null) {
                                        binding.setStatus(3);
                                    } else binding.setStatus(2);

                                } else binding.setStatus(2);
                                // For example, a non-editable form whose latest record has a name
                                // calls downloadBill immediately, and its later status becomes 5
                                // through the final override.
                                if (res.getData().getLatestAbcObj() != null) {
                                    if (binding.isEditable() && res.getData().getLatestAbcObj().getRecordName() != null && res.getData().getLatestAbcObj().getRecordName1()
                                            != null) {
                                        downloadBill();
                                    } else if (!binding.isEditable() && res.getData().getLatestAbcObj() != null && res.getData().getLatestAbcObj().getRecordName()
                                            != null) {
                                        downloadBill();
                                    } else binding.setStatus(3);
                                } else binding.setStatus(3);
                            }

                        } else {
                            // The bill details value is not read as a typed object, so it is
                            // written back to JSON and parsed into BillDetails to get the bill id.
                            String jsonString = new Gson().toJson(res.getData().getBillDetails());
                            MeterConnBillTypeRes.BillDetails billDetails = new Gson().fromJson(jsonString, MeterConnBillTypeRes.BillDetails.class);

                            offlineViewModel.downloadBill(new BillingCommonReq("download-bill", selectedFlat.getScSmId(),
                                    billDetails.getBillId()));
                        }

                    }
                    else {
                        if(res.getData().getBillDetails() instanceof  Boolean){

                            // Offers the two old-code choices whose keys "0" and "1"
                            // onOldAbcSelected branches on.
                            oldAbcOptions.clear();
                            oldAbcOptions.add(new KeyVal("0", "I have an old ABC code"));
                            oldAbcOptions.add(new KeyVal("1", "I don't have an old ABC code"));
                            oldAbcAdapter.notifyDataSetChanged();

                            binding.tvLabel1.setText(res.getData().getAbcMsg());
                            binding.tvLabel3.setText(res.getData().getOldAbcMsg());
                            binding.tvLabel2.setText(res.getData().getDgAbcMsg());
                            binding.tvLabel4.setText(res.getData().getOldDgAbcMsg());

                            binding.setStatus(2);
                        }else{
                            String jsonString = new Gson().toJson(res.getData().getBillDetails());
                            MeterConnBillTypeRes.BillDetails billDetails = new Gson().fromJson(jsonString, MeterConnBillTypeRes.BillDetails.class);

                            offlineViewModel.downloadBill(new BillingCommonReq("download-bill", selectedFlat.getScSmId(),
                                    billDetails.getBillId()));
                        }
                        Log.e("app",""+(res.getData().getBillDetails() instanceof MeterConnBillTypeRes.BillDetails));
                    }
                    // For example, a reply carrying only a last record ends at status 4 even if
                    // the branch above set 2.
                    if (statusCode != 0) {
                        binding.setStatus(statusCode);
                    }
                }
                break;
            case 3: {
                // This is the result of the ABC availability check
                if (result.getValue() instanceof AbcAvailabilityRes) {
                    AbcAvailabilityRes res = (AbcAvailabilityRes) result.getValue();
                    // A successful availability check shows the current-code state and the
                    // download button, then starts the bill download at once.
                    binding.setStatus(5);
                    binding.btnAdd.setVisibility(View.VISIBLE);
                    downloadBill();
                }
                break;
            }

            case 4: {
                // This is the result of the download bill request
                if (result.getValue() instanceof DownloadAbcRes) {
                    // If the permission helper is a VoidAction it is run before the bill id from
                    // this reply is sent on to fetch the bill URL.
                    if(this.permissionHelper instanceof VoidAction)
                        ((VoidAction)this.permissionHelper).run();
                    // Proceed with the download bill logic
                    DownloadAbcRes res = (DownloadAbcRes) result.getValue();
                    offlineViewModel.downloadBill(new BillingCommonReq("download-bill", selectedFlat.getScSmId(),
                            res.getData().getBillId()));
                }
                break;
            }
            case 5:
                // Handle response from downloading the bill
                if (result.getValue() instanceof BillDownloadRes) {
                    BillDownloadRes res = (BillDownloadRes) result.getValue();
                    // The URL is stored even when the status is not "success", but the permission
                    // request, and so the file download, only follows a success reply.
                    downloadUrl = res.getData().getUrl();

                    if(res.getStatus().trim().equals("success")){
                        // Request code 11 comes back to onPermissionsGranted or
                        // onPermissionDenied.
                        permissionRequests.add(new TextFlag(Manifest.permission.WRITE_EXTERNAL_STORAGE, true));
                        requestPermissionsIfNeeded(11);
                    }

                }
                break;
            case 11:
                // Only a true Boolean shows the dialog; Open opens the saved PDF and Cancel closes
                // the dialog.
                if(result.getValue() instanceof Boolean && (Boolean)result.getValue()){
                    ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance("Download", "File downloaded Successfully.",
                            "Open", "Cancel");
                    dialog.setListeners(()-> openDocument(), ()-> dialog.dismiss());
                    dialog.show(getChildFragmentManager(), "");
                }
                break;
            case 2: {
                // Result of the old ABC verification
                if (result.getValue() instanceof OldAbcResponse.Data) {
                    OldAbcResponse.Data res = (OldAbcResponse.Data) result.getValue();

                    // The verification message replaces the old-code label and the form moves to
                    // status 3.
                    binding.tvLabel3.setText(res.getMsg());
                    binding.setStatus(3);
                }
                break;
            }
            default:
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_meter;
    }
}
