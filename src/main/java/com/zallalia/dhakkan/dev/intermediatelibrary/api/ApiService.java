/*
 * Declares the backend's HTTP endpoints as a Retrofit interface: each method describes one
 * request, and Retrofit turns a call into that request, serializes the body with its registered
 * converter and converts the reply into the declared type. Every method except downloadFile sends
 * a POST to one of a few paths under /public/index.php/api/, always with a caller-built header map
 * and body. Many operations share a path, so the body's class and contents are the only things
 * that tell the server which operation is meant. Replies come back as RxJava 2 Observables, except
 * for updatePushStatus, which returns a Retrofit Call, and the interface itself holds no state.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.api;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.app.SuperMarketRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.auth.LoginRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.auth.OtpRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.chat.InviteStReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.DashboardRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.PanicReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.ServerNotificationReqDto;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.StatusReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.BillingCommonReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.BillingHistoryOfflineReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.BillingLedgerReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.BillingMyBillReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.PaymentAbcReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.meter.DownloadAbcBillReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.meter.HplAbcAvailabilityReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.meter.HplOldAbcVerificationReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.meter.MeterConnByBillTypeReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.meter.TokenReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.payment.PaymentDetailReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.payment.PaymentInitReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.BookedEventReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.BookingDependenciesRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.BookingEventListReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.BookingHistoryReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.CancelBookingRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.CheckBookingAvailabilityRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.SlotDayAvailabilityCheckingRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.SlotWiseBookingPaymentRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.MyFlatRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.Staff.AddEditStaffReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.Staff.StaffDetailRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.Staff.StaffExitPassReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.Staff.StaffLIstRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.family.AddFamilyRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.family.EditFamilyRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.family.FamilyDetailReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.lock.LockReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.lock.UnlockReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.profile.GetProfileReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.profile.SaveProfileReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.tenant.ActiveTenantStatusReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.tenant.CheckAllDuesReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.tenant.CheckOutReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.tenant.SetTenantLeaseRenewalReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.tenant.TenantHistoryReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.tenant.moveIn.CheckMoveInTenantVerificationReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.tenant.moveIn.MoveInReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.helpDesk.TicketAddCommntReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.helpDesk.TicketGetRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.helpDesk.TicketNewReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.helpDesk.TicketRatingReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.marketPlace.MarketCreateOrderReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.marketPlace.MarketOtpReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.mySociety.album.AlbumRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.mySociety.album.AlbumShowRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.mySociety.vehicle.MyVehicleListReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.mySociety.vehicle.ParkingListReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.notice.NoticeReadReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.notice.NoticeReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.socoHomes.PostYourPropertyReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.socoHomes.PostYourRequirementReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.socoHomes.ResidingReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.visitor.AddVisitAlertReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.visitor.EditVisitAlertReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.visitor.ReVisitAlertReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.visitor.VisitorActionRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.visitor.VisitorAlertHistoryRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.visitor.VisitorCheckInRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.visitor.VisitorCheckOutRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.extra.AppSettingReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.extra.ContactUsRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.extra.SetIVRReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.auth.FlatResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.auth.LoginResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.auth.OtpResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.InviteStRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.DashboardResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.PanicRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillDownloadRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillingAbcRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillingHistoryRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillingLedgerRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillingMyBillRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillingOfflineHistoryRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.OfferRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.meter.AbcAvailabilityRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.meter.BillTypeResponseRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.meter.DownloadAbcRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.meter.MeterConnBillTypeRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.meter.MeterReadingRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.meter.OldAbcResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.meter.TokenRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.payment.PaymentDetailCCAvenue;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.payment.PaymentDetailResHDFC;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.payment.PaymentDetailResPayU;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.payment.PaymentInitRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.payment.PaymentStatusRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.BookedEventRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.BookingDependenciesResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.BookingEventListRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.BookingHistoryRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.CancelBookingResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.CheckBookingAvailabilityResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.SlotDayAvailabilityCheckingResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.SlotWiseBookingPaymentResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.family.AddFamilyResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.family.DeleteFamRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.family.EditFamilyResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.family.FamMemRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.profile.GetProfileRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.staff.AddStaffRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.staff.EditStaffRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.staff.SocietyStaffRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.staff.StaffDeleteRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.staff.StaffDetailResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.staff.StaffExitPassRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.staff.StaffListResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.tenant.CheckAllDuesRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.tenant.TenantHistoryRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.tenant.home.ActiveTenantStatusRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.tenant.moveIn.MoveInVerificationRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.helpDesk.IssueCommentRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.helpDesk.TicketGetRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.helpDesk.TicketRatingRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.marketPlace.MarketCreateOrderRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.marketPlace.MarketHistoryRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.marketPlace.MarketOtpRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.marketPlace.MarketProductListRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.marketPlace.RetailerListRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.marketPlace.RetailerOrderListRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.mySociety.ImelRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.mySociety.album.AlbumShowResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.mySociety.parking.MyVehicleListResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.mySociety.vehicle.ParkingResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.notice.NoticeDeleteRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.notice.NoticeResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.socoHomes.SocoCommonRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.socoHomes.SocoDashBoardRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorActionResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorAlertHistoryResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorCategoryRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorCheckInResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorCheckOutResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.extra.AppSettingRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.extra.IVRSetupRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.extra.IvrDetailRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.extra.ServerNotificationResDto;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * An instance comes from Retrofit.create. That instance needs an RxJava 2 call adapter for the
 * Observable methods and a body converter for the model and map types. Retrofit checks a method's
 * annotations and types the first time that method is invoked, so an unsupported combination fails
 * at that first call rather than at create time unless eager validation is turned on.
 */
