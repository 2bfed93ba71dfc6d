/*
 * Shows one help-desk ticket with its comment thread in a chat view, and lets the user post text
 * or image comments and download the ticket's attachment. init parses the ticket from the
 * "param_1" JSON argument and fills a header view. onRetry sets up the view models once and
 * reloads comments on every call. Loaded comments go through renderComments: they become ChatTable
 * rows, are reversed, and reach the chat view as a PagedList built on two single-thread executors
 * that onDestroy shuts down. Each value on getMessage triggers a reload. onResume adds a ticket
 * view to the toolbar layout and sends any image comments found in WeakCache, and onPause removes
 * that view again.
 */
package com.evtalin.connect.app.helpdesk;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import co.eldarix.chatui.FileBytes;

import com.zallalia.dhakkan.dev.dhakkandevlib.j.ImageTextBinding;
import com.zallalia.dhakkan.dev.dhakkandevlib.ui.ConfirmDialogFragment;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.TextFlag;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.AppUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.DateUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.FileUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ImageUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ViewAnimationUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.WeakCache;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.helpDesk.TicketAddCommntReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.helpDesk.Commentlist;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.helpDesk.IssueCommentRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.helpDesk.TicketGetRes;
import com.google.gson.Gson;
import com.evtalin.connect.app.chat.ChatDataSource;
import com.evtalin.connect.app.chat.ChatPager;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.app.settings.FileDownloadViewModel;
import com.evtalin.connect.app.helpdesk2.HelpDeskViewModel;
import com.evtalin.connect.binding.ChatViewBinding;
import com.evtalin.connect.binding.TicketBinding;
import com.evtalin.connect.binding.TicketItemBinding;

import androidx.paging.PagedList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import society.connect.R;

public class IssueDetailFragment extends FlatAwareActivityWrapper<ChatViewBinding> {

    FileDownloadViewModel fileDownloader;
    private ImageTextBinding chatLayout;
    /**
     * A Base64 data URI for a pending image. It is cleared after each send, so an image goes with
     * only one comment.
     */
    private String attachmentData = "";
    private HelpDeskViewModel helpDeskViewModel;
    private TicketGetRes.Ticket ticket;
    private TicketBinding detailBinding;
    private String downloadPath = "";
    private String attachmentExt = "";
    private TicketItemBinding addAttachmentBinding;
    /**
     * The toolbar layout's child count, taken right after the ticket view is added. onDestroy uses
     * it to check whether that view is still there.
     */
    private int attachmentViewCount;
    /**
     * Both executors serve every PagedList that renderComments builds and are shut down in
     * onDestroy.
     */
    private final ExecutorService fetchExecutor = Executors.newSingleThreadExecutor();
    private final ExecutorService notifyExecutor = Executors.newSingleThreadExecutor();

    private void sendComment(String msg) {
        // A comment is accepted if it has text, an image, or both. It is rejected only when both
        // are blank.
        if (attachmentData.trim().equals("") && msg.trim().length() == 0) {
            createSnackbar("Comment should not be empty");
            return;
        }
        // The ticket's current status is sent unchanged. The attachment name is only
        // "-attachment." plus the extension, for example "-attachment.jpg" for ext "jpg", and it
        // is empty when no image is attached.
        TicketAddCommntReq req = new TicketAddCommntReq("raise-comments", ticket.getScHdId(), msg.trim(), ticket.getScHdStatus(), selectedFlat.getScResId(),
                selectedFlat.getScSmId(), attachmentData.trim(), attachmentData.trim().equals("") ? "" : "-attachment." + attachmentExt);
        // Cleared before the request so the next comment does not send the same image again.
        attachmentData = "";
        helpDeskViewModel.addComment(req);
    }

