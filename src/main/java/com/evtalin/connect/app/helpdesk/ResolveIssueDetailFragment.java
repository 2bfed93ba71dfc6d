/*
 * Shows one ticket passed in as JSON: its header, a star rating tinted by value, a chat-style
 * thread of its comments, and a ticket row placed in the host toolbar while the screen is visible.
 * HelpDeskViewModel, created on the first retry, loads comments, posts new ones and submits
 * ratings. Its comment LiveData is turned into a PagedList for the chat view, and its message
 * LiveData closes the screen. Attachment download goes through a storage permission request whose
 * grant calls FileDownloadViewModel, and a download-complete event offers to open the file. Camera
 * or gallery images are kept as a base64 data URI for the next addComment.
 */
package com.evtalin.connect.app.helpdesk;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.PairConsumer;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueConsumer;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.VoidAction;
import com.zallalia.dhakkan.dev.dhakkandevlib.j.ImageTextBinding;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.TextFlag;
import com.zallalia.dhakkan.dev.dhakkandevlib.ui.ConfirmDialogFragment;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.AppUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.DateUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.FileUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ImageUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ViewAnimationUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.helpDesk.TicketAddCommntReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.helpDesk.TicketRatingReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.helpDesk.Commentlist;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.helpDesk.IssueCommentRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.helpDesk.TicketGetRes;
import com.google.gson.Gson;
import com.evtalin.connect.app.chat.ChatDataSource;
import com.evtalin.connect.app.chat.ChatPager;
import com.evtalin.connect.app.helpdesk2.HelpDeskViewModel;
import com.evtalin.connect.app.settings.FileDownloadViewModel;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.binding.ResolveIssueBinding;
import com.evtalin.connect.binding.TicketItemBinding;

import androidx.paging.PagedList;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import society.connect.R;

public class ResolveIssueDetailFragment extends FlatAwareActivityWrapper<ResolveIssueBinding> {

    /**
     * Handles attachment downloads; completion arrives as event code 11 in onEventReceived.
     */
    FileDownloadViewModel chatViewModel;
    private ImageTextBinding previewContainer;
    /**
     * Toolbar child count taken right after attachPreview adds the preview row; onDestroy uses it
     * to find that row.
     */
    private int childCountBefore;
    private HelpDeskViewModel viewModel30;
    private TicketGetRes.Ticket ticket;

    /**
     * Holds the base64 data URI of the last camera or gallery image stored by setAttachment, which
     * is sent with the next comment.
     */
    private String commentText = "";
    /**
     * Ticket file chosen in onAddFileClick. It is used for the download after permission request
     * 300 and by openFile and saveFile.
     */
    private String attachmentPath = "";
    private String attachmentExtension = "";

    /**
     * Preview row that attachPreview inflates into the toolbar and detachPreview removes.
     */
    private TicketItemBinding binding3;

    /**
     * Single-thread executors for the comment PagedList. populateComments creates them on first
     * use and onDestroy shuts them down.
     */
    private ExecutorService fetchExecutor;
    private ExecutorService notifyExecutor;


    /**
     * Needs ticket and selectedFlat to be set. The image fields come from commentText: with no
     * stored image both are empty, and after a gallery pick with extension png the file name sent
     * is "-attachment.png". commentText is not cleared here, so the same image goes with later
     * comments until it is replaced.
     */
    private void addComment(String message) {

        TicketAddCommntReq req = new TicketAddCommntReq("raise-comments",
                ticket.getScHdId(), message, "4",
                selectedFlat.getScResId(), selectedFlat.getScSmId(),
                commentText.trim(),
                commentText.trim().equals("") ? "" : "-attachment." + attachmentExtension);

        viewModel30.addComment(req);
    }


    /**
     * Only the data URI and the extension are kept, for use by addComment.
     */
    private void setAttachment(String base64dataUri, Bitmap bitmap, String fileExtension) {
        commentText = base64dataUri;
        attachmentExtension = fileExtension;
    }

    /**
     * The ticket id is turned into a string for the query map. Results come back through the
     * getIssueComment observer set in onRetry.
     */
    private void loadComments() {

        HashMap<String, String> queriesMap = new HashMap<>();
        queriesMap.put("method", "get-comments-user");
        queriesMap.put("id", ticket.getScHdId() + "");
        viewModel30.loadComments(queriesMap);
    }

    private void showProgress() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * When the navigator delivers a string for request 3, it is posted at once as the comment
     * message, together with any stored image.
     */
    private void onAttachClick(View v) {
        navigator.handleResult(3, null, new ValueConsumer<String>() {
            @Override
            public void accept(String value) {
                addComment(value);
            }
        });
    }


