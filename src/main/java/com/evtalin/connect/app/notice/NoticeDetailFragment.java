/*
 * Shows one notice passed in as JSON and lets the user download its attachments. init parses the
 * notice, adds a download icon for each non-blank attachment URL and renders the description as
 * HTML in a WebView. Tapping an icon stores the URL in pendingUrl and asks for storage permission
 * with request code 300. On grant, onPermissionsGranted starts the download through the view
 * model. A code 11 event then offers to open the saved file. onResume adds a notice view into the
 * host toolbar layout, and onPause and onDestroy take it out again.
 */
package com.evtalin.connect.app.notice;

import android.annotation.SuppressLint;
import android.util.Base64;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;

import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.TextFlag;
import com.zallalia.dhakkan.dev.dhakkandevlib.ui.ConfirmDialogFragment;
import com.zallalia.dhakkan.dev.dhakkandevlib.j.ImageTextBinding;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.AppUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.FileUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ViewAnimationUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.notice.NoticeResponse;
import com.google.gson.Gson;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.app.settings.FileDownloadViewModel;
import com.evtalin.connect.binding.AddIntionalNoticeLayoutBinding;
import com.evtalin.connect.binding.AttachmentBaseBinding;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import society.connect.R;

public class NoticeDetailFragment extends FlatAwareActivityWrapper<AttachmentBaseBinding> {
    /**
     * Created and bound in onRetry; onPermissionsGranted calls downloadFile on it, so onRetry must
     * have run before any permission grant arrives.
     */
    FileDownloadViewModel viewModel31;
    private NoticeResponse notice;
    /**
     * Holds only the non-blank attachment fields, in field order, with one download icon per
     * entry.
     */
    private List<String> attachmentUrls = new ArrayList<>();
    /**
     * The last tapped attachment URL, shared by the permission callback and the dialog's Open
     * action; a later tap overwrites it before an earlier download is opened.
     */
    String pendingUrl = "";

    private void requestAttachmentDownload(String url, View view) {
        // Stored before the request because the grant comes back asynchronously in
        // onPermissionsGranted, which reads this field.
        pendingUrl = url;
        permissionRequests.add(new TextFlag(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, true));
        // 300 is the request code that onPermissionsGranted matches before downloading.
        requestPermissionsIfNeeded(300);
    }

    private void downloadAttachment() {
        // Uses the same AppUtils.getFileName result that was passed to downloadFile, so it
        // resolves to the file that download saved.
        FileUtils.openFile(context, AppUtils.getFileName(pendingUrl));
    }

    private ImageTextBinding hostLayout;
    private AddIntionalNoticeLayoutBinding noticeBinding;
    /**
     * Child count of the host layout just after the notice view is appended; onDestroy checks the
     * child at index attachmentCount - 1.
     */
    private int attachmentCount;

    void removeNoticeView() {
        ViewAnimationUtils.showFadeIn(hostLayout.textView);
        // The notice view is removed only if addNoticeView has inflated one; the toolbar text is
        // restored either way.
        if (noticeBinding != null)
            ViewAnimationUtils.fadeOutRemove(noticeBinding.getRoot(), hostLayout.layout);
    }

    void addNoticeView() {
        //Hide text view
        ViewAnimationUtils.fadeOutHide(hostLayout.textView);
        // A new binding is inflated on every resume, so each pause/resume cycle removes one view
        // and adds a fresh one.
        noticeBinding = (AddIntionalNoticeLayoutBinding)
                inflateBinding(R.layout.addintional_notice_layout, null, false);
        ViewAnimationUtils.addViewFadeIn(noticeBinding.getRoot(), hostLayout.layout);
        noticeBinding.setNotice(notice);
        // Example: a host layout with 2 children has 3 after the add, so attachmentCount is 3 and
        // onDestroy looks at index 2.
        attachmentCount = hostLayout.layout.getChildCount();
        // The binding is stored as the layout's tag so any code holding the layout can reach it.
        hostLayout.layout.setTag(noticeBinding);
    }