public interface ApiService {

    /**
     * Every path here starts with "/", so Retrofit resolves it against the host of the base URL
     * and drops any path the base URL carries. A base URL ending in /v1/ still sends this request
     * to /public/index.php/api/login. callApi posts a free-form string map and returns the
     * unconverted body, which the subscriber must read and close.
     */
    @POST("/public/index.php/api/login")
    Observable<ResponseBody> callApi(@HeaderMap Map<String, String> headers, @Body Map<String, String> body);

    /**
     * sendOtp, login, getMyFlats and callApi all post to the same login path, and only the body's
     * class and fields differ between them. A plain Observable of a model emits one converted
     * reply and completes. A non-2xx status arrives as an HttpException error instead of a value.
     */
    @POST("/public/index.php/api/login")
    Observable<OtpResponse> sendOtp(@HeaderMap Map<String, String> headers, @Body OtpRequest otpRequest);

    /**
     * Retrofit rejects a null header map, or a null key or value inside it, with
     * IllegalArgumentException when it builds the request. The caller must therefore pass a
     * filled, non-null map even when no extra header is wanted.
     */
    @POST("/public/index.php/api/login")
    Observable<LoginResponse> login(@HeaderMap Map<String, String> headers, @Body LoginRequest loginRequest);

    /**
     * The reply type is a List, so the server must answer with a top-level JSON array. An object
     * at the top fails conversion and reaches the subscriber as an error, while an empty array
     * yields an empty list.
     */
    @POST("/public/index.php/api/login")
    Observable<List<FlatResponse>> getMyFlats(@HeaderMap Map<String, String> headers, @Body MyFlatRequest myFlatRequest);

    /**
     * updateAppSetting shares the my-society path with getAlbumShow, postAlbum and getParkingList.
     * Retrofit refuses a null body value before sending anything, so the AppSettingReq must be
     * non-null.
     */
    @POST("/public/index.php/api/my-society")
    Observable<AppSettingRes> updateAppSetting(@HeaderMap Map<String, String> headers, @Body AppSettingReq appSettingReq);

    /**
     * The reply must be a flat object whose values convert to strings. getAboutUs,
     * getPolicy, getTnc and contactUs share this path and this reply
     * type, and only their bodies differ.
     */
    @POST("/public/index.php/api/society-connect")
    Observable<HashMap<String,String>> getAboutUs(@HeaderMap Map<String, String> headers, @Body HashMap<String, String> body);

    /**
     * getPolicy has exactly the same signature, path and reply type as getAboutUs, so the string
     * map passed in is the only thing the server sees that differs between the two.
     */
    @POST("/public/index.php/api/society-connect")
    Observable<HashMap<String, String>> getPolicy(@HeaderMap Map<String, String> headers, @Body HashMap<String, String> body);

    /**
     * getTnc matches getAboutUs and getPolicy in every declared respect, so the entries the caller
     * puts in the body decide which text comes back.
     */
    @POST("/public/index.php/api/society-connect")
    Observable<HashMap<String, String>> getTnc(@HeaderMap Map<String, String> headers, @Body HashMap<String, String> body);

    /**
     * contactUs sends a typed ContactUsRequest, which the converter serializes from its fields,
     * yet it still expects the same flat string map back as the three map-bodied calls above.
     */
    @POST("/public/index.php/api/society-connect")
    Observable<HashMap<String, String>> contactUs(@HeaderMap Map<String, String> headers, @Body ContactUsRequest contactUsRequest);

    /**
     * Wrapping the model in Response changes how failures arrive. A reply with any HTTP status is
     * emitted as a value, so the subscriber must check isSuccessful() or the status code itself,
     * and body() is null when the status is not 2xx. Only transport failures, such as a dropped
     * connection, reach onError.
     */
    @POST("/public/index.php/api/dashboard")
    Observable<Response<DashboardResponse>> getDashboard(@HeaderMap Map<String, String> headers, @Body DashboardRequest dashboardRequest);

