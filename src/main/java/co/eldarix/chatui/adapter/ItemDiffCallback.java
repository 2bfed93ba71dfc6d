/*
 * Adapts two caller-supplied predicates into a DiffUtil.ItemCallback. areItemsTheSame delegates to
 * the identity predicate and areContentsTheSame to the content predicate, each called with the old
 * model first and the new model second.
 */
package co.eldarix.chatui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.PairMapper;

public class ItemDiffCallback<L> extends DiffUtil.ItemCallback<L> {
  private PairMapper<L, L, Boolean> itemsSameCallback;
  private PairMapper<L, L, Boolean> contentsSameCallback;

  public ItemDiffCallback(PairMapper<L, L, Boolean> itemsSameCallback, PairMapper<L, L, Boolean> contentsSameCallback) {
    this.itemsSameCallback = itemsSameCallback;
    this.contentsSameCallback = contentsSameCallback;
  }

  @Override
  public boolean areContentsTheSame(L oldModel, L newModel) {
    // The Boolean result is unboxed, so a null from the callback throws NullPointerException.
    return this.contentsSameCallback.apply(oldModel, newModel);
  }

  @Override
  public boolean areItemsTheSame(L oldModel, L newModel) {
    return this.itemsSameCallback.apply(oldModel, newModel);
  }
}
