/*
 * Lists notices for the selected flat, with pull-to-refresh, load-more, per-item and delete-all
 * actions, and opening a notice. onRetry creates the NoticeViewModel once and observes three
 * streams. The notice list replaces the adapter contents, a read notice id marks that row read,
 * and a true delete result reloads the first 10. While the fragment is resumed, a delete icon is
 * added to the host toolbar, and it is removed again on pause. Opening a notice posts a read-log
 * request and navigates with the notice as JSON.
 */
package com.evtalin.connect.app.dashboard;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.SearchableView;
import com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters.SelectableBindingAdapter;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.ui.ConfirmDialogFragment;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.notice.NoticeReadReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.notice.NoticeReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.notice.NoticeResponse;
import com.evtalin.connect.binding.ImageBaseBinding;
import com.evtalin.connect.binding.NoticeItemBinding;
import com.evtalin.connect.binding.RecyclerListBinding;
import com.evtalin.connect.app.notice2.NoticeViewModel;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.nodes.Element;

import society.connect.R;

public class NoticeFragment extends FlatAwareActivityWrapper<RecyclerListBinding> {
    /**
     * The adapter is built over the notices list itself. setNotices changes that list in place and
     * notifies, so the field must keep pointing at the same list.
     */
    private SelectableBindingAdapter<NoticeItemBinding, NoticeResponse> noticeAdapter;
    private List<NoticeResponse> notices = new ArrayList<>();
    private NoticeViewModel noticeViewModel;
    private ImageBaseBinding toolbarBinding;

    /**
     * Sends deleteNotice with an empty id and "ALL_RECORDS", and only when the adapter has rows.
     * The reload follows through the delete-result observer.
     */
    private void markAllNoticesRead() {
        if (noticeAdapter.getItemCount() > 0) {
            noticeViewModel.deleteNotice("", selectedFlat.getScSmId(), selectedFlat.getScResId(), "ALL_RECORDS");


        }
    }

    /**
     * Same call as the delete-all path, scoped to one notice id with "INDIVIDUAL_RECORDS".
     */
    private void markNoticeRead(NoticeResponse notice) {
        noticeViewModel.deleteNotice(notice.getNoticeId(), selectedFlat.getScSmId(), selectedFlat.getScResId(), "INDIVIDUAL_RECORDS");
    }

    /**
     * The count is sent as a string, and "1" is always sent as the last argument. Callers pass 10
     * for refresh, retry and events, or the size given by the adapter's load-more listener.
     */
    private void loadNotices(int maxRecords) {
        if (selectedFlat == null) return;
        NoticeReq noticeReq = new NoticeReq("get-notices", selectedFlat.getScResId(), selectedFlat.getScSmId(), maxRecords + "", "1");
        noticeViewModel.fetchNotices(noticeReq);
    }

    private void reloadNotices() {
        loadNotices(10);
    }

    private void showLoading() {
        binding.refreshLayout.setRefreshing(true);
    }

    private void hideLoading8() {
        binding.refreshLayout.setRefreshing(false);
    }

    private void onLoadMore(Integer pageSize) {
        loadNotices(pageSize);
    }

    /**
     * Replaces the list rather than appending, so each response must hold every notice to be
     * shown.
     */
    private void setNotices(List<NoticeResponse> noticeResponses) {
        notices.clear();
        notices.addAll(noticeResponses);
        noticeAdapter.notifyDataSetChanged();
    }

