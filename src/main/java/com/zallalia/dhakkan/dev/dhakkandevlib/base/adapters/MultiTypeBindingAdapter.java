/*
 * RecyclerView adapter showing two lists with two data-binding layouts, one per view type. The
 * caller's typeResolver maps each adapter position to type 0 or 1; onCreateViewHolder inflates the
 * matching layout into a typed holder, and onBindViewHolder dispatches on the holder's class to
 * bindFirstType or bindSecondType.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueMapper;

import java.util.List;

public abstract class MultiTypeBindingAdapter<T1 extends ViewDataBinding,T2 extends ViewDataBinding, L1,L2>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<L1> firstItems;
    private List<L2> secondItems;
    private int firstLayoutRes, secondLayoutRes;
    private ValueMapper<Integer, Integer> typeResolver;

    public MultiTypeBindingAdapter(Context context, List<L1> firstItems,
                                   List<L2> secondItems, int firstLayoutRes,
                                   int secondLayoutRes, ValueMapper<Integer,Integer> typeResolver) {
        this.context = context;
        this.firstItems = firstItems;
        this.firstLayoutRes = firstLayoutRes;
        this.secondItems = secondItems;
        this.secondLayoutRes = secondLayoutRes;
        this.typeResolver = typeResolver;
    }


    @Override
    public int getItemCount() {
        // Rows span both lists: with 3 first items and 2 second items there are 5 positions, 0 to
        // 4.
        return firstItems.size() + secondItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Must return 0 or 1 for every position; any other value makes onCreateViewHolder throw.
        return typeResolver.apply(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof FirstTypeViewHolder) {
            // The adapter position is passed unchanged with the whole list, so bindSecondType
            // receives positions counted over both lists, for example 3 for the first second-type
            // row when three first-type rows come before it; the subclass maps it to an index.
            bindFirstType((T1)((FirstTypeViewHolder) viewHolder).binding, position, firstItems);
        } else if (viewHolder instanceof SecondTypeViewHolder) {
            bindSecondType((T2)((SecondTypeViewHolder) viewHolder).binding, position, secondItems);
        }
    }

    public abstract void bindFirstType(T1 binding, int position, List<L1> items);


    public abstract void bindSecondType(T2 binding, int position, List<L2> items);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (i) {
            case 0: {
                ViewDataBinding binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), this.firstLayoutRes, viewGroup, false);
                // The root's tag records the view type, 0 here and 1 for the second layout.
                binding.getRoot().setTag(0);
                return new FirstTypeViewHolder<>((View) binding.getRoot(), (T1) binding);
            }
            case 1: {
                ViewDataBinding binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), this.secondLayoutRes, viewGroup, false);
                binding.getRoot().setTag(1);
                return new SecondTypeViewHolder<>((View) binding.getRoot(), (T2) binding);
            }
        }
        // Reached only when the type from typeResolver is neither 0 nor 1.
        throw new RuntimeException("there is no type that matches the type " + i + " + make sure your using types correctly");

    }


    public class FirstTypeViewHolder<T1> extends RecyclerView.ViewHolder {

        /**
         * Holds the inflated binding; onBindViewHolder casts it to T1 before binding.
         */
        public T1 binding;

        public FirstTypeViewHolder(View itemView, T1 binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    public class SecondTypeViewHolder<T2> extends RecyclerView.ViewHolder {

        /**
         * Holds the inflated binding; onBindViewHolder casts it to T2 before binding.
         */
        public T2 binding;

        public SecondTypeViewHolder(View itemView, T2 binding) {
            super(itemView);
            this.binding = binding;
        }
    }
}