    /**
     * getAppStatus shares the dashboard path with getDashboard but takes a StatusReq and keeps the
     * body raw inside Response. The subscriber gets the status and headers as well, and must close
     * the ResponseBody after reading it.
     */
    @POST("/public/index.php/api/dashboard")
    Observable<Response<ResponseBody>> getAppStatus(@HeaderMap Map<String, String> headers, @Body StatusReq dashboardRequest);

    /**
     * As with getDashboard, the Response wrapper lets the caller read the status code and error
     * body of a failed panic post instead of receiving an HttpException.
     */
    @POST("/public/index.php/api/visitor")
    Observable<Response<PanicRes>> postPanic(@HeaderMap Map<String, String> headers, @Body PanicReq panicReq);

    /**
     * invite posts to the profile path. It shares that path with deleteFamilyMember,
     * getMyVehicleList, getFamilyMember, addFamilyMember, editFamilyMember, getProfile,
     * saveProfile, lockFlat and unlockFlat.
     */
    @POST("/public/index.php/api/profile")
    Observable<InviteStRes> invite(@HeaderMap Map<String, String> headers, @Body InviteStReq inviteStReq);

    /**
     * getImelData posts a free-form string map on the dashboard path, the path getDashboard and
     * getAppStatus use, and converts the reply into ImelRes. The map keys are the only selector
     * the server receives.
     */
    @POST("/public/index.php/api/dashboard")
    Observable<ImelRes> getImelData(@HeaderMap Map<String, String> headers, @Body HashMap<String, String> body);

    /**
     * This takes the same request class and path as getLedger but parses a different reply
     * class. Only the fields the caller sets in BillingLedgerReq tell the server which of the two
     * replies to send.
     */
    @POST("/public/index.php/api/payments")
    Observable<BillingHistoryRes> getBillingHistory(@HeaderMap Map<String, String> headers, @Body BillingLedgerReq ledgerReq);

    /**
     * getMyBill shares the payments path with getLedger, getBillingHistory and the payment,
     * receipt and download calls below. It differs from them only in its body class and in the
     * class its reply is parsed into.
     */
    @POST("/public/index.php/api/payments")
    Observable<BillingMyBillRes> getMyBill(@HeaderMap Map<String, String> headers, @Body BillingMyBillReq billingMyBillReq);

    /**
     * getLedger sends the same BillingLedgerReq as getBillingHistory but parses the reply as
     * BillingLedgerRes. The caller must set the request so that the server's answer actually has
     * this shape.
     */
    @POST("/public/index.php/api/payments")
    Observable<BillingLedgerRes> getLedger(@HeaderMap Map<String, String> headers, @Body BillingLedgerReq ledgerReq);

    /**
     * BillingHistoryOfflineReq is used by this method only, so, unlike getLedger and
     * getBillingHistory, its body type alone separates it from them on the client side.
     */
    @POST("/public/index.php/api/payments")
    Observable<BillingOfflineHistoryRes> getOfflineBillingHistory(@HeaderMap Map<String, String> headers, @Body BillingHistoryOfflineReq historyOfflineReq);

    /**
     * The body is a bare string map. The caller supplies every key, including whatever identifies
     * the payment, because nothing here adds fields.
     */
    @POST("/public/index.php/api/payments")
    Observable<PaymentStatusRes> getPaymentStatus(@HeaderMap Map<String, String> headers, @Body HashMap<String, String> body);

    /**
     * Each subscription to the returned Observable sends a fresh POST. Subscribing twice, or
     * retrying the chain, therefore starts the payment initiation twice.
     */
    @POST("/public/index.php/api/payments")
    Observable<PaymentInitRes> initPayment(@HeaderMap Map<String, String> headers, @Body PaymentInitReq paymentInitReq);

    /**
     * getCcAvenuePaymentDetail, getHdfcPaymentDetail and getPayUPaymentDetail send the same
     * PaymentDetailReq to the same path and differ only in the reply class. The caller must pick
     * the method whose class matches the reply the server will give for that request.
     */
    @POST("/public/index.php/api/payments")
    Observable<PaymentDetailCCAvenue> getCcAvenuePaymentDetail(@HeaderMap Map<String, String> headers, @Body PaymentDetailReq paymentDetailReq);

    /**
     * getHdfcPaymentDetail has the same request and path as getCcAvenuePaymentDetail, and only the
     * converter target, PaymentDetailResHDFC, differs.
     */
    @POST("/public/index.php/api/payments")
    Observable<PaymentDetailResHDFC> getHdfcPaymentDetail(@HeaderMap Map<String, String> headers, @Body PaymentDetailReq paymentDetailReq);

    /**
     * getPayUPaymentDetail is the third variant of the payment detail call and parses the reply as
     * PaymentDetailResPayU.
     */
    @POST("/public/index.php/api/payments")
    Observable<PaymentDetailResPayU> getPayUPaymentDetail(@HeaderMap Map<String, String> headers, @Body PaymentDetailReq paymentDetailReq);