    /**
     * Sets the read flag to "1" on every notice whose id equals the one reported by the view
     * model.
     */
    private void markReadById(String id) {
        for (NoticeResponse notice : notices) {
            if (notice.getNoticeId().equals(id)) {
                notice.setScIsRead("1");
            }
            noticeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only a true result triggers a reload of the first 10; false leaves the list as it is.
     */
    private void onRefreshRequested(Boolean aBoolean) {
        if (aBoolean) {
            loadNotices(10);
        }
    }

    private void onDeleteClick(View view) {
        showDeleteDialog(null, true);
    }

    private void confirmDelete(boolean deleteAll, NoticeResponse response, ConfirmDialogFragment dialog) {
        if (deleteAll) {
            markAllNoticesRead();
        } else {
            markNoticeRead(response);
        }
        dialog.dismiss();
    }

    /**
     * The ids are turned into strings before being put in the read request. The read state comes
     * back through getReadNoticeId, and the notice JSON goes under "param_1" with navigator code
     * 40.
     */
    private void openNotice(NoticeResponse response) {
        logError(response.toString());
        NoticeReadReq readReq = new NoticeReadReq("update-notice-log", selectedFlat.getScResId() + "", selectedFlat.getScSmId() + "", response.getNoticeId() + "");
        noticeViewModel.markNoticeRead(readReq);

        Bundle args = new Bundle();
        args.putString("param_1", new com.google.gson.Gson().toJson(response));
        navigator.onProgress(R.id.fragContainer, 40, 40, args);
    }


    private void setupList() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        binding.emptyList.setLayoutManager(manager);
        binding.emptyList.setEmptyView(binding.list, "No Data Available", "Pull down to refresh");

        (noticeAdapter = new SelectableBindingAdapter<NoticeItemBinding, NoticeResponse>(context, notices, R.layout.row_notice) {
            @Override
            public void bindItem(NoticeItemBinding binding, int position, List<NoticeResponse> items) {
                binding.setNotice(items.get(position));
                // Jsoup parses the description as HTML and shows the text of its first p element.
                // For example, "<p>Water cut</p><p>Details</p>" shows "Water cut"; no p element
                // gives an empty string.
                Element paragraph = org.jsoup.Jsoup.parse(items.get(position).getDescription()).select("p").first();
                if (paragraph != null) {
                    binding.dateText.setText(paragraph.text() + "");
                } else {
                    binding.dateText.setText("");
                }

                // Row colours alternate: odd positions are white and even positions very light
                // gray.
                if (position % 2 == 1) {
                    binding.getRoot().setBackgroundResource(R.color.white);
                } else {
                    binding.getRoot().setBackgroundResource(R.color.very_light_gray);
                }

                // Tapping the attachment icon opens the single-item delete dialog for that row,
                // and tapping the row opens the notice.
                binding.attachmentIcon.setOnClickListener(v -> onDeleteItem(items, position, v));
                binding.getRoot().setOnClickListener(v -> openNoticeItem(items, position, v));
            }

            private void onDeleteItem(List<NoticeResponse> items, int position, View v) {
                showDeleteDialog(items.get(position), false);
            }

            private void openNoticeItem(List<NoticeResponse> items, int position, View v) {
                openNotice(items.get(position));
            }
        }).setLoadMoreListener(10, this::onLoadMore);
        binding.emptyList.setAdapter(noticeAdapter);
    }

    /**
     * response is null on the delete-all path. Cancel does nothing, and Delete runs confirmDelete,
     * which also dismisses the dialog.
     */
    private void showDeleteDialog(NoticeResponse response, boolean deleteAll) {
        ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance("", deleteAll ? "Are you sure you want to delete all circulars?" : "Are you sure you want to delete this circular?", "Delete", "Cancel");
        dialog.setListeners(() -> confirmDelete(deleteAll, response, dialog), () -> {
        });
        dialog.show(getChildFragmentManager(), "");
    }

    /**
     * Any event result reloads the first 10 notices.
     */
    @Override
    public void onEvent(Result result) {
        super.onEvent(result);
        loadNotices(10);
    }

    /**
     * The null check keeps the three observers from being registered twice when onRetry runs
     * again.
     */
    @Override
    protected void onRetry() {
        super.onRetry();
        if (noticeViewModel == null) {
            bindViewModel(noticeViewModel = ViewModelProviders.of(this).get(NoticeViewModel.class));
            noticeViewModel.getNoticeList().observe(this, this::setNotices);
            noticeViewModel.getReadNoticeId().observe(this, this::markReadById);
            noticeViewModel.getDeleteResult().observe(this, this::onRefreshRequested);
        }
        loadNotices(10);
    }

    /**
     * State 1 shows the list's loading view and state 3 hides it; any other value leaves it
     * unchanged.
     */
    @Override
    protected void onLoadingStateChanged(Integer state) {
        if (state == 1) {
            binding.emptyList.showLoading();
        } else if (state == 3) {
            binding.emptyList.hideLoading();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notice;
    }

    @Override
    public void init() {
        ((SearchableView)getActivity()).setTitle("Notices");
        setupList();
        binding.refreshLayout.setOnRefreshListener(this::reloadNotices);
        setDialogActions(this::showLoading, this::hideLoading8);
    }

    /**
     * Inflated and attached to the host toolbar layout on every resume; onPause removes it, so
     * only one icon is present at a time.
     */
    void showDeleteToolbar() {
        toolbarBinding = (ImageBaseBinding) inflateBinding(R.layout.additional_tool_delete_layout, toolbarOwner.getToolbarBinding().layout, true);
        toolbarBinding.icon.setOnClickListener(this::onDeleteClick);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Without this removal, each resume would add another delete icon to the shared toolbar.
        toolbarOwner.getToolbarBinding().layout.removeView(toolbarBinding.getRoot());
    }

    @Override
    public void onResume() {
        super.onResume();
        showDeleteToolbar();
    }
}
