/*
 * Declares the Retrofit calls of the booking screens, all of them POSTs with a JSON body. There
 * are two paths: activities for lists, availability and bookings, and payments for the payment
 * steps. Because each path begins with a slash, Retrofit resolves it from the host root and
 * ignores any path in the base URL. Calls typed ResponseBody return the raw reply, which the
 * caller parses and closes. The other calls are converted by the Gson converter set up in
 * ApiClient.
 */
package com.evtalin.connect.app.ui.eventbooking.api;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.billing.payment.PaymentDetailReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.BookedEventReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.BookingDependenciesRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.BookingEventListReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.BookingHistoryReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.CancelBookingRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.CheckBookingAvailabilityRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.FlexWiseBookingPaymentRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.FullDayBookingPaymentRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.PaymentInitForBooking;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.PgResponseStatusRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.SlotDayAvailabilityCheckingRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.SlotWiseBookingPaymentRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.payment.PaymentDetailResPayU;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.CancelBookingResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.CheckBookingAvailabilityResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.FlexWiseBookingPaymentResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.FullDayBookingPaymentResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.PaymentInitForBookingResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.PgResponseStatusResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.SlotDayAvailabilityCheckingResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.SlotWiseBookingPaymentResponse;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Calls of the booking screens. The field "method" of each body selects the operation, as for
 * ApiService.
 */
public interface BookingApi {

    /**
     * Sends a BookedEventReq and returns the reply unparsed.
     */
    @POST("/public/index.php/api/activities")
    Call<ResponseBody> BookingHistory(@Body BookedEventReq bookedEventReq);

    /**
     * Sends a BookingHistoryReq and returns the reply unparsed.
     */
    @POST("/public/index.php/api/activities")
    Call<ResponseBody> BookingShowHistory(@Body BookingHistoryReq bookingHistoryReq);

    /**
     * Gson maps a successful reply to CancelBookingResponse. On a non-2xx status body() is null
     * and errorBody() holds the reply.
     */
    @POST("/public/index.php/api/activities")
    Call<CancelBookingResponse> CancelBooking(@Body CancelBookingRequest cancelBookingRequest);

    /**
     * Sends the amenity list request; the reply is parsed by the caller.
     */
    @POST("/public/index.php/api/activities")
    Call<ResponseBody> BookingAmenitiesList(@Body BookingEventListReq bookingEventListReq);

    /**
     * Sends the dependencies request; the reply is parsed by the caller.
     */
    @POST("/public/index.php/api/activities")
    Call<ResponseBody> BookingDependencies(@Body BookingDependenciesRequest bookingDependenciesRequest);

    /**
     * Sends the availability check for an amenity before a booking, with a typed response.
     */
    @POST("/public/index.php/api/activities")
    Call<CheckBookingAvailabilityResponse> CheckBookingAvaiability(@Body CheckBookingAvailabilityRequest checkBookingAvailabilityRequest);

    /**
     * Sends the availability check used before a slot booking, with a typed response.
     */
    @POST("/public/index.php/api/activities")
    Call<SlotDayAvailabilityCheckingResponse> checkingAvailablityForSlotBooking(@Body SlotDayAvailabilityCheckingRequest request);

    /**
     * Slot booking. This call, the flex booking and the full-day booking each have their own
     * request and response types.
     */
    @POST("/public/index.php/api/activities")
    Call<SlotWiseBookingPaymentResponse> SlotDayBooking(@Body SlotWiseBookingPaymentRequest request);

    /**
     * Flex booking request, with its own typed response.
     */
    @POST("/public/index.php/api/activities")
    Call<FlexWiseBookingPaymentResponse> FlexDayBooking(@Body FlexWiseBookingPaymentRequest request);

    /**
     * Full-day booking request, with its own typed response.
     */
    @POST("/public/index.php/api/activities")
    Call<FullDayBookingPaymentResponse> FullDayBooking(@Body FullDayBookingPaymentRequest request);

    /**
     * Starts the payment for a booking on the payments path.
     */
    @POST("/public/index.php/api/payments")
    Call<PaymentInitForBookingResponse> PaymentInitBooking(@Body PaymentInitForBooking request);

    /**
     * Takes the same PaymentDetailReq as the next call, but Gson converts this reply into
     * PaymentDetailResPayU.
     */
    @POST("/public/index.php/api/payments")
    Call<PaymentDetailResPayU> PaymentProcessBookingPayU(@Body PaymentDetailReq request);

    /**
     * Same request type as the call above, but the reply is returned raw.
     */
    @POST("/public/index.php/api/payments")
    Call<ResponseBody> PaymentProcessBookingHDFC(@Body PaymentDetailReq request);

    /**
     * Sends the gateway response status and receives a typed result.
     */
    @POST("/public/index.php/api/payments")
    Call<PgResponseStatusResponse> Pgresponse(@Body PgResponseStatusRequest request);
}