    /**
     * postVisitorAction shares the visitor path with postPanic and getVisitorCategories. The visit
     * alert, visitor form and check-in/check-out calls use the separate my-visitor path.
     */
    @POST("/public/index.php/api/visitor")
    Observable<VisitorActionResponse> postVisitorAction(@HeaderMap Map<String, String> headers, @Body VisitorActionRequest visitorActionRequest);

    /**
     * deleteNotice goes to the helpdesk path, the same path getNotices and markNoticeRead use, and
     * names the notice only through entries in the string map.
     */
    @POST("/public/index.php/api/helpdesk")
    Observable<NoticeDeleteRes> deleteNotice(@HeaderMap Map<String, String> headers, @Body Map<String, String> body);

    /**
     * deleteFamilyMember sends an untyped map, while addFamilyMember and editFamilyMember send
     * typed requests on the same profile path.
     */
    @POST("/public/index.php/api/profile")
    Observable<DeleteFamRes> deleteFamilyMember(@HeaderMap Map<String, String> headers, @Body Map<String, String> body);

    /**
     * deleteStaff uses the my-visitor path, while addStaff and editStaff post to the user path.
     * The staff list, detail and exit pass calls share this my-visitor path with it.
     */
    @POST("/public/index.php/api/my-visitor")
    Observable<StaffDeleteRes> deleteStaff(@HeaderMap Map<String, String> headers, @Body Map<String, String> body);

    /**
     * sendSuperMarketRequest posts to the buyer path, which it shares with getMarketProducts,
     * requestMarketOtp, createMarketOrder and getRetailers.
     */
    @POST("/public/index.php/api/buyer")
    Observable<SuperMarketRes> sendSuperMarketRequest(@HeaderMap Map<String, String> headers, @Body HashMap<String, String> body);

    /**
     * getAlbumShow converts its reply into AlbumShowResponse, while postAlbum on the same path
     * returns the raw body instead.
     */
    @POST("/public/index.php/api/my-society")
    Observable<AlbumShowResponse> getAlbumShow(@HeaderMap Map<String, String> headers, @Body AlbumShowRequest albumShowRequest);

    /**
     * getMyVehicleList posts MyVehicleListReq on the profile path. getParkingList, which returns
     * ParkingResponse, uses the my-society path instead.
     */
    @POST("/public/index.php/api/profile")
    Observable<MyVehicleListResponse> getMyVehicleList(@HeaderMap Map<String, String> headers, @Body MyVehicleListReq myVehicleListReq);

    /**
     * getStaffList, getStaffExitPass and getStaffDetail each send their own request class on
     * my-visitor. The server must tell them apart from deleteStaff and the visit alert calls by
     * body content alone.
     */
    @POST("/public/index.php/api/my-visitor")
    Observable<StaffListResponse> getStaffList(@HeaderMap Map<String, String> headers, @Body StaffLIstRequest staffLIstRequest);

    /**
     * getFamilyMember sends FamilyDetailReq on the profile path and converts the reply into
     * FamMemRes. The family add, edit and delete calls post to the same path.
     */
    @POST("/public/index.php/api/profile")
    Observable<FamMemRes> getFamilyMember(@HeaderMap Map<String, String> headers, @Body FamilyDetailReq familyDetailReq);

    @POST("/public/index.php/api/my-visitor")
    Observable<StaffExitPassRes> getStaffExitPass(@HeaderMap Map<String, String> headers, @Body StaffExitPassReq staffExitPassReq);

    /**
     * getStaffDetail has its own request and reply classes. A reply the converter cannot map to
     * StaffDetailResponse reaches the subscriber as an error, not as a partial value.
     */
    @POST("/public/index.php/api/my-visitor")
    Observable<StaffDetailResponse> getStaffDetail(@HeaderMap Map<String, String> headers, @Body StaffDetailRequest staffDetailRequest);

    /**
     * The reply is a HashMap of String to Object, so its values may be strings, numbers, lists or
     * nested maps. The subscriber has to check each value's type before casting it.
     */
    @POST("/public/index.php/api/my-visitor")
    Observable<HashMap<String, Object>> addVisitAlert(@HeaderMap Map<String, String> headers, @Body AddVisitAlertReq addVisitAlertReq);

    /**
     * reVisitAlert has the same reply shape as addVisitAlert, with its own ReVisitAlertReq body on
     * the same my-visitor path.
     */
    @POST("/public/index.php/api/my-visitor")
    Observable<HashMap<String, Object>> reVisitAlert(@HeaderMap Map<String, String> headers, @Body ReVisitAlertReq visitAlertReq);

    /**
     * editVisitAlert returns the raw body, unlike addVisitAlert and reVisitAlert, so the
     * subscriber parses the body and closes it itself.
     */
    @POST("/public/index.php/api/my-visitor")
    Observable<ResponseBody> editVisitAlert(@HeaderMap Map<String, String> headers, @Body EditVisitAlertReq visitAlertReq);

    /**
     * The reply is converted into BillDownloadRes and held fully in memory. Only downloadFile streams
     * its body.
     */
    @POST("/public/index.php/api/payments")
    Observable<BillDownloadRes> downloadBill(@HeaderMap Map<String, String> headers, @Body BillingCommonReq billingCommonReq);