    /**
     * Acts only on finger release and reads the ticket from the view's tag. A rating of 0 opens
     * the rating dialog; an existing rating does nothing. Returning true consumes every touch, so
     * dragging cannot change the bar.
     */
    private boolean onRatingTouch(View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_UP) {

            TicketGetRes.Ticket ticket = (TicketGetRes.Ticket) v.getTag();

            if (ticket.getStarRating() == 0) {
                showRatingDialog(ticket);
            }

        }
        return true;
    }

    private void saveFile() {
        FileUtils.openFile(context, attachmentPath);
    }

    private void openFile() {
        FileUtils.openFile(context, attachmentPath);
    }


    private void launchCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(cameraIntent, 1888);
    }

    private void launchGallery() {
        Intent gallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(gallery, 1999);
    }


    /**
     * Takes the first non-blank of the ticket's three file fields; if all are blank,
     * attachmentPath keeps its previous value. The download itself starts in onPermissionsGranted
     * once request 300 is granted.
     */
    private void onAddFileClick(View v) {

        if (!ticket.getScHdaFile1().trim().equals("")) {
            attachmentPath = ticket.getScHdaFile1();
        } else if (!ticket.getScHdaFile2().trim().equals("")) {
            attachmentPath = ticket.getScHdaFile2();
        } else if (!ticket.getScHdaFile3().trim().equals("")) {
            attachmentPath = ticket.getScHdaFile3();
        }

        permissionRequests.add(new TextFlag(Manifest.permission.WRITE_EXTERNAL_STORAGE, true));
        requestPermissionsIfNeeded(300);
    }


    /**
     * Turns each comment into a ChatTable row and rebuilds the paged list from scratch on every
     * load.
     */
    private void populateComments(PagedList.Config config, IssueCommentRes response) {
        List<ChatTable> messages = new ArrayList<>();

        for (Commentlist commentlist : response.getCommentlist()) {
            int type = 0;
            String file1 = commentlist.getScCaFile1();
            String file2 = commentlist.getScCaFile2();
            String file3 = commentlist.getScCaFile3();

            // This local variable shadows the field and holds the comment's first non-null,
            // non-blank file.
            String attachmentPath = null;
            if (file1 != null && !file1.trim().equals("")) {
                attachmentPath = file1;
            } else if (file2 != null && !file2.trim().equals("")) {
                attachmentPath = file2;
            } else if (file3 != null && !file3.trim().equals("")) {
                attachmentPath = file3;
            }

            // Own comments: 1 (text) / 3 (attachment); others: 0 (text) / 2 (attachment)
            if (!(commentlist.getScResFname() == null) && commentlist.getScResFname().toLowerCase().trim()
                    .contains(selectedFlat.getScResFname().toLowerCase().trim())) {
                // A comment counts as the user's own when the commenter name contains the flat's
                // resident name, ignoring case and outer spaces. For example, an own comment with
                // only file2 set gets type 3, and another user's comment with no file gets type 0.
                type = attachmentPath == null || attachmentPath.trim().equals("") ? 1 : 3;
            } else {
                type = attachmentPath == null || attachmentPath.trim().equals("") ? 0 : 2;
            }

            Log.e("file", AppUtils.getUploadUrl(selectedFlat.getScSmId(), "helpdesk", attachmentPath));
            // The creation time, parsed with the dd-MMM-yyyy hh:mm:ss aa pattern, serves as both
            // the row id (as a string) and its timestamp. Two comments created in the same second
            // therefore get the same id.
            long timeInMillis = DateUtils.parseCalendarOrNow(commentlist.getScComCreatedOn(), "dd-MMM-yyyy hh:mm:ss aa").getTimeInMillis();
            ChatTable tab = new ChatTable(timeInMillis + "", commentlist.getScComment(), timeInMillis, type);

            // The full path and the thumbnail path get the same upload URL, built from the society
            // id, the helpdesk folder and the file name.
            tab.setFilePath(AppUtils.getUploadUrl(selectedFlat.getScSmId(), "helpdesk", attachmentPath));
            tab.setThnFilePath(AppUtils.getUploadUrl(selectedFlat.getScSmId(), "helpdesk", attachmentPath));

            messages.add(tab);
        }

        // Reverses the order the server returned before paging.
        Collections.reverse(messages);


        ChatPager chatPager = new ChatPager(messages);
        ChatDataSource dataSource = new ChatDataSource(chatPager);

        // The paged list is rebuilt on every comment load, reusing the same two single-thread
        // executors.
        if (fetchExecutor == null) {
            fetchExecutor = Executors.newSingleThreadExecutor();
            notifyExecutor = Executors.newSingleThreadExecutor();
        }
        // The untyped builder is assigned to a typed variable. Paging starts at key 0, and the
        // built list replaces whatever the chat view showed before.
        PagedList.Builder<Integer, ChatTable> d = new PagedList.Builder(dataSource, config);
        d.setInitialKey(0);
        d.setFetchExecutor(fetchExecutor);
        d.setNotifyExecutor(notifyExecutor);
        PagedList<ChatTable> vData = d.build();
        binding.chatView.setPageList(vData);
    }

    /**
     * Any message from the view model closes this screen with onRemoved(-1), after running
     * permissionHelper if it is a VoidAction; event code 1 does the same.
     */
    private void onLoadSuccess(String message) {
        if (permissionHelper instanceof VoidAction) {
            ((VoidAction) permissionHelper).run();
        }
        navigator.onRemoved(-1);
    }

    @Override
    protected void onEventReceived(Result result) {
        super.onEventReceived(result);

        // Code 11 carries a Boolean. Only true, a finished download, shows both the confirm dialog
        // and a snackbar, and each can open attachmentPath.
        switch (result.getCode()) {
            case 1:
                if (permissionHelper instanceof VoidAction) {
                    ((VoidAction) permissionHelper).run();
                }
                navigator.onRemoved(-1);
                break;
            case 11:
                if (result.getValue() instanceof Boolean && (boolean) result.getValue()) {
                    ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance("Download", "File downloaded Successfully.",
                            "Open", "Cancel");

                    dialog.setListeners(this::saveFile, dialog::dismiss);
                    dialog.show(getChildFragmentManager(), "");
                    makeActionSnackbar("File downloaded Successfully.", "Open", this::openFile);
                }
                break;
        }
    }

    /**
     * The pair from request 7 supplies the rating as the key and text as the value. Role id 12
     * sends the user id as the rater; any other role sends the resident id. Integer.parseInt
     * throws if the role id is not numeric.
     */
    private void showRatingDialog(TicketGetRes.Ticket ticket) {
        navigator.handleResult(7, null, new PairConsumer<Integer, String>() {
            @Override
            public void accept(Integer key, String value) {
                int roleId = Integer.parseInt(selectedFlat.getRoleid());

                TicketRatingReq req = new TicketRatingReq(ticket.getScHdId(), key,
                        (roleId == 12 ? selectedFlat.getUserid() : selectedFlat.getScResId()),
                        selectedFlat.getScSmId(), roleId, value);

                viewModel30.submitRating(req);
            }
        });
    }

    /**
     * Camera and gallery launch 100 ms later through a Handler on the current thread's looper.
     * Request 300 passes attachmentPath and its upload URL to the download view model.
     */
    @Override
    protected void onPermissionsGranted(String[] permissions, int requestCode) {

        // 100: camera, 200: gallery, 300: attachment download
        if (requestCode == 100) {
            new Handler().postDelayed(this::launchCamera, 100);
        } else if (requestCode == 200) {
            new Handler().postDelayed(this::launchGallery, 100);
        } else if (requestCode == 300) {
            chatViewModel.downloadFile(AppUtils.getUploadUrl(selectedFlat.getScSmId(), "helpdesk", attachmentPath), attachmentPath);
        }
    }


    @Override
    protected void onRetry() {
        super.onRetry();
        // Setup runs once, so repeated retries reload comments without adding observers.
        if (viewModel30 == null) {
            viewModel30 = ViewModelProviders.of(this).get(HelpDeskViewModel.class);
            chatViewModel = ViewModelProviders.of(this).get(FileDownloadViewModel.class);
            bindViewModel(chatViewModel);
            bindViewModel(viewModel30);

            // Page size, prefetch distance and initial load hint are all 1000, so a thread of up
            // to 1000 comments arrives in the first load.
            PagedList.Config.Builder config = new PagedList.Config.Builder()
                    .setEnablePlaceholders(false)
                    .setInitialLoadSizeHint(1000)
                    .setPrefetchDistance(1000)
                    .setPageSize(1000);
            PagedList.Config configV = config.build();
            viewModel30.getIssueComment().observe(this, listRes -> populateComments(configV, listRes));
            viewModel30.getMessage().observe(this, this::onLoadSuccess);
        }
        loadComments();
    }


    @Override
    public void init() {

        setDialogActions(this::showProgress, this::hideProgress);

        // The ticket arrives as Gson JSON under "param_1", the key
        // OpenIssueFragment.openTicketDetail writes.
        String temp = getArguments().getString("param_1");

        if (!TextUtils.isEmpty(temp)) {
            ticket = new Gson().fromJson(temp, TicketGetRes.Ticket.class);
        }

        binding.setTicket(ticket);
        binding.ratingBar.setRating(ticket.getStarRating());
        // Layer 2 of the rating drawable gets a different tint for each rating from 1 to 5; a
        // rating of 0 keeps the default tint.
        LayerDrawable stars = (LayerDrawable) binding.ratingBar.getProgressDrawable();

        switch (ticket.getStarRating()) {
            case 1:
                stars.getDrawable(2).setColorFilter(Color.parseColor("#ff4545"), PorterDuff.Mode.SRC_ATOP);
                break;
            case 2:
                stars.getDrawable(2).setColorFilter(Color.parseColor("#ffa534"), PorterDuff.Mode.SRC_ATOP);
                break;
            case 3:
                stars.getDrawable(2).setColorFilter(Color.parseColor("#ffe234"), PorterDuff.Mode.SRC_ATOP);
                break;
            case 4:
                stars.getDrawable(2).setColorFilter(Color.parseColor("#b7dd29"), PorterDuff.Mode.SRC_ATOP);
                break;
            case 5:
                stars.getDrawable(2).setColorFilter(Color.parseColor("#57e32c"), PorterDuff.Mode.SRC_ATOP);
                break;
        }

        // Tapping the reopen text opens the comment input through onAttachClick.
        binding.tvReopen.setOnClickListener(this::onAttachClick);
        binding.tvHeaderTitle.setMovementMethod(new ScrollingMovementMethod());
        binding.tvCat.setMovementMethod(new ScrollingMovementMethod());

        // Prepares the chat view that populateComments later fills.
        binding.chatView.initView();
        binding.chatView.initAdapter();

        binding.ratingBar.setOnTouchListener(this::onRatingTouch);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1888 matches the camera launch. The small bitmap from the "data" extra is
        // compressed to JPEG at quality 100, decoded again and then scaled by resizeKeepAspect
        // with 400.
        if (requestCode == 1888) {
            if (resultCode == Activity.RESULT_OK) {
                Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                byte[] bytesData = bytes.toByteArray();

                Bitmap bitmap = BitmapFactory.decodeByteArray(bytesData, 0, bytesData.length);
                if (bitmap != null)
                    bitmap = ImageUtils.resizeKeepAspect(bitmap, 400);

                String imageBase64 = ImageUtils.toBase64DataUri(bitmap, "jpg");
                // The image is stored only when permissionHelper is set.
                if (permissionHelper != null) {
                    setAttachment(imageBase64, bitmap, "jpg");
                }
            }
        } else if (requestCode == 1999) {
            // Request 1999 matches the gallery pick. The extension comes from the returned intent,
            // and a failed read leaves bitmap null, which skips the resize.
            if (resultCode == Activity.RESULT_OK && data != null) {

                Uri selectedImage = data.getData();
                String ext = ImageUtils.getFileExtension(context, data);

                Bitmap bitmap = null;
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), selectedImage);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (bitmap != null)
                    bitmap = ImageUtils.resizeKeepAspect(bitmap, 400);

                String imageBase64 = ImageUtils.toBase64DataUri(bitmap, ext);
                if (permissionHelper != null) {
                    setAttachment(imageBase64, bitmap, ext);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both executors are created together, so checking one is enough. Setting them to null
        // lets populateComments create new ones.
        if (fetchExecutor != null) {
            fetchExecutor.shutdown();
            notifyExecutor.shutdown();
            fetchExecutor = null;
            notifyExecutor = null;
        }
        if (previewContainer != null) {
            // Index childCountBefore - 1 is the last toolbar child counted just after the preview
            // was added. The row is removed only if that slot still holds a view.
            View view = previewContainer.layout.getChildAt(childCountBefore - 1);
            if (view != null) {
                detachPreview();
            }
        }
    }

    /**
     * Removing the preview on pause and adding it again on resume keeps the toolbar row only while
     * this screen is in front.
     */
    @Override
    public void onPause() {
        super.onPause();
        detachPreview();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar binding is fetched again on each resume, before the preview is attached.
        previewContainer = toolbarOwner.getToolbarBinding();
        attachPreview();
    }

    /**
     * Needs previewContainer from onResume. Shows the toolbar title again and removes the preview
     * row if one was inflated.
     */
    void detachPreview() {
        ViewAnimationUtils.showFadeIn(previewContainer.textView);
        if (binding3 != null)
            ViewAnimationUtils.fadeOutRemove(binding3.getRoot(), previewContainer.layout);
    }

    /**
     * Hides the toolbar title, adds a ticket row bound to the current ticket and stores its
     * binding as the layout's tag. The row's icon starts the attachment download.
     */
    void attachPreview() {
        ViewAnimationUtils.fadeOutHide(previewContainer.textView);
        binding3 = (TicketItemBinding) inflateBinding(R.layout.addintional_issue_layout,
                null, false);
        ViewAnimationUtils.addViewFadeIn(binding3.getRoot(), previewContainer.layout);
        binding3.setTicket(ticket);
        childCountBefore = previewContainer.layout.getChildCount();
        previewContainer.layout.setTag(binding3);

        binding3.icon.setOnClickListener(this::onAddFileClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_resolve_issue_detail;
    }
}
