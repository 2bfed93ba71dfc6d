// Stand-in for Section of the sectionedrecyclerviewadapter library (not served by any registry
// here). One section of a SectionedRecyclerViewAdapter: an optional header row and its items.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Subclasses give the item count, make the view holders and bind them. Positions passed to the
 * item binder count from 0 within the section.
 */
public abstract class Section {
    private final int itemResourceId;
    private final Integer headerResourceId;

    protected Section(SectionParameters parameters) {
        this.itemResourceId = parameters.itemResourceId;
        this.headerResourceId = parameters.headerResourceId;
    }

    public final boolean hasHeader() {
        return headerResourceId != null;
    }

    public final int getItemResourceId() {
        return itemResourceId;
    }

    public final Integer getHeaderResourceId() {
        return headerResourceId;
    }

    /**
     * Rows of the section: the header (if any) and the items.
     */
    public final int getSectionItemsTotal() {
        return getContentItemsTotal() + (hasHeader() ? 1 : 0);
    }

    /**
     * Number of items, without the header.
     */
    public abstract int getContentItemsTotal();

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    /**
     * Must be overridden by a section that has a header layout.
     */
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        throw new UnsupportedOperationException("getHeaderViewHolder must be overridden when a header layout is set");
    }

    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
    }
}