    /**
     * getBillingDescription shares BillingCommonReq and the payments path with downloadBill but
     * expects a flat string map in reply. The fields the caller sets decide which of the two
     * replies the server sends.
     */
    @POST("/public/index.php/api/payments")
    Observable<HashMap<String, String>> getBillingDescription(@HeaderMap Map<String, String> headers, @Body BillingCommonReq billingCommonReq);

    /**
     * getMemberPayReceipt parses its reply into BillDownloadRes, as downloadBill does, but takes a
     * free-form string map body instead of BillingCommonReq.
     */
    @POST("/public/index.php/api/payments")
    Observable<BillDownloadRes> getMemberPayReceipt(@HeaderMap Map<String, String> headers, @Body Map<String, String> body);

    /**
     * payAbcBill posts to the accounts path. It shares that path with checkAbcAvailability,
     * verifyOldAbc, getBillTypes, getMeterToken, getLiveMeterReading, getMeterConnByBillType and
     * downloadAbcBill.
     */
    @POST("/public/index.php/api/accounts")
    Observable<BillingAbcRes> payAbcBill(@HeaderMap Map<String, String> headers, @Body PaymentAbcReq paymentAbcReq);

    /**
     * As with getMyFlats, the server must reply with a top-level JSON array here, and a single
     * object in the reply fails conversion and is emitted as an error.
     */
    @POST("/public/index.php/api/helpdesk")
    Observable<List<NoticeResponse>> getNotices(@HeaderMap Map<String, String> headers, @Body NoticeReq noticeReq);

    /**
     * markNoticeRead returns the unconverted body. Even a subscriber that ignores the content
     * should close the ResponseBody so the underlying connection is released.
     */
    @POST("/public/index.php/api/helpdesk")
    Observable<ResponseBody> markNoticeRead(@HeaderMap Map<String, String> headers, @Body NoticeReadReq noticeReadReq);

    /**
     * This method and getSubCategories have identical signatures, path and reply type, so the map
     * keys the caller supplies are all that separates them.
     */
    @POST("/public/index.php/api/helpdesk")
    Observable<ResponseBody> getParentCategories(@HeaderMap Map<String, String> headers, @Body Map<String, String> body);

    /**
     * createTicket expects a flat string map reply, unlike getTickets and rateTicket on the same
     * path, which parse into model classes.
     */
    @POST("/public/index.php/api/helpdesk")
    Observable<HashMap<String, String>> createTicket(@HeaderMap Map<String, String> headers, @Body TicketNewReq ticketNewReq);

    /**
     * getTickets sends TicketGetRequest and converts the reply into TicketGetRes.
     */
    @POST("/public/index.php/api/helpdesk")
    Observable<TicketGetRes> getTickets(@HeaderMap Map<String, String> headers, @Body TicketGetRequest ticketGetRequest);

    /**
     * getIssueComments posts a string map and converts the reply into IssueCommentRes. Its keys
     * must set it apart from the other map-bodied helpdesk calls: deleteNotice,
     * getParentCategories and getSubCategories.
     */
    @POST("/public/index.php/api/helpdesk")
    Observable<IssueCommentRes> getIssueComments(@HeaderMap Map<String, String> headers, @Body Map<String, String> body);

    @POST("/public/index.php/api/helpdesk")
    Observable<ResponseBody> getSubCategories(@HeaderMap Map<String, String> headers, @Body Map<String, String> body);

    /**
     * addTicketComment returns the raw body, like markNoticeRead, so the subscriber must read and
     * close the body.
     */
    @POST("/public/index.php/api/helpdesk")
    Observable<ResponseBody> addTicketComment(@HeaderMap Map<String, String> headers, @Body TicketAddCommntReq ticketAddCommntReq);

    /**
     * rateTicket sends a typed TicketRatingReq and expects a TicketRatingRes. A non-2xx status
     * surfaces as an onError rather than as a value.
     */
    @POST("/public/index.php/api/helpdesk")
    Observable<TicketRatingRes> rateTicket(@HeaderMap Map<String, String> headers, @Body TicketRatingReq ticketRatingReq);

    /**
     * All eight booking calls post to the activities path, each with its own request and reply
     * class. The body class is therefore the only client-side marker of which booking operation is
     * meant.
     */
    @POST("/public/index.php/api/activities")
    Observable<BookedEventRes> getBookedEvents(@HeaderMap Map<String, String> headers, @Body BookedEventReq bookedEventReq);

    /**
     * getBookingEventList shares the activities path with getBookedEvents and differs only in its
     * request and reply classes.
     */
    @POST("/public/index.php/api/activities")
    Observable<BookingEventListRes> getBookingEventList(@HeaderMap Map<String, String> headers, @Body BookingEventListReq bookingEventListReq);

