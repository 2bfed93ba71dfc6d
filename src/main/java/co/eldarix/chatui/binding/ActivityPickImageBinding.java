/*
 * Binds an input-bar layout whose five views are looked up by id and handed to InputBarBinding. It
 * declares no variables, so a rebind only clears the dirty flag.
 */
package co.eldarix.chatui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityPickImageBinding extends InputBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each view id maps to its slot in the bindings array. Slot 0 is the ConstraintLayout root, so
    // six slots are requested below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(co.eldarix.chatui.R.id.input_scroll, 1);
    sViewsWithIds.put(co.eldarix.chatui.R.id.attach_icon, 2);
    sViewsWithIds.put(co.eldarix.chatui.R.id.attach_container, 3);
    sViewsWithIds.put(co.eldarix.chatui.R.id.edittext, 4);
    sViewsWithIds.put(co.eldarix.chatui.R.id.send_button, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Starts at -1 (all bits set) and is replaced by 0x1 when the constructor calls invalidateAll.
   * Any nonzero value means a rebind is pending.
   */
  private long mDirtyFlags = -1L;

  public ActivityPickImageBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityPickImageBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go in the order InputBarBinding's constructor expects: card container 3, edit text 4,
    // attach icon 2, send button 5, scroll view 1. A local field count of 0 means no observable
    // fields are tracked.
    super(bindingComponent, root, 0,
        (androidx.cardview.widget.CardView) bindings[3],
        (android.widget.EditText) bindings[4],
        (android.widget.ImageView) bindings[2],
        (androidx.appcompat.widget.AppCompatImageButton) bindings[5],
        (android.widget.ScrollView) bindings[1]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which here only clears the flag.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
