/*
 * Drives a paged RecyclerView list of items of type L, where a caller-supplied resolver gives each
 * position's view type and each type inflates one of fifteen data-bound layouts.
 * onCreateViewHolder maps the raw view type to a layout and a holder type. onBindViewHolder then
 * dispatches on that holder type to the matching abstract bindTypeN method, stores the item as the
 * root view's tag and redraws its selection state. Click handlers in the inner holder read that
 * tag to toggle items in the shared selectedItems list, calling setSelected and the tracker after
 * each change. A long press enters selection mode, and while anything is selected, plain taps
 * toggle selection instead of calling onItemClick.
 */
package co.eldarix.chatui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.PairMapper;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueMapper;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.VoidAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class SelectableBindingAdapter<T0 extends ViewDataBinding,T1 extends ViewDataBinding,T2 extends ViewDataBinding,T3 extends ViewDataBinding,T4 extends ViewDataBinding,T5 extends ViewDataBinding,T6 extends ViewDataBinding,T7 extends ViewDataBinding,T8 extends ViewDataBinding,T9 extends ViewDataBinding,T10 extends ViewDataBinding,T11 extends ViewDataBinding,T12 extends ViewDataBinding,
        T13 extends ViewDataBinding, T100 extends ViewDataBinding, L>
        extends PagedListAdapter<L, SelectableBindingAdapter.BindingViewHolder> {

  /**
   * Layout ids for holder types 0 to 13. layoutResId8 and layoutResId9 are each shared by six raw
   * view types, as onCreateViewHolder shows.
   */
  private int layoutResId0;
  private int layoutResId1;
  private int layoutResId2;
  private int layoutResId3;
  private int layoutResId4;
  private int layoutResId5;
  private int layoutResId6;
  private int layoutResId7;
  private int layoutResId8;
  private int layoutResId9;
  private int layoutResId10;
  private int layoutResId11;
  private int layoutResId12;
  private int layoutResId13;
  /**
   * Layout for raw view type 100, which keeps 100 as its holder type.
   */
  private int layoutResIdType100;

  /**
   * Run after every selection change and after clearSelection. It is invoked without a null check,
   * so it must be set through setTracker before any selection gesture or clearSelection call.
   */
  private VoidAction tracker;

  /**
   * View ids looked up inside each item. clickIds children get a click handler, and longClickIds
   * children get both a click and a long-click handler.
   */
  private List<Integer> clickIds;
  private List<Integer> longClickIds;
  /**
   * selectedItems holds the selected items and selectedBindings the bindings drawn as selected. Selection
   * mode is active while selectedItems is non-empty.
   */
  private List<L> selectedItems = new ArrayList<>();
  /**
   * Holders are recycled, so this list tracks which bindings currently show a selected item.
   * onBindViewHolder adds or removes entries when a holder is rebound to a different item.
   */
  private List<ViewDataBinding> selectedBindings = new ArrayList<>();
  private Context context;
  /**
   * Maps an adapter position to a raw view type; getItemViewType uses nothing else.
   */
  private ValueMapper<Integer, Integer> viewTypeResolver;

  public SelectableBindingAdapter(Context context, int layoutResId0, int layoutResId1, int layoutResId2,
                                  int layoutResId3, int layoutResId4, int layoutResId5, int layoutResId6, int layoutResId7, int layoutResId8, int layoutResId9, int layoutResId10,
                                  int layoutResId11, int layoutResId12, int layoutResId13, int layoutResIdType100, ValueMapper<Integer, Integer> viewTypeResolver,
                                  PairMapper<L, L, Boolean> itemsSameCallback, PairMapper<L, L, Boolean> contentsSameCallback, Integer[] clickIds, Integer[] longClickIds) {
    // Wraps the two predicates so PagedListAdapter can compute list updates from them.
    super(new ItemDiffCallback<L>(itemsSameCallback, contentsSameCallback));
    this.viewTypeResolver = viewTypeResolver;

    this.context = context;
    this.layoutResId0 = layoutResId0;
    this.layoutResId1 = layoutResId1;
    this.layoutResId2 = layoutResId2;
    this.layoutResId3 = layoutResId3;
    this.layoutResId4 = layoutResId4;
    this.layoutResId5 = layoutResId5;
    this.layoutResId6 = layoutResId6;
    this.layoutResId7 = layoutResId7;
    this.layoutResId8 = layoutResId8;
    this.layoutResId9 = layoutResId9;
    this.layoutResId10 = layoutResId10;
    this.layoutResId11 = layoutResId11;
    this.layoutResId12 = layoutResId12;
    this.layoutResId13 = layoutResId13;
    this.layoutResIdType100 = layoutResIdType100;
    // Arrays.asList returns fixed-size lists backed by the given arrays, and a null array throws
    // NullPointerException here.
    this.clickIds = Arrays.asList(clickIds);
    this.longClickIds = Arrays.asList(longClickIds);

  }

  /**
   * Returns the live list itself, so callers see later changes and any change they make alters the
   * adapter's selection.
   */
  public List<L> getSelectedItems() {return selectedItems;}

  @Override
  public void onBindViewHolder(BindingViewHolder holder, int position) {
    // holder.viewType is the holder type set in onCreateViewHolder (0 to 13 or 100), not the raw
    // view type. Example: raw types 8, 12 and 20 all arrive here as 8 and go to bindType8.
    switch (holder.viewType) {
      case 0:
        bindType0((T0) holder.binding, position, getCurrentList().get(position));
        break;
      case 1:
        bindType1((T1) holder.binding, position, getCurrentList().get(position));
        break;
      case 2:
        bindType2((T2) holder.binding, position, getCurrentList().get(position));
        break;
      case 3:
        bindType3((T3) holder.binding, position, getCurrentList().get(position));
        break;
      case 4:
        bindType4((T4) holder.binding, position, getCurrentList().get(position));
        break;
      case 5:
        bindType5((T5) holder.binding, position, getCurrentList().get(position));
        break;
      case 6:
        bindType6((T6) holder.binding, position, getCurrentList().get(position));
        break;
      case 7:
        bindType7((T7) holder.binding, position, getCurrentList().get(position));
        break;
      case 8:
        bindType8((T8) holder.binding, position, getCurrentList().get(position));
        break;
      case 9:
        bindType9((T9) holder.binding, position, getCurrentList().get(position));
        break;
      case 10:
        bindType10((T10) holder.binding, position, getCurrentList().get(position));
        break;
      case 11:
        bindType11((T11) holder.binding, position, getCurrentList().get(position));
        break;
      case 12:
        bindType12((T12) holder.binding, position, getCurrentList().get(position));
        break;
      case 13:
        bindType13((T13) holder.binding, position, getCurrentList().get(position));
        break;
      case 100:
        bindType100((T100) holder.binding, position, getCurrentList().get(position));
        break;
    }
    // Stores the item on the root so the click handlers can recover it. This overwrites the
    // Integer view-type tag set in onCreateViewHolder.
    holder.binding.getRoot().setTag(getItem(position));

    // Both branches are needed because holders are recycled. A holder rebound from a selected item
    // to an unselected one is unstyled and dropped from selectedBindings, so it does not keep the
    // selected look.
    if (selectedItems.size() > 0) {
      // contains uses L's equals, so an item must compare equal across list updates for its
      // selection to survive a rebind.
      if (selectedItems.contains(getItem(position))){
        setSelected(holder.binding, true);
        if (!selectedBindings.contains(holder.binding)) selectedBindings.add(holder.binding);
      } else {
        setSelected(holder.binding, false);
        selectedBindings.remove(holder.binding);
      }
    } else setSelected(holder.binding, false);

  }

  @Override
  public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The inflater comes from the stored context, not from parent.
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    ViewDataBinding binding;
    // Even view types 8-20 share one layout, odd view types 9-21 share another
    switch (viewType) {
      case 0:
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, layoutResId0, parent, false);
        // This Integer tag is replaced by the item once the holder is bound.
        binding.getRoot().setTag(viewType);
        return new BindingViewHolder(binding.getRoot(), binding, 0);
      case 1:
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, layoutResId1, parent, false);
        binding.getRoot().setTag(viewType);
        return new BindingViewHolder(binding.getRoot(), binding, 1);
      case 2:
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, layoutResId2, parent, false);
        binding.getRoot().setTag(viewType);
        return new BindingViewHolder(binding.getRoot(), binding, 2);
      case 3:
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, layoutResId3, parent, false);
        binding.getRoot().setTag(viewType);
        return new BindingViewHolder(binding.getRoot(), binding, 3);
      case 4:
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, layoutResId4, parent, false);
        binding.getRoot().setTag(viewType);
        return new BindingViewHolder(binding.getRoot(), binding, 4);
      case 5:
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, layoutResId5, parent, false);
        binding.getRoot().setTag(viewType);
        return new BindingViewHolder(binding.getRoot(), binding, 5);
      case 6:
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, layoutResId6, parent, false);
        binding.getRoot().setTag(viewType);
        return new BindingViewHolder(binding.getRoot(), binding, 6);
      case 7:
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, layoutResId7, parent, false);
        binding.getRoot().setTag(viewType);
        return new BindingViewHolder(binding.getRoot(), binding, 7);
      // Raw types 8, 12, 14, 16, 18 and 20 all inflate layoutResId8 and become holder type 8. Raw
      // 10 and 11 match no case and reach the default branch.
      case 8:
      case 12:
      case 14:
      case 16:
      case 18:
      case 20:
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, layoutResId8, parent, false);
        binding.getRoot().setTag(viewType);
        return new BindingViewHolder(binding.getRoot(), binding, 8);
      // Raw types 9, 13, 15, 17, 19 and 21 all inflate layoutResId9 and become holder type 9.
      case 9:
      case 13:
      case 15:
      case 17:
      case 19:
      case 21:
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, layoutResId9, parent, false);
        binding.getRoot().setTag(viewType);
        return new BindingViewHolder(binding.getRoot(), binding, 9);
      // Raw types 22 to 25 are shifted down to holder types 10 to 13. Example: view type 24
      // inflates layoutResId12 and is later bound by bindType12.
      case 22:
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, layoutResId10, parent, false);
        binding.getRoot().setTag(viewType);
        return new BindingViewHolder(binding.getRoot(), binding, 10);
      case 23:
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, layoutResId11, parent, false);
        binding.getRoot().setTag(viewType);
        return new BindingViewHolder(binding.getRoot(), binding, 11);
      case 24:
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, layoutResId12, parent, false);
        binding.getRoot().setTag(viewType);
        return new BindingViewHolder(binding.getRoot(), binding, 12);
      case 25:
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, layoutResId13, parent, false);
        binding.getRoot().setTag(viewType);
        return new BindingViewHolder(binding.getRoot(), binding, 13);
      case 100:
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, layoutResIdType100, parent, false);
        binding.getRoot().setTag(viewType);
        return new BindingViewHolder(binding.getRoot(), binding, 100);
      // Any raw view type the resolver returns outside 0-9, 12-25 or 100 fails here with a
      // RuntimeException when the first holder of that type is created.
      default:
        throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
    }
  }

  public abstract void bindType0(T0 binder, int position, L item);

  public abstract void bindType1(T1 binder, int position, L item);

  public abstract void bindType2(T2 binder, int position, L item);

  public abstract void bindType3(T3 binder, int position, L item);

  public abstract void bindType4(T4 binder, int position, L item);

  public abstract void bindType5(T5 binder, int position, L item);

  public abstract void bindType6(T6 binder, int position, L item);

  public abstract void bindType7(T7 binder, int position, L item);

  public abstract void bindType8(T8 binder, int position, L item);

  public abstract void bindType9(T9 binder, int position, L item);

  public abstract void bindType10(T10 binder, int position, L item);

  public abstract void bindType11(T11 binder, int position, L item);

  public abstract void bindType12(T12 binder, int position, L item);

  /**
   * Receives the clicked child view, that child's own tag (which this class never sets) and the
   * holder's binding.
   */
  public abstract void onItemChildClick(View v, Object item, ViewDataBinding binding);

  /**
   * Called for a root tap only while nothing is selected, with the item from the root's tag and
   * the holder's adapter position.
   */
  public abstract void onItemClick(View v, L item, int position);


  public void setTracker(VoidAction tracker) {this.tracker = tracker;}

  /**
   * Called with the current state on every bind and on every toggle, so being asked for the same
   * state again is normal.
   */
  public abstract void setSelected(ViewDataBinding binding, boolean state);

  public abstract void bindType13(T13 binder, int position, L item);

  public abstract void bindType100(T100 binding, int position, L item);

  @Override
  public int getItemViewType(int position) {
    // Delegates entirely to viewTypeResolver. The value returned must be one that
    // onCreateViewHolder accepts, or creating the holder throws.
    return viewTypeResolver.apply(position);
  }

  /**
   * Unstyles only the bindings being tracked, then empties both lists and runs the tracker.
   * Off-screen items need no unstyling, because onBindViewHolder draws them unselected once
   * selectedItems is empty.
   */
  public void clearSelection() {
    // getCurrentList is null before any list is submitted, and in that case nothing is cleared and
    // the tracker is not run.
    if (getCurrentList()==null) return;
    for (ViewDataBinding binding : selectedBindings) {
      setSelected(binding, false);
    }
    selectedBindings.clear();
    selectedItems.clear();
    tracker.run();
  }

  /**
   * An inner, non-static class, so its handlers can reach the adapter's selection lists, tracker
   * and abstract callbacks. viewType holds the holder type that onBindViewHolder switches on.
   */
  public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public T binding;
    public int viewType;

    public BindingViewHolder(View itemView, T binding, int viewType) {
      super(itemView);
      this.viewType = viewType;
      this.binding = binding;
      // Listeners are attached once, when the holder is created. The item is read from the root's
      // tag at click time, so they stay correct as the holder is rebound.
      binding.getRoot().setOnClickListener(v -> onRootClick(binding, viewType, v));
      binding.getRoot().setOnLongClickListener(v -> onRootLongClick(binding, v));
      // Child views are looked up only inside this item, and ids missing from the layout are
      // skipped.
      if (clickIds == null) return;
      for (Integer id : clickIds) {
        View childView = itemView.findViewById(id);
        if (childView != null)
          childView.setOnClickListener(v -> onChildClick(binding, v));
      }
      // When an id is in both lists, the click listener set here replaces the one from the
      // clickIds loop, so that view's taps go through onChildItemClick.
      for (Integer id : longClickIds) {
        View childView = itemView.findViewById(id);
        if (childView != null)
        {
          childView.setOnClickListener(v -> onChildItemClick(binding, v));
          childView.setOnLongClickListener(v -> onChildLongClick(binding, v));
        }
      }

    }

    /**
     * While a selection is active, a tap toggles the tapped item; with none, it is an ordinary
     * item click. Example: with A and B selected, tapping A removes A, unstyles it and runs the
     * tracker, leaving only B.
     */
    private void onRootClick(ViewDataBinding binding, int viewType, View v) {
      if (selectedItems.size() > 0) {
        if (selectedItems.contains(v.getTag())) {
          selectedItems.remove(v.getTag());
          selectedBindings.remove(binding);
          setSelected(binding, false);
        } else {
          selectedItems.add((L) v.getTag());
          selectedBindings.add(binding);
          setSelected(binding, true);
        }
        tracker.run();
      } else SelectableBindingAdapter.this.onItemClick(v, (L) v.getTag(), getAdapterPosition());
    }

    /**
     * Toggles regardless of mode, so on an empty selection it adds the first item and starts
     * selection mode. Returning true consumes the long press, so no click follows it.
     */
    private boolean onRootLongClick(ViewDataBinding binding, View v) {
      if (selectedItems.contains(v.getTag())) {
        selectedItems.remove(v.getTag());
        selectedBindings.remove(binding);
        setSelected(binding, false);
      } else {
        selectedItems.add((L) v.getTag());
        selectedBindings.add(binding);
        setSelected(binding, true);
      }
      tracker.run();
      return true;
    }

    /**
     * Forwards only when the clicked view's id is in clickIds, passing the child's own tag rather
     * than the item.
     */
    private void onChildClick(ViewDataBinding binding, View v) {
      if (clickIds != null && clickIds.contains(v.getId())) SelectableBindingAdapter.this.onItemChildClick(v, v.getTag(), binding);
    }

    /**
     * Toggling uses the child view's own tag, which this class never sets, so the tag the subclass
     * puts on that view decides what is added to or removed from selectedItems.
     */
    private void onChildItemClick(ViewDataBinding binding, View v) {
      if (selectedItems.size() > 0) {
        if (selectedItems.contains(v.getTag())) {
          selectedItems.remove(v.getTag());
          selectedBindings.remove(binding);
          setSelected(binding, false);
        } else {
          selectedItems.add((L) v.getTag());
          selectedBindings.add(binding);
          setSelected(binding, true);
        }
        tracker.run();
      } else SelectableBindingAdapter.this.onItemChildClick(v, v.getTag(), binding);
    }

    /**
     * Toggles like onRootLongClick but with the child's tag. It returns true even when the id
     * check fails, so the long press is always consumed.
     */
    private boolean onChildLongClick(ViewDataBinding binding, View v) {
      if (longClickIds != null && longClickIds.contains(v.getId())) {
        if (selectedItems.contains(v.getTag())) {
          selectedItems.remove(v.getTag());
          selectedBindings.remove(binding);
          setSelected(binding, false);
        } else {
          selectedItems.add((L) v.getTag());
          selectedBindings.add(binding);
          setSelected(binding, true);
        }
        tracker.run();
      }
      return true;
    }
  }
}