    /**
     * getBookingDependencies converts the reply into BookingDependenciesResponse.
     */
    @POST("/public/index.php/api/activities")
    Observable<BookingDependenciesResponse> getBookingDependencies(@HeaderMap Map<String, String> headers, @Body BookingDependenciesRequest request);

    /**
     * checkBookingAvailability and checkSlotDayAvailability are separate availability checks, each
     * with its own request and reply class on the same path.
     */
    @POST("/public/index.php/api/activities")
    Observable<CheckBookingAvailabilityResponse> checkBookingAvailability(@HeaderMap Map<String, String> headers, @Body CheckBookingAvailabilityRequest checkBookingAvailabilityRequest);

    @POST("/public/index.php/api/activities")
    Observable<SlotDayAvailabilityCheckingResponse> checkSlotDayAvailability(@HeaderMap Map<String, String> headers, @Body SlotDayAvailabilityCheckingRequest slotDayAvailabilityCheckingRequest);

    /**
     * The Observable is cold, so every subscription repeats the cancel request. A retry operator
     * placed on this chain resends the cancellation.
     */
    @POST("/public/index.php/api/activities")
    Observable<CancelBookingResponse> cancelBooking(@HeaderMap Map<String, String> headers, @Body CancelBookingRequest cancelBookingRequest);

    /**
     * As with initPayment, re-subscribing sends slotWiseBookingPayment again, so a payment step
     * can be posted twice if the chain is retried.
     */
    @POST("/public/index.php/api/activities")
    Observable<SlotWiseBookingPaymentResponse> slotWiseBookingPayment(@HeaderMap Map<String, String> headers, @Body SlotWiseBookingPaymentRequest request);

    /**
     * getBookingHistory sends BookingHistoryReq and converts the reply into BookingHistoryRes.
     */
    @POST("/public/index.php/api/activities")
    Observable<BookingHistoryRes> getBookingHistory(@HeaderMap Map<String, String> headers, @Body BookingHistoryReq bookingHistoryReq);

    /**
     * getVisitorCategories posts a free-form string map on the visitor path and converts the reply
     * into VisitorCategoryRes.
     */
    @POST("/public/index.php/api/visitor")
    Observable<VisitorCategoryRes> getVisitorCategories(@HeaderMap Map<String, String> headers, @Body Map<String, String> body);

    @POST("/public/index.php/api/my-visitor")
    Observable<VisitorAlertHistoryResponse> getVisitorAlertHistory(@HeaderMap Map<String, String> headers, @Body VisitorAlertHistoryRequest visitorAlertHistoryRequest);

    /**
     * All form values travel as strings, because the body is declared as a Map of String to
     * String. The reply is also read back as a flat string map.
     */
    @POST("/public/index.php/api/my-visitor")
    Observable<HashMap<String, String>> postVisitorForm(@HeaderMap Map<String, String> headers, @Body Map<String, String> body);

    /**
     * checkInVisitor and checkOutVisitor use separate request and reply classes on the same
     * my-visitor path.
     */
    @POST("/public/index.php/api/my-visitor")
    Observable<VisitorCheckInResponse> checkInVisitor(@HeaderMap Map<String, String> headers, @Body VisitorCheckInRequest visitorCheckInRequest);

    @POST("/public/index.php/api/my-visitor")
    Observable<VisitorCheckOutResponse> checkOutVisitor(@HeaderMap Map<String, String> headers, @Body VisitorCheckOutRequest visitorCheckOutRequest);

    /**
     * getSocoDashboard posts a string map on the rental path and converts the reply into
     * SocoDashBoardRes.
     */
    @POST("/public/index.php/api/rental")
    Observable<SocoDashBoardRes> getSocoDashboard(@HeaderMap Map<String, String> headers, @Body Map<String, String> body);

    /**
     * submitResiding, postProperty and postRequirement all return SocoCommonRes, so one reply
     * handler can serve all three submissions.
     */
    @POST("/public/index.php/api/rental")
    Observable<SocoCommonRes> submitResiding(@HeaderMap Map<String, String> headers, @Body ResidingReq residingReq);

    @POST("/public/index.php/api/rental")
    Observable<SocoCommonRes> postProperty(@HeaderMap Map<String, String> headers, @Body PostYourPropertyReq postYourPropertyReq);

    @POST("/public/index.php/api/rental")
    Observable<SocoCommonRes> postRequirement(@HeaderMap Map<String, String> headers, @Body PostYourRequirementReq postYourRequirementReq);

    /**
     * addFamilyMember and editFamilyMember send separate request classes and expect separate reply
     * classes on the profile path.
     */
    @POST("/public/index.php/api/profile")
    Observable<AddFamilyResponse> addFamilyMember(@HeaderMap Map<String, String> headers, @Body AddFamilyRequest addFamilyRequest);

    @POST("/public/index.php/api/profile")
    Observable<EditFamilyResponse> editFamilyMember(@HeaderMap Map<String, String> headers, @Body EditFamilyRequest editFamilyRequest);

