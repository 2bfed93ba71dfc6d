/*
 * Sends booking requests (slot payment, cancellation, availability and slot-day checks,
 * dependencies, booked events, history and event lists) with the current auth token and turns each
 * reply into updates on state fields inherited from BaseViewModel. Each public method stores the
 * data-source call in task, calls loadTyped with the expected response class, and subscribes a
 * response handler and an error handler. Success handlers post to resultState under an integer tag
 * that differs for each of the eight requests, so observers of that one field can tell the replies
 * apart by tag, and then set progressState to 2.
 */
package com.evtalin.connect.app.booking;

import android.app.Application;

import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.viewmodel2.BaseViewModel;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.BookedEventReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.BookingDependenciesRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.BookingEventListReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.BookingHistoryReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.CancelBookingRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.CheckBookingAvailabilityRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.SlotDayAvailabilityCheckingRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking.SlotWiseBookingPaymentRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.BookedEventRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.BookingDependenciesResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.BookingEventListRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.BookingHistoryRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.CancelBookingResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.CheckBookingAvailabilityResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.SlotDayAvailabilityCheckingResponse;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.SlotWiseBookingPaymentResponse;
import com.evtalin.connect.helpers.ApiProvider;

public class BookingViewModel extends BaseViewModel {

    public BookingViewModel(Application application) {
        super(application);
    }

    /**
     * task is assigned before loadTyped is called, an order every request method here keeps; a new
     * call replaces the task left by any earlier one.
     */
    public void payForSlotBooking(SlotWiseBookingPaymentRequest payRequest) {
        task = dataSource.slotWiseBookingPayment(ApiProvider.getAuthToken(), payRequest);
        loadTyped(SlotWiseBookingPaymentResponse.class)
                .subscribe(this::handlePaymentResponse, this::handlePaymentError);
    }

    /**
     * Only a status equal to "01" (case ignored) posts the whole reply as tag 6; a status of "1"
     * or anything else posts nothing, and progressState still reaches 2 either way, so progress
     * alone does not show whether the payment was accepted.
     */
    private void handlePaymentResponse(SlotWiseBookingPaymentResponse result) throws Exception {
        if (result.getStatus().equalsIgnoreCase("01")) {
            resultState.setValue(new Result<>(6, result));
        }
        progressState.setValue(2);
    }

