package com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueConsumer;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * this class is used to create a selectable adapter with view binding
 *
 * @param <T> is the Viewdatabinding type which represents the layout
 * @param <L> this type represents the type of collection held by the {@link RecyclerView.Adapter}
 */
public abstract class SelectableBindingAdapter<T extends ViewDataBinding, L>
        extends RecyclerView.Adapter<SelectableBindingAdapter<T, L>.SelectableViewHolder> {

    private Context context;
    /**
     * items is the caller's list and is cleared and refilled in place by filter and restoreItems.
     * sourceItems points at the same list. originalItems is a snapshot copied at construction
     * and taken again by filter when the list holds items that the snapshot lacks.
     */
    private List<L> items, originalItems = new ArrayList<>(), sourceItems;
    private int layoutRes;
    private boolean selectionMode = false, selectionActive = false;
    boolean multiSelect = false;
    private List<Integer> clickableIds;
    private List<L> selectedItems = new ArrayList<>();
    /**
     * page counts requested pages of pageLength items. lastSize is the item count seen on the
     * previous getItemCount call.
     */
    private int page = 1, pageLength = 10, lastSize = 0;
    private ValueConsumer<Integer> loadMoreListener;

    public SelectableBindingAdapter(Context context, List<L> items, int layoutRes) {
        this.context = context;
        this.items = items;
        originalItems.addAll(items);
        sourceItems = items;
        this.layoutRes = layoutRes;
    }

    public SelectableBindingAdapter(Context context, List<L> items, int layoutRes, Integer[] clickableIds) {
        this.context = context;
        this.items = items;
        originalItems.addAll(items);
        sourceItems = items;
        this.layoutRes = layoutRes;
        this.clickableIds = Arrays.asList(clickableIds);
    }

    public abstract void bindItem(T t, int position, List<L> items);

    public void onItemClick(View view, L item) {

    }

    public void setLoadMoreListener(int pageLength, ValueConsumer<Integer> refreshDataSource) {
        this.pageLength = pageLength;
        this.loadMoreListener = refreshDataSource;
    }

    public void onSelectionChanged(T t, L item, List<L> items, boolean isSelected) {

    }

    /**
     * Membership uses equals, so items that are equal to each other toggle as one. Deselecting the
     * last item ends the active selection, so the next long press starts a fresh one.
     */
    private void toggleSelection(T binding, L item) {
        boolean isSelected;
        if (!selectedItems.contains(item)) {
            selectedItems.add(item);
            isSelected = true;
        } else {
            selectedItems.remove(item);
            isSelected = false;
        }
        onSelectionChanged(binding, item, selectedItems, isSelected);

        if (selectedItems.size() == 0)
            selectionActive = false;
    }

    /**
     * When the list shrinks, for example after filtering, page is recomputed by integer division:
     * 23 items with pageLength 10 gives page 2.
     */
    private void updatePageFromSize() {
        if (loadMoreListener != null) {
            if (lastSize > items.size()) {
                page = items.size() / pageLength;
            }
            lastSize = items.size();
        }
    }

    /**
     * Binding the third-last row asks for more, passing the total count wanted: page 3 × 10 = 30.
     * Loading stops once that total exceeds the list size, for example asking for 30 when only 25
     * arrived. Lists under 3 items never trigger it.
     */
    private void maybeLoadMore(int position) {

        if (loadMoreListener != null) {
            if(page*pageLength>sourceItems.size())return;
            if (position == items.size()-3) {
                page++;
                loadMoreListener.accept(page*pageLength);
            }
        }


    }

    @Override
    public void onBindViewHolder(SelectableViewHolder holder, int position) {
        bindItem((T) holder.binding, position, items);
        holder.binding.getRoot().setTag(items.get(position));
        maybeLoadMore(position);

    }

    @Override
    public SelectableViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewDataBinding binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), this.layoutRes, viewGroup, false);
        return new SelectableViewHolder((View) binding.getRoot(), (T) binding);
    }

    public void onChildClick(View view, Object tag) {
    }

    /**
     * Has side effects: every call reports emptiness and may adjust the page. A null list counts
     * as empty.
     */
    @Override
    public int getItemCount() {
        if (items != null) {
            onEmptyChanged(items.size() <= 0);
            updatePageFromSize();
            return this.items.size();
        } else {
            onEmptyChanged(true);
            return 0;
        }
    }

    public void onEmptyChanged(boolean isEmpty) {

    }

    public void clearSelection() {
        selectedItems.clear();
        onSelectionChanged(null, null, selectedItems, false);
    }

    public void restoreItems() {
        // Restores only when the list is currently smaller than the snapshot.
        if (items.size() >= originalItems.size()) return;
        items.clear();
        items.addAll(originalItems);
        notifyDataSetChanged();
    }

    /**
     * used to enable/disable the selection mode.
     * <p>which make the list items selectable and you can handle them
     * through the method {@link #onSelectionChanged}</p>
     * <p>default value is false which mean default mode is not selectable</p>
     */
    public void setSelectionEnabled(boolean selectionEnabled) {
        this.setSelectionMode(selectionEnabled, false);
    }

    /**
     * used to set selection mode and also to set multiple selections
     *
     * @param selectionMode put it true for enabling to select the items
     * @param multi         put it true for enabling selection of multiple items
     */

    public void setSelectionMode(boolean selectionMode, boolean multi) {
        this.selectionMode = selectionMode;
        multiSelect = multi;
        if (!selectionMode) {
            selectedItems.clear();
            onSelectionChanged(null, null, selectedItems, false);
        }
    }


    /**
     * Always filters from the snapshot, never from the current list. If the snapshot is empty or
     * lacks some of the current items, such as loaded pages or reloaded data, it is taken from the
     * current items first.
     */
    public void filter(ValueMapper<L, Boolean> predicate) {
        if (originalItems.size() == 0 || !originalItems.containsAll(items)) {
            originalItems.clear();
            originalItems.addAll(items);
        }

        items.clear();
        for (L l : originalItems) {
            if (predicate.apply(l))
                items.add(l);
        }

        notifyDataSetChanged();

    }


    public class SelectableViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public SelectableViewHolder(View itemView, T binding) {
            super(itemView);
            this.binding = binding;
            binding.getRoot().setOnClickListener(v -> handleClick(binding,v));
            binding.getRoot().setOnLongClickListener(v -> handleLongClick(binding,v));

            // Every id must exist in the item layout; otherwise findViewById returns null and
            // attaching the listener fails.
            if(clickableIds!=null)
                for (Integer clickableId : clickableIds) {
                    itemView.findViewById(clickableId).setOnClickListener(view -> handleChildClick(view));
                }
        }

        private void handleClick(T t,View v){
            // With both selection flags off, a tap is an ordinary item click; otherwise it toggles
            // the tagged item.
            if (!selectionMode && !multiSelect)
                onItemClick(v,(L) v.getTag());
            else
                toggleSelection(t,(L) v.getTag());
        }

        private boolean handleLongClick(T t,View v){
            if (!selectionMode && !multiSelect) {
                onItemClick(v,(L) v.getTag());
                return true;
            }

            // The first long press in selection mode clears earlier picks before toggling.
            if (!selectionActive) {
                selectedItems.clear();
                selectionActive=true;
            }

            toggleSelection(t,(L) v.getTag());

            return true;
        }

        private void handleChildClick(View view){
            if (clickableIds == null) return;
            if (clickableIds.contains(view.getId()))
                onChildClick(view, view.getTag());
        }
    }


}
