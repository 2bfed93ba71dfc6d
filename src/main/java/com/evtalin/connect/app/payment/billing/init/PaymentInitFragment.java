/*
 * Runs a two-stage payment screen for a bill or a booking. It asks the server to start a payment,
 * may first collect meter codes, then fetches gateway details and hands off to the next screen.
 * onRetry creates the PaymentViewModel and calls requestPaymentInit. The reply arrives in
 * onEventReceived as code 0, which stores paymentInitResponse, sets the amount limits and email,
 * and then either opens a gateway dialog for bookings or shows the meter-code fields. The first
 * Pay click runs submitPayment, which requests PayU, HDFC or CCAvenue details; the reply (code 2,
 * 1 or 4) sets paymentStage to 1, so the second Pay click builds a PaymentDetail and navigates on.
 */
package com.evtalin.connect.app.payment.billing.init;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueConsumer;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.ViewItem;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.FormValidator;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ImageUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.app.PaymentDetail;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.PaymentAbcReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.payment.PaymentDetailReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.payment.PaymentInitReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillingAbcRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillingMyBillRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.payment.PaymentDetailCCAvenue;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.payment.PaymentDetailResHDFC;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.payment.PaymentDetailResPayU;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.payment.PaymentInitRes;
import com.google.gson.Gson;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.app.billing.PaymentGatewayDialog;
import com.evtalin.connect.app.billing3.PaymentViewModel;
import com.evtalin.connect.binding.PaymentBinding;

import java.util.ArrayList;
import java.util.List;

import society.connect.R;

/**
 * Uses binding, context, selectedFlat, navigator and the message helpers without declaring them,
 * so they come from the FlatAwareActivityWrapper hierarchy.
 */
public class PaymentInitFragment extends FlatAwareActivityWrapper<PaymentBinding> {

    /**
     * Card network set by the Visa, Mastercard and Maestro buttons. submitPayment requires it only
     * in credit card mode but always sends it as text, so an unset value goes out as "null".
     */
    private String cardType;
    /**
     * paymentType picks the gateway: 0 is PayU, 1 is HDFC, and any other value is CCAvenue; 3 also
     * skips the payment-mode check and enables the bank section. paymentStage stays 0 until a
     * gateway detail reply arrives and is then 1, which changes what Pay does.
     */
    private int paymentType, paymentStage = 0;
    private String paymentLabel;
    private PaymentDetail paymentDetail;
    /**
     * Limits that submitPayment checks. The defaults stay when the init reply has no bill info or
     * its max amount is 0; a multiple of 0 or 1 turns off the multiple check.
     */
    private int amountMultiple = 1, maxAmount = 10000000;
    /**
     * Set from the init reply's bill info, with the flat's email used when that is blank; sent in
     * the resident data of the detail request.
     */
    private String email = "";
    private boolean isBooking = false;
    private String bookingId = "";
    /**
     * Sent with the bill init request and copied into PaymentDetail. It stays "" for bookings and
     * for bills without an integration config value.
     */
    String meterIntegrationType = "";

    /**
     * Either SECURE_METER or HPL_METER, chosen in setupMeterFields and sent with the code request.
     */
    String meterType = "";