    private void onImageAttached(byte[] bytes, String ext, String c) {
        // decodeByteArray yields null for bytes it cannot decode, so the resize to 400 with the
        // aspect ratio kept runs only when decoding succeeded.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap != null) {
            bitmap = ImageUtils.resizeKeepAspect(bitmap, 400);
        }
        attachmentData = ImageUtils.toBase64DataUri(bitmap, ext);
        attachmentExt = ext;
        // Each attached image is sent at once as its own comment, with c as the text.
        sendComment(c);
    }

    private void loadComments() {
        HashMap<String, String> req = new HashMap<>();
        req.put("method", "get-comments-user");
        req.put("id", "" + ticket.getScHdId());
        helpDeskViewModel.loadComments(req);
    }

    private void showProgress() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        binding.progressBar.setVisibility(View.GONE);
    }

    private void saveFile() {
        // Used by the confirm dialog's "Open" button.
        FileUtils.openFile(context, downloadPath);
    }

    private void saveFileOnOpen() {
        // Used by the snackbar's "Open" action, and opens the same downloadPath as saveFile.
        FileUtils.openFile(context, downloadPath);

    }

    private void requestDownload(View view) {
        // Takes the first non-blank of the ticket's three file fields. If all three are blank,
        // downloadPath keeps its previous value, which starts as "".
        if (!ticket.getScHdaFile1().trim().equals(""))
            downloadPath = ticket.getScHdaFile1();
        else if (!ticket.getScHdaFile2().trim().equals(""))
            downloadPath = ticket.getScHdaFile2();
        else if (!ticket.getScHdaFile3().trim().equals(""))
            downloadPath = ticket.getScHdaFile3();

        // Request code 300 sends the grant to the download branch of onPermissionsGranted.
        permissionRequests.add(new TextFlag(Manifest.permission.WRITE_EXTERNAL_STORAGE, true));
        requestPermissionsIfNeeded(300);
    }

    private boolean onMessageSent(ChatTable table) {
        sendComment(table.getMsg());
        return true;
    }

    private void onAttachmentClick(boolean video) {
        // The video flag is passed on, but requestMediaPermissions asks for the same two
        // permissions either way.
        requestMediaPermissions(video);
    }

    private void renderComments(PagedList.Config config, IssueCommentRes res) {
        List<ChatTable> list = new ArrayList<>();
        // Each comment becomes one chat row, with its attachment taken from the first non-blank of
        // its three file fields.
        for (Commentlist comment : res.getCommentlist()) {
            int id;
            String p = null;
            String f1 = comment.getScCaFile1(), f2 = comment.getScCaFile2(), f3 = comment.getScCaFile3();
            if (f1 != null && !f1.trim().equals("")) {
                p = f1;
            } else if (f2 != null && !f2.trim().equals("")) {
                p = f2;
            } else if (f3 != null && !f3.trim().equals("")) {
                p = f3;
            }
            // The row type depends on the author and the attachment. A comment from the selected
            // flat's resident gets 1 (text) or 3 (file), and anyone else's gets 0 or 2. For
            // example, another resident's comment with only file 2 set gets 2.
            if (comment.getScResId() != null && comment.getScResId().equalsIgnoreCase(selectedFlat.getScResId())) {
                id = (p == null || p.trim().equals("")) ? 1 : 3;
            } else {
                id = (p == null || p.trim().equals("")) ? 0 : 2;
            }
            Log.e("file", AppUtils.getUploadUrl(selectedFlat.getScSmId(), "helpdesk", p));
            // The parsed time is used both as the row's id string and as its timestamp, so two
            // comments from the same second share an id.
            long miles = DateUtils.parseCalendarOrNow(comment.getScComCreatedOn(), "dd-MMM-yyyy hh:mm:ss aa").getTimeInMillis();
            ChatTable table = new ChatTable("" + miles, comment.getScComment(), miles, id);
            // The full path and the thumbnail path are the same upload URL. For text-only
            // comments, p is null here.
            table.setFilePath(AppUtils.getUploadUrl(selectedFlat.getScSmId(), "helpdesk", p));
            table.setThnFilePath(AppUtils.getUploadUrl(selectedFlat.getScSmId(), "helpdesk", p));
            list.add(table);
        }
        // The server's order is reversed before paging.
        Collections.reverse(list);
        ChatPager factory = new ChatPager(list);
        ChatDataSource dataSource = new ChatDataSource(factory);
        PagedList.Builder builder = new PagedList.Builder(dataSource, config);
        // With the config from onRetry (page size, initial hint and prefetch all 1000, no
        // placeholders), starting at key 0 loads up to 1000 rows in the first page.
        builder.setInitialKey(0);
        builder.setFetchExecutor(fetchExecutor);
        builder.setNotifyExecutor(notifyExecutor);
        PagedList pagedList = builder.build();
        binding.chatView.setPageList(pagedList);
    }

    private void onCommentsLoaded(String s) {
        // The view model's message is not read. Any new value simply triggers a fresh fetch of
        // comments, for example after addComment.
        loadComments();
    }

    private void setListeners() {
        binding.chatView.setOnSentMessageListener(table -> onMessageSent(table));
        binding.chatView.setAttachmentListener(b -> onAttachmentClick(b));
    }

    public void requestMediaPermissions(boolean video) {
        // Cleared so that only camera and storage read are requested under code 100.
        permissionRequests.clear();
        permissionRequests.add(new TextFlag(Manifest.permission.CAMERA, true));
        permissionRequests.add(new TextFlag(Manifest.permission.READ_EXTERNAL_STORAGE, true));
        requestPermissionsIfNeeded(100);
    }

    @Override
    protected void onPermissionsGranted(String[] permissions, int requestCode) {
        // Code 100 opens the media picker, and code 300 downloads the file chosen in
        // requestDownload.
        if (requestCode == 100) {
            binding.chatView.openMediaPicker(activity, 1);
        } else if (requestCode == 300) {
            // The URL is built from the flat's sc_sm_id, the "helpdesk" folder and the stored
            // path, and the same path is passed as the second argument.
            fileDownloader.downloadFile(AppUtils.getUploadUrl(selectedFlat.getScSmId(), "helpdesk", downloadPath), downloadPath);
        }
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        if (helpDeskViewModel == null) {
            helpDeskViewModel = ViewModelProviders.of(this).get(HelpDeskViewModel.class);
            fileDownloader = ViewModelProviders.of(this).get(FileDownloadViewModel.class);
            bindViewModel(fileDownloader);
            bindViewModel(helpDeskViewModel);
            // The config is built once and captured by the observer, so every render uses the same
            // paging settings.
            PagedList.Config.Builder builder = new PagedList.Config.Builder();
            builder.setEnablePlaceholders(false);
            builder.setInitialLoadSizeHint(1000);
            builder.setPrefetchDistance(1000);
            builder.setPageSize(1000);
            PagedList.Config config = builder.build();
            helpDeskViewModel.getIssueComment().observe(this, res -> renderComments(config, res));
            helpDeskViewModel.getMessage().observe(this, s -> onCommentsLoaded(s));
        }
        // This call is outside the guard, so every onRetry fetches the comments again.
        loadComments();
    }

    void detachBinding() {
        // Undoes attachBinding: the toolbar text fades back in and the ticket view is removed, if
        // one was added.
        ViewAnimationUtils.showFadeIn(chatLayout.textView);
        if (addAttachmentBinding != null) {
            ViewAnimationUtils.fadeOutRemove(addAttachmentBinding.getRoot(), chatLayout.layout);
        }
    }

    void attachBinding() {
        ViewAnimationUtils.fadeOutHide(chatLayout.textView);
        // A new view is inflated on every resume, and the layout's tag is set to the latest one.
        addAttachmentBinding = (TicketItemBinding) inflateBinding(R.layout.addintional_issue_layout, null, false);
        ViewAnimationUtils.addViewFadeIn(addAttachmentBinding.getRoot(), chatLayout.layout);
        addAttachmentBinding.setTicket(ticket);
        attachmentViewCount = chatLayout.layout.getChildCount();
        chatLayout.layout.setTag(addAttachmentBinding);
        addAttachmentBinding.icon.setOnClickListener(this::requestDownload);
    }

    @Override
    public void init() {
        setDialogActions(() -> showProgress(), () -> hideProgress());
        // The ticket arrives as Gson JSON under "param_1". Later lines use ticket directly.
        String data = getArguments().getString("param_1");
        if (!TextUtils.isEmpty(data)) {
            ticket = new Gson().fromJson(data, TicketGetRes.Ticket.class);
        }
        detailBinding = (TicketBinding) inflateBinding(R.layout.fragment_issue_detail, null, false);
        binding.chatContainer.addView(detailBinding.getRoot());
        detailBinding.setTicket(ticket);
        // Only the part of the summary before the first "::" is shown. For example, "Leak::Block
        // A" shows "Leak".
        detailBinding.titleText.setText(ticket.getScHdSummary().split("::")[0]);
        detailBinding.detailText.setMovementMethod(new ScrollingMovementMethod());
        detailBinding.dateText.setMovementMethod(new ScrollingMovementMethod());
        setListeners();
        // Recording, emoji and video selection are turned off, so only images can be attached.
        binding.chatView.disableRecording();
        binding.chatView.getmBinding().emojiIcon.setVisibility(View.GONE);
        binding.chatView.setVideoSelection(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        fetchExecutor.shutdown();
        notifyExecutor.shutdown();
        // detachBinding runs only if a child still exists at the position recorded in
        // attachBinding.
        if (chatLayout.layout.getChildAt(attachmentViewCount - 1) != null) {
            detachBinding();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // This pairs with attachBinding in onResume, so the toolbar view exists only while the
        // screen is resumed.
        detachBinding();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The toolbar binding is fetched again on every resume before the ticket view is added to
        // it.
        chatLayout = toolbarOwner.getToolbarBinding();
        attachBinding();
        // Each cached message is sent as its own comment: its text is read as file bytes and its
        // author is used as the extension. Only the last message carries the history title as
        // text, and the earlier ones go with empty text.
        if (WeakCache.getInstance().isNotEmpty()) {
            co.eldarix.chatui.model.ChatHistory history = (co.eldarix.chatui.model.ChatHistory) WeakCache.getInstance().get("media", true);
            if (history != null) {
                int s = history.getMessages().size();
                String c = "";
                for (int i = 0; i < s; i++) {
                    co.eldarix.chatui.model.ChatHistory.Message2 msg = (co.eldarix.chatui.model.ChatHistory.Message2) history.getMessages().get(i);
                    if (s - 1 == i) {
                        c = history.getTitle();
                    }
                    onImageAttached(FileBytes.read(context, msg.getText()), msg.getAuthor(), c);
                }
            }
        }
    }

    @Override
    protected void onEventReceived(Result eventBusResult) {
        super.onEventReceived(eventBusResult);
        // Code 11 with the value true means the download finished. It shows both a dialog and a
        // snackbar, and each offers to open the file.
        if (eventBusResult.getCode() == 11) {
            if (eventBusResult.getValue() instanceof Boolean && (Boolean) eventBusResult.getValue()) {
                ConfirmDialogFragment f = ConfirmDialogFragment.newInstance("Download", "File downloaded Successfully.", "Open", "Cancel");
                f.setListeners(() -> saveFile(), () -> f.dismiss());
                f.show(getChildFragmentManager(), "");
                makeActionSnackbar("File downloaded Successfully.", "Open", () -> saveFileOnOpen());
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_layout;
    }
}
