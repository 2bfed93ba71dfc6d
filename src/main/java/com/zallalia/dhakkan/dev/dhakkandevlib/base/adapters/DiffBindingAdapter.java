/*
 * Paged RecyclerView adapter that inflates one data-binding layout per row and diffs pages with
 * the two predicates given to the constructor. Binding each row hands the binding, position and
 * item to bindItem and stores the item as the row root's tag; a click on the root reads that tag
 * back and passes it to onItemClick.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.PairMapper;

import java.util.List;

/**
 * this class is used to create an adapter with view binding and also have diffUtils implemented
 * @param <T> is the Viewdatabinding type which represents the layout
 * @param <L> this type represents the type of items held by the adapter
 */
public abstract class DiffBindingAdapter<T extends ViewDataBinding,L>
        extends androidx.paging.PagedListAdapter<L, DiffBindingAdapter<T, L>.BindingViewHolder> {

    private Context context;
    private int layoutRes;
    /**
     * Child click listeners are attached in each view holder only when this list is non-null.
     */
    private List<Integer> childIds;

    public DiffBindingAdapter(Context context, int layoutRes, PairMapper<L, L, Boolean> itemPredicate,
                              PairMapper<L,L,Boolean> contentPredicate) {
        // PredicateDiffCallback uses itemPredicate for identity and contentPredicate for equal
        // contents.
        super(new PredicateDiffCallback<>(itemPredicate,contentPredicate));
        this.context = context;
        this.layoutRes = layoutRes;
    }


    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        bindItem((T) holder.binding,position,getItem(position));
        // The tag is refreshed on each bind, so a recycled row reports its current item when
        // clicked.
        holder.binding.getRoot().setTag(getItem(position));
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToParent is false because RecyclerView adds the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), this.layoutRes, viewGroup, false);
        return new BindingViewHolder((View) binding.getRoot(), (T) binding);
    }

    public abstract void bindItem(T t, int position, L item);


    public abstract void onItemClick(View view, L item);

    public void onChildClick(View view, Object tag) {
    }


    public class BindingViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public BindingViewHolder(View itemView, T binding) {
            super(itemView);
            this.binding = binding;
            binding.getRoot().setOnClickListener(v -> handleClick(v));
            if(childIds!=null)
                for (Integer clickableId : childIds) {
                    itemView.findViewById(clickableId).setOnClickListener(view -> handleChildClick(view));
                }
        }

        private void handleClick(View v){
            onItemClick(v,(L) v.getTag());
        }


        private void handleChildClick(View view){
            if (childIds== null ) return;
            // Ids outside childIds are ignored; the clicked view's own tag, not the row item, goes
            // to onChildClick.
            if (childIds.contains(view.getId()))
                onChildClick(view, view.getTag());
        }
    }


}