    /**
     * Created once in onRetry; every server call made by this screen goes through it.
     */
    private PaymentViewModel viewModel5;
    /**
     * Bill parsed from the param_1 argument. It is null for bookings, so code that reads it checks
     * isBooking first.
     */
    private BillingMyBillRes.Datum billData;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_payment_init;
    }

    /**
     * Switches the view to the meter-code form by showing cashCard and hiding llBank. It then
     * records the meter kind that submitAbcCode validates against. Callers must ensure
     * siConfigValue is non-null.
     */
    private void setupMeterFields() {
        binding.cashCard.setVisibility(View.VISIBLE);
        binding.llBank.setVisibility(View.GONE);
        // Only the secure integration is handled as non-HPL. Any other value, CRYSTAL and PES
        // included, is marked as an HPL meter and gets the 21-character rule.
        if (billData.getSiConfigValue().equalsIgnoreCase("SECURE_METER_INTEGRATION")) {
            meterType = "SECURE_METER";
            // A dual-source meter shows llCard and makes submitAbcCode also check the second code
            // from edNote.
            if (billData.getMeterType().equalsIgnoreCase("DUAL_SOURCE")) {
                isDualSource = true;
                binding.llCard.setVisibility(View.VISIBLE);
            } else {
                isDualSource = false;
            }
        } else {
            meterType = "HPL_METER";
            isHplMeter = true;
        }
        // btnCancel acts as the submit button for the entered codes.
        binding.btnCancel.setOnClickListener(v -> submitAbcCode(v));
    }

    /**
     * First Pay stage: validates mode, card type and amount, then builds a detail request and
     * sends it to the gateway chosen by paymentType. It reads the order id from
     * paymentInitResponse, so it must run after the init reply.
     */
    private void submitPayment() {
        // For every type except 3, one of the three mode buttons must have set paymentMode.
        if (paymentType!=3 && paymentMode == null) {
            showMessage("Please select payment type");
            return;
        }

        if (paymentType != 3 && paymentMode.trim().equals("cc")) {
            if (cardType == null) {
                showMessage("Please select card type");
                return;
            }
        }
        double amt = 0D;
        // Blank or non-numeric text makes parseDouble throw, which is reported as an invalid
        // amount.
        try {
            amt = Double.parseDouble(binding.edDueDate.getText().toString());
        } catch (Exception d) {
            showMessage("Please enter valid amount");
            return;
        }

        // With a multiple of 100, an amount of 250 gives 250 % 100 = 50 and is rejected; 300
        // passes.
        if (amountMultiple != 0 && amountMultiple != 1) {
            if (amt % amountMultiple != 0) {
                showMessage("Enter amount multiple of " + amountMultiple);
                return;
            }
        }

        // Both bounds are exclusive on the rejected side, so 10 and maxAmount itself are accepted.
        if (amt < 10) {
            showMessage("Please enter amount greater than 10");
            return;
        }
        if (amt > maxAmount) {
            showMessage("Enter amount less than " + maxAmount);
            return;
        }


        // Types 2 and 3 both fall through to "ccavenue".
        String payType = "";
        if (paymentType == 0)
            payType = "payu";
        else if (paymentType == 1)
            payType = "hdfcpg";
        else payType = "ccavenue";
        // The amount goes as the raw field text rather than the parsed double, so "100.0" stays as
        // typed.
        PaymentDetailReq paymentReq = new PaymentDetailReq(
                "process-init",
                "" + binding.edDueDate.getText().toString(),
                "" + payType,
                "" + paymentMode,
                "" + cardType,
                "" + paymentInitResponse.getData().getOrderId(),
                "Android",
                new ArrayList<PaymentDetailReq.ResidentDatum>()
        );
        // Only one resident, the selected flat's, is added to the request's initially empty list.
        PaymentDetailReq.ResidentDatum datum = paymentReq.createResident(
                "" + selectedFlat.getScResId(),
                "" + selectedFlat.getScSmId(),
                "" + selectedFlat.getScResFname(),
                "" + selectedFlat.getScResMname(),
                "" + selectedFlat.getScResLname(),
                "" + this.email,
                "" + selectedFlat.getScResMobile(),
                "" + selectedFlat.getScResFlat(),
                "" + selectedFlat.getScResBlock()
        );
        paymentReq.getResidentData().add(datum);
        // The reply comes back through onEventReceived as code 2 for PayU, 1 for HDFC or 4 for
        // CCAvenue.
        if (paymentType == 0) viewModel5.payViaPayU(paymentReq);
        else if (paymentType == 1) viewModel5.payViaHdfc(paymentReq);
        else viewModel5.payViaCcavenue(paymentReq);
    }


    /**
     * Starts a payment on the server, either for a booking or for the bill in billData. The reply
     * is handled as event code 0. onAbcResponse calls it again after codes are accepted.
     */
    private void requestPaymentInit() {
        if (isBooking) {
            // The booking path does not read billData, which is null for bookings.
            PaymentInitReq request = new PaymentInitReq(
                    "payment-init",
                    "SOCIETY_BOOKING",
                    "" + bookingId,
                    "RESIDENT",
                    selectedFlat.getScSmId(),
                    selectedFlat.getScResId(),
                    "BOOKING");
            viewModel5.initPayment(request);
        } else {

            String billId = "";
            String type = "";
            // A bill with id "B12" is sent as B12/WITHBILLID; a blank or null id sends the config
            // id with WITHOUTBILLID instead.
            if (billData.getBillId() != null && !billData.getBillId().trim().equals("")) {
                billId = billData.getBillId();
                type = "WITHBILLID";
            } else {
                billId = billData.getCnfgId();
                type = "WITHOUTBILLID";
            }

            String configValue = billData.getConfigValue();
            String billingType = "";
            // Any config value other than null or "0" counts as prepaid and starts the amount at
            // "0". Otherwise the due amount is shown with all minus signs stripped, so "-150.00"
            // becomes "150.00".
            if (configValue != null && !configValue.equals("0")) {
                binding.edDueDate.setText("0");
                billingType = "PREPAID";
            } else {
                binding.edDueDate.setText(billData.getAmountDue() != null ? billData.getAmountDue().replace("-", "") : "0");
                billingType = "POSTPAID";
            }
            if (billData.getSiConfigValue() != null) {
                // Every case, default included, sets meterIntegrationType to the config value
                // itself. A null config keeps the previous value.
                switch (billData.getSiConfigValue()) {
                    case "HPL_METER_INTEGRATION":
                        meterIntegrationType = "HPL_METER_INTEGRATION";
                        break;
                    case "CRYSTAL_METER_INTEGRATION":
                        meterIntegrationType = "CRYSTAL_METER_INTEGRATION";
                        break;
                    case "SECURE_METER_INTEGRATION":
                        meterIntegrationType = "SECURE_METER_INTEGRATION";
                        break;

                    case "PES_METER_INTEGRATION":
                        meterIntegrationType = "PES_METER_INTEGRATION";
                        break;
                    default:
                        meterIntegrationType = billData.getSiConfigValue();
                        break;
                }
            }
            PaymentInitReq request = new PaymentInitReq(
                    "payment-init",
                    billingType,
                    billId,
                    type,
                    selectedFlat.getScSmId(),
                    selectedFlat.getScResId(),
                    meterIntegrationType);
            viewModel5.initPayment(request);
        }
    }

    /**
     * Set by setupMeterFields and read by submitAbcCode; both start false, so codes default to the
     * 20-character rule with no second code.
     */
    private boolean isDualSource = false;
    private boolean isHplMeter = false;

    /**
     * Validates the meter code(s) and sends them. The reply is delivered to onAbcResponse by the
     * observer registered in onRetry. It reads bill info from paymentInitResponse, so it only
     * works once the init reply has arrived.
     */
    private void submitAbcCode(View v) {
        String abcCode = binding.edAmount.getText().toString().trim();
        String dgAbcCode = binding.edNote.getText().toString().trim();
        // Lengths are checked after trimming: HPL codes need at least 21 characters and others at
        // least 20. Longer codes pass.
        if (isHplMeter && abcCode.length() < 21) {
            showMessage("Enter valid Abc code");
            return;
        }
        if (!isHplMeter && abcCode.length() < 20) {
            showMessage("Enter valid Abc code");
            return;
        }
        // The second code is checked only for dual-source meters, with the same length rule as the
        // first.
        if (isDualSource) {
            if (isHplMeter && dgAbcCode.length() < 21) {
                showMessage("Enter valid DGAbc code");
                return;
            }
            if (!isHplMeter && dgAbcCode.length() < 20) {
                showMessage("Enter valid DGAbc code");
                return;
            }
        }


        PaymentAbcReq abcReq = null;
        // The HPL request sends the untrimmed code and no second code; the other request trims
        // both codes and includes edNote.
        if (isHplMeter) {
            abcReq = new PaymentAbcReq(
                    "" + selectedFlat.getScSmId(),
                    "" + selectedFlat.getScResId(),
                    "" + binding.edAmount.getText().toString(),
                    "" + paymentInitResponse.getData().getBillInfos().getBillType(),
                    "" + meterType,
                    "" + paymentInitResponse.getData().getBillInfos().getLastMonth(),
                    "" + billData.getScUnitMeterNo()

            );
        } else {
            abcReq = new PaymentAbcReq(
                    "" + selectedFlat.getScSmId(),
                    "" + selectedFlat.getScResId(),
                    "" + binding.edAmount.getText().toString().trim(),
                    "" + paymentInitResponse.getData().getBillInfos().getBillType(),
                    "" + meterType,
                    "" + paymentInitResponse.getData().getBillInfos().getLastMonth(),
                    "" + billData.getScUnitMeterNo(),
                    "" + binding.edNote.getText().toString().trim()

            );
        }

        viewModel5.submitAbcPayment(abcReq);
    }

    /**
     * The three mode buttons are mutually exclusive: the chosen one gets the select border and the
     * other two the unselect border. paymentMode is the value sent to the gateway.
     */
    private void onDebitCardSelected(View view) {
        paymentLabel = "Debit Card";
        binding.inclExpiry.labelText.setText("Debit Card");
        paymentMode = "dc";
        binding.ivCard.setBackground(ImageUtils.getDrawable(context, R.drawable.border_drawable_select));
        binding.ivCash.setBackground(ImageUtils.getDrawable(context, R.drawable.border_drawable_unselect));
        binding.ivWallet.setBackground(ImageUtils.getDrawable(context, R.drawable.border_drawable_unselect));
        binding.setCashEnabled(false);
    }

    /**
     * Selects credit card of the payment gateway
     */
    private void onCreditCardSelected(View view) {
        paymentLabel = "Credit Card";
        binding.inclExpiry.labelText.setText("Credit Card");
        paymentMode = "cc";
        binding.ivCash.setBackground(ImageUtils.getDrawable(context, R.drawable.border_drawable_select));
        binding.ivCard.setBackground(ImageUtils.getDrawable(context, R.drawable.border_drawable_unselect));
        binding.ivWallet.setBackground(ImageUtils.getDrawable(context, R.drawable.border_drawable_unselect));
        // Credit card is the only mode that enables the cash section; it is also the mode where
        // submitPayment requires a card type.
        binding.setCashEnabled(true);
    }

    /**
     * Select net banking of the payment gateway
     */
    private void onNetBankingSelected(View view) {
        paymentLabel = "Net Banking";
        binding.inclExpiry.labelText.setText("Net Banking");
        paymentMode = "netbanking";
        binding.ivWallet.setBackground(ImageUtils.getDrawable(context, R.drawable.border_drawable_select));
        binding.ivCard.setBackground(ImageUtils.getDrawable(context, R.drawable.border_drawable_unselect));
        binding.ivCash.setBackground(ImageUtils.getDrawable(context, R.drawable.border_drawable_unselect));
        binding.setCashEnabled(false);
    }

    /**
     * The card network buttons ivCheck, ivBank and ivUpi highlight exclusively in the same way as
     * the mode buttons.
     */
    private void onVisaSelected(View view) {
        cardType = "visa";
        binding.ivCheck.setBackground(ImageUtils.getDrawable(context, R.drawable.border_drawable_select));
        binding.ivBank.setBackground(ImageUtils.getDrawable(context, R.drawable.border_drawable_unselect));
        binding.ivUpi.setBackground(ImageUtils.getDrawable(context, R.drawable.border_drawable_unselect));

    }

    private void onMastercardSelected(View view) {
        cardType = "mastercard";
        binding.ivBank.setBackground(ImageUtils.getDrawable(context, R.drawable.border_drawable_select));
        binding.ivCheck.setBackground(ImageUtils.getDrawable(context, R.drawable.border_drawable_unselect));
        binding.ivUpi.setBackground(ImageUtils.getDrawable(context, R.drawable.border_drawable_unselect));
    }

    private void onMaestroSelected(View view) {
        cardType = "maestro";
        binding.ivUpi.setBackground(ImageUtils.getDrawable(context, R.drawable.border_drawable_select));
        binding.ivCheck.setBackground(ImageUtils.getDrawable(context, R.drawable.border_drawable_unselect));
        binding.ivBank.setBackground(ImageUtils.getDrawable(context, R.drawable.border_drawable_unselect));
    }

    /**
     * Stage 0 requests gateway details. Stage 1 validates the two card fields and hands the stored
     * gateway reply to screen 401.
     */
    private void onPayClicked(View view) {
        if (paymentStage == 0) submitPayment();
        else {
            List<ViewItem> views = new ArrayList<>();
            // FormValidator returns null when every field passes; otherwise its message is shown
            // and the hand-off stops.
            views.add(new ViewItem(binding.edBankName, 1, true));
            views.add(new ViewItem(binding.edCardNumber, 2, true));

            String error = FormValidator.validateFields(views);
            if (error != null) {
                showDelayedSnackbar(error, true);
                return;
            }
            // Combines the typed card fields with the order id from the init reply and the meter
            // integration type.
            paymentDetail = new PaymentDetail(
                    "" + paymentLabel,
                    "",
                    "" + binding.inclCvv.getTitle(),
                    "" + binding.edBankName.getText().toString(),
                    "" + binding.edCardNumber.getText().toString(),
                    "" + binding.inclHolder.getTitle(),
                    "" + binding.inclDate.getTitle(),
                    "" + paymentInitResponse.getData().getOrderId(),
                    "" + meterIntegrationType
            );
            Bundle bundle = new Bundle();
            bundle.putInt("param_3", paymentType);
            // every gateway continues on screen 401
            if (paymentType == 0) {
                // The transaction id comes from a different field per gateway: PayU txnid, HDFC
                // reference number or CCAvenue order id. Only the HDFC and CCAvenue branches add
                // param_2.
                paymentDetail.setTxnid(payuDetail.getData().getPostVariables().getPostArray().getTxnid());
                bundle.putString("detail", new Gson().toJson(paymentDetail));
                bundle.putString("param_1", new Gson().toJson(payuDetail));
                navigator.onProgress(R.id.fragContainer, 401,
                        -1, bundle);
            } else if (paymentType == 1) {
                paymentDetail.setTxnid(hdfcDetail.getData().getPostVariables().getPostArray().getReferenceNo());
                bundle.putString("detail", new Gson().toJson(paymentDetail));
                bundle.putString("param_1", new Gson().toJson(hdfcDetail.getData().getPostVariables().getPostArray()));
                bundle.putString("param_2", hdfcDetail.getData().getPostVariables().getActionUrl());
                navigator.onProgress(R.id.fragContainer, 401,
                        -1, bundle);
            } else {
                paymentDetail.setTxnid(ccAvenueDetail.getData().getPostVariables().getPostArray().getOrder_id());

                bundle.putString("detail", new Gson().toJson(paymentDetail));
                bundle.putString("param_1", new Gson().toJson(ccAvenueDetail.getData().getPostVariables().getPostArray()));
                bundle.putString("param_2", ccAvenueDetail.getData().getPostVariables().getPostArray().getAppUrl());
                navigator.onProgress(R.id.fragContainer, 401,
                        -1, bundle);
            }
        }
    }

    /**
     * Set on event code 0 and read by submitPayment, submitAbcCode and onPayClicked, so none of
     * these can run before the init reply.
     */
    private PaymentInitRes paymentInitResponse;
    /**
     * Gateway detail replies; onPayClicked reads only the one that matches paymentType.
     */
    private PaymentDetailResPayU payuDetail;
    private PaymentDetailResHDFC hdfcDetail;
    private PaymentDetailCCAvenue ccAvenueDetail;
    /**
     * One of "dc", "cc" or "netbanking", or null until a mode button is pressed.
     */
    private String paymentMode;

    /**
     * Set from arguments in init, where its value drives setCardEnabled.
     */
    private boolean amountEditable = true;

    /**
     * On status "01" with no "error" in miscStat, the codes are accepted: the form goes back to
     * the bank view and a fresh init is requested. Every other outcome shows the server's message.
     */
    private void onAbcResponse(BillingAbcRes request) {
        if (request.getStatus().equalsIgnoreCase("01")) {
            if (request.getData().getMiscStat().equalsIgnoreCase("error")) {
                showDelayedSnackbar(request.getData().getMiscMsg(), true);
                return;
            }
            binding.cashCard.setVisibility(View.GONE);
            binding.llBank.setVisibility(View.VISIBLE);
            requestPaymentInit();
            return;
        }
        showDelayedSnackbar(request.getData().getMiscMsg(), true);
    }

    /**
     * Binds the flat and the init data to the layout, but only after an init reply exists. It runs
     * from both onResume and the code 0 handler, so either order fills the view.
     */
    private void bindBillDetails() {
        if (paymentInitResponse != null) {
            binding.setFlat(selectedFlat);
            binding.setPaymentData(paymentInitResponse.getData());
        }
    }

    /**
     * Each retry sends a new init request. The view model and its observer are set up only on the
     * first call, so the observer is not registered twice.
     */
    @Override
    protected void onRetry() {
        super.onRetry();
        if (viewModel5 == null) {
            viewModel5 = ViewModelProviders.of(this).get(PaymentViewModel.class);
            bindViewModel(viewModel5);
            viewModel5.getBillingAbcData().observe(this, (BillingAbcRes request) -> onAbcResponse(request));
        }
        requestPaymentInit();
    }

    /**
     * Reads the launch arguments and wires the click listeners. With no arguments, isBooking stays
     * false and billData stays null.
     */
    @Override
    public void init() {
        if (getArguments() != null) {
            isBooking = getArguments().getBoolean("booking");
            bookingId = getArguments().getString("bookingId");
            if (isBooking) {
                amountEditable = false;
                binding.setCardEnabled(false);
            } else {
                // paymentType comes from arguments here for bills; for bookings it is chosen later
                // in the gateway dialog.
                billData = new Gson().fromJson(getArguments().getString("param_1"), BillingMyBillRes.Datum.class);
                paymentType = getArguments().getInt("param_2");
                amountEditable = getArguments().getBoolean("param_4");
                binding.setCardEnabled(amountEditable);
                if (paymentType == 3) {
                    binding.setBankEnabled(true);
                }
            }
        }
        // The listener targets are named for the layout, not their roles: ivCash selects credit
        // card, ivWallet net banking, and ivCheck, ivBank and ivUpi the card networks.
        binding.ivCard.setOnClickListener(view -> onDebitCardSelected(view));
        binding.ivCash.setOnClickListener(view -> onCreditCardSelected(view));
        binding.ivWallet.setOnClickListener(view -> onNetBankingSelected(view));
        binding.ivCheck.setOnClickListener(view -> onVisaSelected(view));
        binding.ivBank.setOnClickListener(view -> onMastercardSelected(view));
        binding.ivUpi.setOnClickListener(view -> onMaestroSelected(view));
        binding.payButton.setOnClickListener(view -> onPayClicked(view));
    }

    @Override
    public void onResume() {
        super.onResume();
        bindBillDetails();
    }

    /**
     * Routes server results by code: 0 is init, 1 HDFC, 2 PayU and 4 CCAvenue details. Results
     * whose value is not the expected type are ignored, and other codes do nothing here.
     */
    @Override
    protected void onEventReceived(Result result) {
        super.onEventReceived(result);
        switch (result.getCode()) {
            // payment init
            case 0:
                if (result.getValue() instanceof PaymentInitRes) {
                    paymentInitResponse = (PaymentInitRes) result.getValue();
                    bindBillDetails();
                    // For bookings the gateway is picked in a dialog. Its callback sets
                    // paymentType and fills the amount with the booking amount.
                    if (isBooking) {
                        Bundle bundle = new Bundle();
                        bundle.putString("param_1", new Gson().toJson(paymentInitResponse));
                        PaymentGatewayDialog dialog = new PaymentGatewayDialog();
                        dialog.setArguments(bundle);
                        dialog.setCallback(new ValueConsumer<Integer>() {
                            @Override
                            public void accept(Integer integer) {
                                binding.edDueDate.setText(paymentInitResponse.getData().getBillInfos().getBookingAmount());
                                paymentType = integer;
                                if (paymentType == 3) {
                                    binding.setBankEnabled(true);
                                }
                            }
                        });
                        dialog.show(getChildFragmentManager(), "");
                    } else if (billData.getAbcConf() != null && billData.getAbcConf() == 1) {
                        logError("" + paymentInitResponse.getData().getBillInfos());
                        if (paymentInitResponse.getData().getPaymentAbcObj() instanceof Boolean) {
                            if (!((Boolean) paymentInitResponse.getData().getPaymentAbcObj())) {
                                setupMeterFields();
                            }
                        } else if (paymentInitResponse.getData().getPaymentAbcObj() instanceof PaymentInitRes.PaymentAbc) {
                            if (billData.getSiConfigValue().equalsIgnoreCase("SECURE_METER_INTEGRATION") || billData.getSiConfigValue().equalsIgnoreCase("HPL_METER_INTEGRATION")) {
                                if (billData.getSiConfigType().equalsIgnoreCase("1")) {

                                    if (paymentInitResponse.getData().getPaymentAbc() == null) {
                                        setupMeterFields();
                                    } else {
                                        if (billData.getMeterType().equalsIgnoreCase("DUAL_SOURCE")) {
                                            if (paymentInitResponse.getData().getPaymentAbc().getRecordName1() == null) {
                                                setupMeterFields();
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }
                    // With max amount 50000 and a multiple of 100, submitPayment accepts 10 to
                    // 50000 in steps of 100. A multiple of 0 here disables the step check.
                    if (paymentInitResponse.getData().getBillInfos() == null || paymentInitResponse.getData().getBillInfos().getMaxAmount() == 0) {
                        amountMultiple = 1;
                        maxAmount = 10000000;
                    } else {
                        amountMultiple = paymentInitResponse.getData().getBillInfos().getAmtMultipleOf();
                        maxAmount = paymentInitResponse.getData().getBillInfos().getMaxAmount();
                    }

                    // The email fallback applies only when bill info is present; otherwise email
                    // keeps its previous value.
                    if (paymentInitResponse.getData().getBillInfos() != null) {
                        email = paymentInitResponse.getData().getBillInfos().getScResEmail();
                        if (email == null || email.trim().equalsIgnoreCase(""))
                            email = selectedFlat.getScResEmail();
                        binding.setNote(email);
                    }

                }
                break;
            // HDFC payment details
            case 1:
                if (result.getValue() instanceof PaymentDetailResHDFC) {
                    hdfcDetail = (PaymentDetailResHDFC) result.getValue();
                    // Moving to stage 1 makes the next Pay click take the hand-off path. The
                    // gateway's amount and charges are shown for confirmation first.
                    paymentStage = 1;
                    binding.setPaymentMode(1);
                    binding.setAmount("" + hdfcDetail.getData().getPostVariables().getPostArray().getAmount());
                    binding.setDueDate("" + hdfcDetail.getData().getCharges());
                }
                break;
            // PayU payment details
            case 2:
                if (result.getValue() instanceof PaymentDetailResPayU) {
                    payuDetail = (PaymentDetailResPayU) result.getValue();
                    paymentStage = 1;
                    binding.setPaymentMode(1);
                    binding.setAmount("" + payuDetail.getData().getPostVariables().getPostArray().getAmount());
                    binding.setDueDate("" + payuDetail.getData().getCharges());
                }
                break;
            // CCAvenue payment details
            case 4:
                if (result.getValue() instanceof PaymentDetailCCAvenue) {
                    ccAvenueDetail = (PaymentDetailCCAvenue) result.getValue();

                    paymentStage = 1;
                    binding.setPaymentMode(1);
                    binding.setAmount("" + ccAvenueDetail.getData().getPostVariables().getPostArray().getAmount());
                    binding.setDueDate("" + ccAvenueDetail.getData().getCharges());
                }
                break;
        }
    }
}
