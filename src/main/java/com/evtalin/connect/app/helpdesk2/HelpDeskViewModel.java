/*
 * Runs the help desk screens: ticket lists, new tickets, ratings, comments and the two levels of
 * issue categories. Each public method that starts a request first sets the inherited task to a
 * dataSource call carrying ApiProvider's auth token. It then subscribes through loadTyped or
 * createLoadTask and sends the outcome to a private success or error handler. Success handlers
 * publish into the LiveData fields here or into the inherited statusMessage and resultState, then
 * set progressState to 2. Every error handler sets progressState to -1 and passes the Throwable to
 * errorState. Category responses arrive as raw bodies and pass through sanitizeJson before Gson
 * parses them.
 */
package com.evtalin.connect.app.helpdesk2;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.viewmodel2.BaseViewModel;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.KeyVal;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.helpDesk.TicketAddCommntReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.helpDesk.TicketGetRequest;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.helpDesk.TicketNewReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.helpDesk.TicketRatingReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.helpDesk.IssueCommentRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.helpDesk.SubCatRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.helpDesk.TicketGetRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.helpDesk.TicketRatingRes;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evtalin.connect.helpers.ApiProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

public class HelpDeskViewModel extends BaseViewModel {

    /**
     * Holds the ticket list from the last successful loadTickets; a failed load leaves the
     * previous list in place.
     */
    private MutableLiveData<List<TicketGetRes.Ticket>> tickets = new MutableLiveData<>();
    /**
     * Set only when a comments response carries a non-null comment list, so observers never
     * receive a response without one.
     */
    private MutableLiveData<IssueCommentRes> issueComment = new MutableLiveData<>();
    /**
     * Carries no data of its own: each successful addComment stores the current time in
     * milliseconds as a string, so every success yields a different value.
     */
    private MutableLiveData<String> message = new MutableLiveData<>();
    private MutableLiveData<List<KeyVal>> categories = new MutableLiveData<>();
    private MutableLiveData<List<SubCatRes>> subCategories = new MutableLiveData<>();
    /**
     * Becomes "success" only after createTicket succeeds; no code here ever sets another value. It
     * is exposed through getStatus2.
     */
    private MutableLiveData<String> status = new MutableLiveData<>();

    public HelpDeskViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<TicketGetRes.Ticket>> getTickets() {
        return tickets;
    }

    public void loadTickets(TicketGetRequest ticketgetRequest) {
        // Every request method here assigns task before it subscribes. The class passed to
        // loadTyped is the type the success handler receives.
        task = dataSource.getTickets(ApiProvider.getAuthToken(), ticketgetRequest);
        loadTyped(TicketGetRes.class).subscribe(
                ticketGetRes -> onTicketsLoaded(ticketGetRes),
                throwable -> onTicketsError(throwable)
        );
    }

    private void onTicketsLoaded(TicketGetRes ticketGetRes) throws Exception {
        tickets.setValue(ticketGetRes.getTickets());
        progressState.setValue(2);
    }

