package com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * this class is used to create an array adapter with view binding
 *
 * @param <T> is the Viewdatabinding type which represents the layout
 * @param <L> this type represents the type of collection held by the {@link ArrayAdapter}
 */
public abstract class BindingArrayAdapter<T extends ViewDataBinding, L> extends ArrayAdapter<L> {
    private Context context;
    private List<L> items;
    private int layoutRes;

    public BindingArrayAdapter(Context context, List<L> items, int layoutRes) {
        super(context, layoutRes, items);
        this.context = context;
        this.items = items;
        this.layoutRes = layoutRes;
    }

    public abstract void bindView(T t, int position, List<L> items);


    /**
     * The recycled view argument is ignored, so every call inflates a fresh binding.
     */
    public View getBindingView(int position, View view, ViewGroup viewGroup) {
        ViewDataBinding binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                , this.layoutRes, viewGroup, false);
        View v = binding.getRoot();
        // bindView receives the whole list given to the constructor and must pick the entry at
        // position itself.
        bindView((T) binding, position, items);
        return v;
    }


    /**
     * Drop-down rows use the same layout and binding as the closed view.
     */
    @Override
    public View getDropDownView(int position, View view, ViewGroup viewGroup) {
        return getBindingView(position, view, viewGroup);
    }


    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        return getBindingView(position, view, viewGroup);
    }
}