    /**
     * getProfile pairs with saveProfile on the same path. getProfile reads into GetProfileRes,
     * while saveProfile reads only a flat string map.
     */
    @POST("/public/index.php/api/profile")
    Observable<GetProfileRes> getProfile(@HeaderMap Map<String, String> headers, @Body GetProfileReq getProfileReq);

    /**
     * setIvr sends a typed SetIVRReq on the ivr path, while getIvrDetail on the same path sends a
     * string map.
     */
    @POST("/public/index.php/api/ivr")
    Observable<IVRSetupRes> setIvr(@HeaderMap Map<String, String> headers, @Body SetIVRReq setIVRReq);

    @POST("/public/index.php/api/ivr")
    Observable<IvrDetailRes> getIvrDetail(@HeaderMap Map<String, String> headers, @Body Map<String, String> body);

    @POST("/public/index.php/api/profile")
    Observable<HashMap<String, String>> saveProfile(@HeaderMap Map<String, String> headers, @Body SaveProfileReq saveProfileReq);

    /**
     * lockFlat and unlockFlat send different request classes to the same path and both read the
     * reply as a flat string map.
     */
    @POST("/public/index.php/api/profile")
    Observable<HashMap<String, String>> lockFlat(@HeaderMap Map<String, String> headers, @Body LockReq lockReq);

    @POST("/public/index.php/api/profile")
    Observable<HashMap<String, String>> unlockFlat(@HeaderMap Map<String, String> headers, @Body UnlockReq unlockReq);

    /**
     * The tenant, move-in and staff add/edit calls below all post to the user path, together with
     * this one.
     */
    @POST("/public/index.php/api/user")
    Observable<ActiveTenantStatusRes> getActiveTenantStatus(@HeaderMap Map<String, String> headers, @Body ActiveTenantStatusReq activeTenantStatusReq);

    @POST("/public/index.php/api/user")
    Observable<HashMap<String, String>> setTenantLeaseRenewal(@HeaderMap Map<String, String> headers, @Body SetTenantLeaseRenewalReq setTenantLeaseRenewalReq);

    @POST("/public/index.php/api/user")
    Observable<TenantHistoryRes> getTenantHistory(@HeaderMap Map<String, String> headers, @Body TenantHistoryReq tenantHistoryReq);

    /**
     * checkAllDues sends CheckAllDuesReq and converts the reply into CheckAllDuesRes.
     */
    @POST("/public/index.php/api/user")
    Observable<CheckAllDuesRes> checkAllDues(@HeaderMap Map<String, String> headers, @Body CheckAllDuesReq checkAllDuesReq);

    @POST("/public/index.php/api/user")
    Observable<HashMap<String, String>> checkOutTenant(@HeaderMap Map<String, String> headers, @Body CheckOutReq checkOutReq);

    @POST("/public/index.php/api/user")
    Observable<HashMap<String, String>> moveInTenant(@HeaderMap Map<String, String> headers, @Body MoveInReq moveInReq);

    /**
     * addStaff sends the same AddEditStaffReq class to the same path as editStaff, and only the
     * reply class differs. The server must infer add versus edit from the fields the caller sets.
     */
    @POST("/public/index.php/api/user")
    Observable<AddStaffRes> addStaff(@HeaderMap Map<String, String> headers, @Body AddEditStaffReq addStaffReq);

    @POST("/public/index.php/api/user")
    Observable<EditStaffRes> editStaff(@HeaderMap Map<String, String> headers, @Body AddEditStaffReq editStaffReq);

    /**
     * getSocietyStaff posts a string map and converts the reply into SocietyStaffRes.
     */
    @POST("/public/index.php/api/user")
    Observable<SocietyStaffRes> getSocietyStaff(@HeaderMap Map<String, String> headers, @Body HashMap<String, String> body);

    /**
     * updateStaff shares the EditStaffRes reply with editStaff but sends a plain string map
     * instead of AddEditStaffReq.
     */
    @POST("/public/index.php/api/user")
    Observable<EditStaffRes> updateStaff(@HeaderMap Map<String, String> headers, @Body HashMap<String, String> body);

    /**
     * verifyMoveInTenant sends CheckMoveInTenantVerificationReq and converts the reply into
     * MoveInVerificationRes.
     */
    @POST("/public/index.php/api/user")
    Observable<MoveInVerificationRes> verifyMoveInTenant(@HeaderMap Map<String, String> headers, @Body CheckMoveInTenantVerificationReq checkMoveInTenantVerificationReq);

    /**
     * getServerNotifications and getServerNotification share path and reply class. The first sends
     * a typed request and the second sends a string map.
     */
    @POST("/public/index.php/api/notification")
    Observable<ServerNotificationResDto> getServerNotifications(@HeaderMap Map<String, String> headers, @Body ServerNotificationReqDto dto);

    @POST("/public/index.php/api/notification")
    Observable<ServerNotificationResDto> getServerNotification(@HeaderMap Map<String, String> headers, @Body Map<String, String> body);

