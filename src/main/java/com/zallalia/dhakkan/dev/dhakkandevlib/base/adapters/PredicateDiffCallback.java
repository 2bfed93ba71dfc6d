/*
 * Adapts two caller-supplied predicates to DiffUtil's item callback: one decides whether two
 * entries are the same item, the other whether an item's contents are unchanged.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.PairMapper;

public class PredicateDiffCallback<L> extends DiffUtil.ItemCallback<L> {
    private PairMapper<L,L,Boolean> itemPredicate;
    private PairMapper<L,L,Boolean> contentPredicate;

    public PredicateDiffCallback(PairMapper<L, L, Boolean> itemPredicate, PairMapper<L, L, Boolean> contentPredicate) {
        this.itemPredicate = itemPredicate;
        this.contentPredicate = contentPredicate;
    }

    @Override
    public boolean areItemsTheSame(L oldItem, L newItem) {
        // The Boolean result is unboxed, so a predicate returning null throws.
        return itemPredicate.apply(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(L oldItem, L newItem) {
        return contentPredicate.apply(oldItem,newItem);
    }

}
