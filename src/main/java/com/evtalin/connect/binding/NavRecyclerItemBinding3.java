/*
 * Concrete binding for a navigation row that maps a four-slot layout (a LinearLayout container, an
 * icon and two text views) and copies a NavRecyclerDto's image, name and description onto them.
 * Bits in mDirtyFlags record what must be refreshed. invalidateAll and requestRebind schedule a
 * pass, and executeBindings takes and clears the bits under the object lock before writing to the
 * views. The dto field comes from NavItemLayoutBinding.
 */
package com.evtalin.connect.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.NavRecyclerDto;

public class NavRecyclerItemBinding3
  extends NavItemLayoutBinding
{
  /**
   * Both are null because the layout has no included layouts and no views found only by id, so
   * mapBindings fills its four slots from binding tags alone.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  private static final SparseIntArray VIEW_IDS = null;

  private long mDirtyFlags = -1L;
  private final LinearLayout container;

  public NavRecyclerItemBinding3(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
  }

  private NavRecyclerItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);
    // Clears the binding tags that mapBindings used to find each view once the views are captured.
    this.icon.setTag(null);
    this.container = ((LinearLayout)bindings[0]);
    this.container.setTag(null);
    this.title.setTag(null);
    this.description.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * The local field count passed up is 0, so no observable is registered and no change can arrive
   * here.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    String dtoName = null;
    String dtoDes = null;
    Drawable dtoImage = null;
    // Taking and clearing the flags under the lock means a change made during this pass sets fresh
    // bits for a later pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    NavRecyclerDto dto = this.dto;
    // Bits 0x1 and 0x2 both trigger a refresh, and invalidateAll sets 0x2. With a null dto the
    // locals stay null, so the icon and both texts are cleared.
    if (((dirtyFlags & 0x3) != 0L) &&
      (dto != null))
    {
      dtoDes = dto.getDes();
      dtoImage = dto.getImage();
      dtoName = dto.getName();
    }
    if ((dirtyFlags & 0x3) != 0L)
    {
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, dtoImage);

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dtoDes);

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, dtoName);
    }
  }
}