    @Override
    protected void onPermissionsGranted(String[] permissions, int requestCode) {
        // Grants for any other request code are ignored here.
        if (requestCode == 300) {
            logError(pendingUrl);
            viewModel31.downloadFile(pendingUrl, AppUtils.getFileName(pendingUrl));
        }
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        viewModel31 = ViewModelProviders.of(this).get(FileDownloadViewModel.class);
        bindViewModel(viewModel31);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void init() {
        toolbarOwner.setTitle("Notices");
        if (getArguments() != null) {
            String data = getArguments().getString("param_1");
            if (data != null) {
                notice = new Gson().fromJson(data, NoticeResponse.class);
                // Each attachment field is kept only when it is non-null and not blank after
                // trimming. Example: attachment "" and attachment1 "a.pdf" give the list
                // ["a.pdf"].
                if (notice.getAttachment() != null && !notice.getAttachment().trim().equals(""))
                    attachmentUrls.add(notice.getAttachment());
                if (notice.getAttachment1() != null && !notice.getAttachment1().trim().equals(""))
                    attachmentUrls.add(notice.getAttachment1());
                if (notice.getAttachment2() != null && !notice.getAttachment2().trim().equals(""))
                    attachmentUrls.add(notice.getAttachment2());
                if (notice.getAttachment3() != null && !notice.getAttachment3().trim().equals(""))
                    attachmentUrls.add(notice.getAttachment3());
                if (notice.getAttachment4() != null && !notice.getAttachment4().trim().equals(""))
                    attachmentUrls.add(notice.getAttachment4());
            }
        }
        if (attachmentUrls.size() > 0) {
            binding.attachmentContainer.setVisibility(View.VISIBLE);
            for (String url : attachmentUrls) {
                ImageView icon = new ImageView(context);
                int p = (int) getResources().getDimension(R.dimen._10sdp);
                icon.setPadding(p, p, p, p);

                icon.setImageResource(R.drawable.ic_download);
                icon.setTag(url);
                // The lambda captures this iteration's url, so each icon downloads its own
                // attachment.
                icon.setOnClickListener(view -> requestAttachmentDownload(url, view));
                binding.attachmentList.addView(icon);
            }
        } else {
            binding.attachmentContainer.setVisibility(View.GONE);
        }
        // Logs the description in 1000-character chunks. Example: length 2500 gives i = 0..2 and
        // the chunks [0,1000), [1000,2000) and [2000,2500). Length 2000 also runs i = 2, which
        // logs an empty substring(2000, 2000).
        for (int i = 0; i <= notice.getDescription().length() / 1000; i++) {
            logError(notice.getDescription().substring(1000 * i,
                    1000 * (i + 1) > notice.getDescription().length() ? notice.getDescription().length() : 1000 * (i + 1)
            ));
        }
        WebSettings settings = binding.descriptionWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // File and content access are switched off, while JavaScript stays on for the notice HTML.
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        final String mimeType = "text/html; charset=utf-8";
        String text = notice.getDescription();
        binding.descriptionWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        try {
            // Base64-encoding the UTF-8 bytes stops loadData from treating characters such as '#'
            // or '%' in the HTML as URL syntax.
            String encodedHtml = Base64.encodeToString(text.getBytes("UTF-8"), Base64.DEFAULT);
            binding.descriptionWebView.loadData(encodedHtml, mimeType, "base64");
        } catch (UnsupportedEncodingException e) {
            // do fallback here
            binding.descriptionWebView.loadData(text, "text/html", "UTF-8");
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the notice view only if a host was captured and the recorded child slot still
        // holds a view.
        if (hostLayout != null && attachmentCount != 0)
            if (hostLayout.layout.getChildAt(attachmentCount - 1) != null)
                removeNoticeView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each pause removes the view that the matching onResume added.
        removeNoticeView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host binding is fetched again on every resume, so it follows the current toolbar
        // owner.
        hostLayout = toolbarOwner.getToolbarBinding();
        addNoticeView();
    }

    @Override
    protected void onEventReceived(Result e) {
        super.onEventReceived(e);
        // Only code 11 events carrying a Boolean are handled: true offers to open the file and
        // false shows an error snackbar.
        if (e.getCode() == 11) {
            if (e.getValue() instanceof Boolean) {
                if ((boolean) e.getValue()) {
                    ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.newInstance("Download", "File downloaded Successfully.", "Open", "Cancel");
                    // The first listener handles "Open" and opens the file named from pendingUrl;
                    // the second handles "Cancel" and only dismisses the dialog.
                    confirmDialogFragment.setListeners(() -> {
                        downloadAttachment();
                    }, () -> {
                        confirmDialogFragment.dismiss();
                    });
                    confirmDialogFragment.show(getChildFragmentManager(), "");
                } else
                    showDelayedSnackbar("Error occurred", true);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notice_detail;
    }
}
