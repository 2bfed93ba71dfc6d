package com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that shows a message block while its adapter holds no items. The block (a title
 * and a subtitle) is added to the container given to setEmptyView, so the layout only has to
 * provide that container.
 */
public class RecyclerViewEmptySupport extends RecyclerView {

    private LinearLayout messageView;
    private TextView titleView;
    private TextView subtitleView;

    private final AdapterDataObserver emptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyState();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyState();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyState();
        }
    };

    public RecyclerViewEmptySupport(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewEmptySupport(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        Adapter oldAdapter = getAdapter();
        if (oldAdapter != null)
            oldAdapter.unregisterAdapterDataObserver(emptyObserver);
        super.setAdapter(adapter);
        if (adapter != null)
            adapter.registerAdapterDataObserver(emptyObserver);
        updateEmptyState();
    }

    /**
     * Adds the message block to container, once; later calls only change the texts.
     */
    public void setEmptyView(ViewGroup container, String title, String subtitle) {
        if (messageView == null) {
            Context context = getContext();
            messageView = new LinearLayout(context);
            messageView.setOrientation(LinearLayout.VERTICAL);
            messageView.setGravity(Gravity.CENTER);
            int padding = (int) (16 * getResources().getDisplayMetrics().density);
            messageView.setPadding(padding, padding, padding, padding);
            titleView = new TextView(context);
            titleView.setGravity(Gravity.CENTER);
            titleView.setTextSize(16);
            subtitleView = new TextView(context);
            subtitleView.setGravity(Gravity.CENTER);
            messageView.addView(titleView);
            messageView.addView(subtitleView);
            container.addView(messageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        titleView.setText(title);
        subtitleView.setText(subtitle);
        updateEmptyState();
    }

    public void setDefaultMessage(ViewGroup container) {
        setEmptyView(container, "No data available.", "Pull down to refresh");
    }

    /**
     * The list screens call this when their view model posts 1 (a load has completed): an empty
     * list then shows its title and subtitle.
     */
    public void showLoading() {
        hideLoading();
    }

    /**
     * The list screens call this on 3 (offline); an empty list then shows its title and subtitle.
     */
    public void hideLoading() {
        updateEmptyState();
    }

    private void updateEmptyState() {
        if (messageView == null)
            return;
        Adapter adapter = getAdapter();
        boolean empty = adapter == null || adapter.getItemCount() == 0;
        messageView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