    /**
     * Same two steps as each error handler in this class: progress goes to -1, then the throwable
     * reaches errorState for the observer to report.
     */
    private void handlePaymentError(Throwable e) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(e);
    }

    public void cancelBooking(CancelBookingRequest cancelRequest) {
        task = dataSource.cancelBooking(ApiProvider.getAuthToken(), cancelRequest);
        loadTyped(CancelBookingResponse.class)
                .subscribe(this::handleCancelResponse, this::handleCancelError);
    }

    /**
     * Unlike the other handlers here, a status other than "01" is not silent: the server's
     * getMsg() text goes to statusMessage. On "01" the posted Result is (1, true), a Boolean
     * rather than the response object.
     */
    private void handleCancelResponse(CancelBookingResponse result) throws Exception {
        if (result.getStatus().equalsIgnoreCase("01")) {
            resultState.setValue(new Result<>(1, true));
        } else {
            statusMessage.setValue(result.getMsg());
        }
        progressState.setValue(2);
    }

    private void handleCancelError(Throwable e) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(e);
    }

    public void checkAvailability(CheckBookingAvailabilityRequest checkRequest) {
        task = dataSource.checkBookingAvailability(ApiProvider.getAuthToken(), checkRequest);
        loadTyped(CheckBookingAvailabilityResponse.class)
                .subscribe(this::handleAvailabilityResponse, this::handleAvailabilityError);
    }

    /**
     * Availability replies are posted whole as tag 7 on status "01"; any other status only ends
     * progress with 2.
     */
    private void handleAvailabilityResponse(CheckBookingAvailabilityResponse result) throws Exception {
        if (result.getStatus().equalsIgnoreCase("01")) {
            resultState.setValue(new Result<>(7, result));
        }
        progressState.setValue(2);
    }

    private void handleAvailabilityError(Throwable e) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(e);
    }

    public void loadDependencies(BookingDependenciesRequest depRequest) {
        task = dataSource.getBookingDependencies(ApiProvider.getAuthToken(), depRequest);
        loadTyped(BookingDependenciesResponse.class)
                .subscribe(this::handleDependenciesResponse, this::handleDependenciesError);
    }

    /**
     * Dependencies use tag 4 and carry the full response for the caller to read.
     */
    private void handleDependenciesResponse(BookingDependenciesResponse result) throws Exception {
        if (result.getStatus().equalsIgnoreCase("01")) {
            resultState.setValue(new Result<>(4, result));
        }
        progressState.setValue(2);
    }

    private void handleDependenciesError(Throwable e) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(e);
    }

    public void checkSlotDayAvailability(SlotDayAvailabilityCheckingRequest depRequest) {
        task = dataSource.checkSlotDayAvailability(ApiProvider.getAuthToken(), depRequest);
        loadTyped(SlotDayAvailabilityCheckingResponse.class)
                .subscribe(this::handleSlotDayResponse, this::handleSlotDayError);
    }

    /**
     * Slot-day checks use tag 5. For example, a reply with status "01" produces Result(5, reply)
     * and then progressState 2, while status "02" produces only progressState 2.
     */
    private void handleSlotDayResponse(SlotDayAvailabilityCheckingResponse result) throws Exception {
        if (result.getStatus().equalsIgnoreCase("01")) {
            resultState.setValue(new Result<>(5, result));
        }
        progressState.setValue(2);
    }

    private void handleSlotDayError(Throwable e) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(e);
    }

    public void loadBookedEvents(BookedEventReq depRequest) {
        task = dataSource.getBookedEvents(ApiProvider.getAuthToken(), depRequest);
        loadTyped(BookedEventRes.class)
                .subscribe(this::handleBookedEventResponse, this::handleBookedEventError);
    }

    /**
     * Booked events use tag 0. This is a real tag for this request, and observers must match it
     * like the others.
     */
    private void handleBookedEventResponse(BookedEventRes result) throws Exception {
        if (result.getStatus().equalsIgnoreCase("01")) {
            resultState.setValue(new Result<>(0, result));
        }
        progressState.setValue(2);
    }

    private void handleBookedEventError(Throwable e) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(e);
    }

    public void loadBookingHistory(BookingHistoryReq depRequest) {
        task = dataSource.getBookingHistory(ApiProvider.getAuthToken(), depRequest);
        loadTyped(BookingHistoryRes.class)
                .subscribe(this::handleHistoryResponse, this::handleHistoryError);
    }

    /**
     * History uses tag 2 and posts the full response only on status "01".
     */
    private void handleHistoryResponse(BookingHistoryRes result) throws Exception {
        if (result.getStatus().equalsIgnoreCase("01")) {
            resultState.setValue(new Result<>(2, result));
        }
        progressState.setValue(2);
    }

    private void handleHistoryError(Throwable e) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(e);
    }

    public void loadEventList(BookingEventListReq depRequest) {
        task = dataSource.getBookingEventList(ApiProvider.getAuthToken(), depRequest);
        loadTyped(BookingEventListRes.class)
                .subscribe(this::handleEventListResponse, this::handleEventListError);
    }

    /**
     * Event lists use tag 3, which completes the set of tags 0 to 7 used across this class.
     */
    private void handleEventListResponse(BookingEventListRes result) throws Exception {
        if (result.getStatus().equalsIgnoreCase("01")) {
            resultState.setValue(new Result<>(3, result));
        }
        progressState.setValue(2);
    }

    private void handleEventListError(Throwable e) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(e);
    }

}