    private void onTicketsError(Throwable throwable) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(throwable);
    }

    public void createTicket(TicketNewReq ticketNewReq) {
        task = dataSource.createTicket(ApiProvider.getAuthToken(), ticketNewReq);
        // The reply is taken as a raw HashMap, so onTicketCreated reads its fields by key name.
        loadTyped(HashMap.class).subscribe(
                response -> onTicketCreated(response),
                throwable -> onTicketCreateError(throwable)
        );
    }

    private void onTicketCreated(HashMap response) throws Exception {
        // The "status" value is cast to String and compared ignoring case, so "SUCCESS" also sets
        // status. The following line posts the "description" value to statusMessage whatever the
        // status was. Its raw MutableLiveData cast lets the untyped map value be passed to
        // setValue.
        if (((String) response.get("status")).equalsIgnoreCase("success")) this.status.setValue("success");
        ((MutableLiveData) statusMessage).setValue(response.get("description"));
        progressState.setValue(2);
    }

    private void onTicketCreateError(Throwable throwable) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(throwable);
    }

    public void submitRating(TicketRatingReq ticketRatingReq) {
        task = dataSource.rateTicket(ApiProvider.getAuthToken(), ticketRatingReq);
        loadTyped(TicketRatingRes.class).subscribe(
                response -> onRatingSubmitted(response),
                throwable -> onRatingError(throwable)
        );
    }

    private void onRatingSubmitted(TicketRatingRes response) throws Exception {
        // A status of 100 counts as success; any other status posts the server's message.
        if (response.getMsgData().getStatus() != 100) {
            statusMessage.setValue(response.getMsgData().getStatusMsg());
        }
        // Result code 1 carries true only for status 100, so observers get a boolean outcome even
        // when a message was also posted.
        resultState.setValue(new Result<>(1, response.getMsgData().getStatus() == 100));
        progressState.setValue(2);
    }

    private void onRatingError(Throwable throwable) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(throwable);
    }

    public void addComment(TicketAddCommntReq ticketAddComments) {
        task = dataSource.addTicketComment(ApiProvider.getAuthToken(), ticketAddComments);
        // Uses createLoadTask instead of loadTyped, so the handler gets an untyped Object, which
        // it ignores.
        createLoadTask().subscribe(
                response -> onCommentAdded(response),
                throwable -> onCommentError(throwable)
        );
    }

    private void onCommentAdded(Object response) throws Exception {
        message.setValue(System.currentTimeMillis() + "");
        progressState.setValue(2);
    }

    private void onCommentError(Throwable throwable) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(throwable);
    }

    public MutableLiveData<List<KeyVal>> getCategories() {
        return categories;
    }

    public void loadParentCategories(String disId) {
        // The server picks the operation from the "method" entry; disId travels as "sc_sm_id".
        Map<String, String> map = new HashMap<>();
        map.put("method", "get-parent-categories");
        map.put("sc_sm_id", disId);
        task = dataSource.getParentCategories(ApiProvider.getAuthToken(), map);
        loadTyped(ResponseBody.class).subscribe(
                responseBody -> onParentCategoriesLoaded(responseBody),
                throwable -> onParentCategoriesError(throwable)
        );
    }

    private void onParentCategoriesLoaded(ResponseBody responseBody) throws Exception {
        // ResponseBody.string() reads the whole body and can be called only once, so the text is
        // read here and passed straight to sanitizeJson.
        String finalString = sanitizeJson(responseBody.string());
        // An anonymous TypeToken subclass keeps the generic List<KeyVal> type, which a plain class
        // literal would lose to erasure.
        List<KeyVal> categoryList = new Gson().fromJson(finalString, new TypeToken<List<KeyVal>>() {
        }.getType());
        categories.setValue(categoryList);
        progressState.setValue(2);
    }

    private void onParentCategoriesError(Throwable throwable) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(throwable);
    }

    public MutableLiveData<IssueCommentRes> getIssueComment() {
        return issueComment;
    }

    public MutableLiveData<String> getMessage() {
        return message;
    }

    public void loadComments(Map<String, String> map) {
        task = dataSource.getIssueComments(ApiProvider.getAuthToken(), map);
        loadTyped(IssueCommentRes.class).subscribe(
                response -> onCommentsLoaded(response),
                throwable -> onCommentsError(throwable)
        );
    }

    private void onCommentsLoaded(IssueCommentRes issueCommentRes) throws Exception {
        // Anything thrown while checking or publishing the list is caught and turned into a "No
        // comments on this issue" status message, and progressState still reaches 2.
        try {
            if (issueCommentRes.getCommentlist() != null)
                issueComment.setValue(issueCommentRes);
        } catch (Exception e) {
            e.printStackTrace();
            statusMessage.setValue("No comments on this issue");
        }
        progressState.setValue(2);
    }

    private void onCommentsError(Throwable throwable) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(throwable);
    }

    public MutableLiveData<List<SubCatRes>> getSubCategories() {
        return subCategories;
    }

    public void loadSubCategories(Map<String, String> map) {
        task = dataSource.getSubCategories(ApiProvider.getAuthToken(), map);
        loadTyped(ResponseBody.class).subscribe(
                responseBody -> onSubCategoriesLoaded(responseBody),
                throwable -> onSubCategoriesError(throwable)
        );
    }

    private void onSubCategoriesLoaded(ResponseBody responseBody) throws Exception {
        String finalString = sanitizeJson(responseBody.string());
        // Same sanitize-then-parse path as the parent categories, but parsed into SubCatRes
        // elements.
        List<SubCatRes> categoryList = new Gson().fromJson(finalString, new TypeToken<List<SubCatRes>>() {
        }.getType());
        subCategories.setValue(categoryList);
        progressState.setValue(2);
    }

    private void onSubCategoriesError(Throwable throwable) throws Exception {
        progressState.setValue(-1);
        errorState.setValue(throwable);
    }

    public MutableLiveData<String> getStatus2() {
        return status;
    }

    // Unwraps JSON that the server sends as escaped strings and re-escapes stray quotes inside values
    private String sanitizeJson(String json) {
        // Escaped "\n" sequences are first turned into the marker "01;" so that stripping every
        // backslash does not lose them. The quotes around embedded objects and arrays are then
        // dropped, so "[{\"a\":1}]" becomes [{"a":1}].
        String finalString, subString = json.replace("\\n", "01;")
                .replace("\\", "")
                .replace("\"{", "{")
                .replace("}\"", "}")
                .replace("\"[", "[")
                .replace("]\"", "]");

        // finalString receives the quote repairs; subString stays untouched for splitting and as
        // the fallback.
        finalString = new String(subString);
        try {
            // Splits on every comma and takes the text from the first colon to the end of each
            // piece. If that value is wrapped in quotes and still holds inner quotes, the inner
            // quotes are escaped across the whole string. For {"a":"he said "ok"","b":"1"} the
            // first piece yields he said "ok", which becomes he said \"ok\".
            String jsonArr[] = subString.split("\\,");
            for (String str : jsonArr) {
                Matcher matcher = Pattern.compile("\\:.*?\\,").matcher(str + ",");
                if (matcher.find()) {
                    String match = matcher.group().trim().subSequence(1, matcher.group().trim().length() - 1).toString();
                    if (match.startsWith("\"") && match.endsWith("\"") && match.length() > 2) {
                        String actualStr = matcher.group().trim().subSequence(2, matcher.group().trim().length() - 2).toString();
                        // Values ending in } or ] are skipped, so nested objects and arrays keep
                        // their quotes.
                        if (!actualStr.endsWith("}") && !actualStr.endsWith("]") && actualStr.contains("\""))
                            finalString = finalString.replace(actualStr, actualStr.replace("\"", "\\\""));
                    }
                }
            }
        } catch (Exception e) {
            // On any exception the text from the first step is returned, with the "01;" markers
            // still in place.
            return subString;
        }
        // Turns the markers back into real newlines only after the quote repair, so newlines never
        // reach the comma and colon matching.
        finalString = finalString.replace("01;", "\n");
        Log.e("res", finalString);
        return finalString;
    }
}