    /**
     * getOffer also posts to the notification path but parses into OfferRes, so its map keys must
     * select a different reply from the two calls above.
     */
    @POST("/public/index.php/api/notification")
    Observable<OfferRes> getOffer(@HeaderMap Map<String, String> headers, @Body Map<String, String> body);

    /**
     * checkAbcAvailability and verifyOldAbc send their own request classes on the accounts path.
     */
    @POST("/public/index.php/api/accounts")
    Observable<AbcAvailabilityRes> checkAbcAvailability(@HeaderMap Map<String, String> headers, @Body HplAbcAvailabilityReq hplAbcAvailabilityReq);

    @POST("/public/index.php/api/accounts")
    Observable<OldAbcResponse> verifyOldAbc(@HeaderMap Map<String, String> headers, @Body HplOldAbcVerificationReq hplOldAbcVerificationReq);

    @POST("/public/index.php/api/accounts")
    Observable<BillTypeResponseRes> getBillTypes(@HeaderMap Map<String, String> headers, @Body HashMap<String, String> body);

    /**
     * getMeterToken sends TokenReq and converts the reply into TokenRes.
     */
    @POST("/public/index.php/api/accounts")
    Observable<TokenRes> getMeterToken(@HeaderMap Map<String, String> headers, @Body TokenReq tokenReq);

    /**
     * getLiveMeterReading posts a string map and converts the reply into MeterReadingRes.
     */
    @POST("/public/index.php/api/accounts")
    Observable<MeterReadingRes> getLiveMeterReading(@HeaderMap Map<String, String> headers, @Body Map<String, String> body);

    @POST("/public/index.php/api/accounts")
    Observable<MeterConnBillTypeRes> getMeterConnByBillType(@HeaderMap Map<String, String> headers, @Body MeterConnByBillTypeReq meterConnByBillTypeReq);

    /**
     * downloadAbcBill parses its reply into DownloadAbcRes and holds it fully in memory, since
     * this method is not marked for streaming.
     */
    @POST("/public/index.php/api/accounts")
    Observable<DownloadAbcRes> downloadAbcBill(@HeaderMap Map<String, String> headers, @Body DownloadAbcBillReq downloadAbcBillReq);

    /**
     * getMarketProducts posts a string map on the buyer path and converts the reply into
     * MarketProductListRes.
     */
    @POST("/public/index.php/api/buyer")
    Observable<MarketProductListRes> getMarketProducts(@HeaderMap Map<String, String> headers, @Body Map<String, String> body);

    @POST("/public/index.php/api/buyer")
    Observable<MarketOtpRes> requestMarketOtp(@HeaderMap Map<String, String> headers, @Body MarketOtpReq marketOtpReq);

    /**
     * Each subscription posts a new order, so createMarketOrder must be subscribed to only once
     * per intended order.
     */
    @POST("/public/index.php/api/buyer")
    Observable<MarketCreateOrderRes> createMarketOrder(@HeaderMap Map<String, String> headers, @Body MarketCreateOrderReq marketCreateOrderReq);

    /**
     * getUserOrders and getRetailerOrders post to the retailer path, while the other marketplace
     * calls use the buyer path.
     */
    @POST("/public/index.php/api/retailer")
    Observable<MarketHistoryRes> getUserOrders(@HeaderMap Map<String, String> headers, @Body HashMap<String, String> body);

    @POST("/public/index.php/api/buyer")
    Observable<RetailerListRes> getRetailers(@HeaderMap Map<String, String> headers, @Body Map<String, String> body);

    @POST("/public/index.php/api/retailer")
    Observable<RetailerOrderListRes> getRetailerOrders(@HeaderMap Map<String, String> headers, @Body HashMap<String, String> body);

    /**
     * postAlbum returns the raw body, which the subscriber must close.
     */
    @POST("/public/index.php/api/my-society")
    Observable<ResponseBody> postAlbum(@HeaderMap Map<String, String> headers, @Body AlbumRequest albumRequest);

    @POST("/public/index.php/api/my-society")
    Observable<ParkingResponse> getParkingList(@HeaderMap Map<String, String> headers, @Body ParkingListReq parkingListReq);

    // Streams the body of a GET request to an absolute URL.
    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@HeaderMap Map<String, String> headers, @Url String ccavenueUrl);

    /**
     * updatePushStatus returns a Retrofit Call instead of an Observable. Nothing is sent until
     * execute() or enqueue() is called, and a Call runs only once, so a second send needs clone().
     * execute() blocks the calling thread, while enqueue() returns at once and delivers the result
     * to a callback.
     */
    @POST("/public/index.php/api/notification")
    Call<ResponseBody> updatePushStatus(@HeaderMap Map<String, String> headers, @Body Map<String, String> body);

    /**
     * This is the same endpoint as updatePushStatus, but wrapped as a cold Observable. Each
     * subscription sends a new request, and the emitted body must be closed by the subscriber.
     */
    @POST("/public/index.php/api/notification")
    Observable<ResponseBody> fetchNotificationData(@HeaderMap Map<String, String> headers, @Body Map<String, String> body);
}
