/*
 * Renders one category as a section of a sectioned RecyclerView: a header showing the category
 * name, then one row per subcategory in the given list. Binding fills each row's text, colours the
 * icon frame by the subcategory's selected flag, loads its icon with Picasso, and stores the
 * subcategory in the row's tag. A click reads that tag back and reports the category name and
 * subcategory to the listener, so the callback matches what the row currently shows, even after
 * the row is recycled.
 */
package com.evtalin.connect.app.visitor.category;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorCategoryRes;
import com.squareup.picasso.Picasso;

import java.util.List;

import society.connect.R;

public class VisitorCategoryAdapter extends io.github.luizgrp.sectionedrecyclerviewadapter.Section {
  private final String categoryName;
  private final List<VisitorCategoryRes.SubCategory> subCategories;
  private final OnSubCategoryClickListener listener;

  public VisitorCategoryAdapter(String categoryName, List<VisitorCategoryRes.SubCategory> subCategories,
      OnSubCategoryClickListener listener) {
    // The section layouts are fixed here by createConfig. The list is stored as passed, not
    // copied, so later changes to it are seen by binding and by the item count.
    super(createConfig());
    this.categoryName = categoryName;
    this.subCategories = subCategories;
    this.listener = listener;
  }

  // Item and header layouts of the section
  private static io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters createConfig() {
    io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters.Builder builder = io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters.builder();
    builder.itemResourceId(R.layout.row_category_icon);
    builder.headerResourceId(R.layout.header);
    return builder.build();
  }

  @Override
  public RecyclerView.ViewHolder getItemViewHolder(View view) {
    return new ItemViewHolder(view);
  }

  @Override
  public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
    return new HeaderViewHolder(view);
  }

  private void onItemClick(ItemViewHolder viewHolder, View view) {
    // The tag is rewritten on every bind, so reading it here instead of using an adapter position
    // returns the subcategory this recycled row currently shows.
    VisitorCategoryRes.SubCategory category = (VisitorCategoryRes.SubCategory) viewHolder.rootView.getTag();
    listener.onSubCategoryClick(categoryName, category);
  }

  @Override
  public void onBindHeaderViewHolder(RecyclerView.ViewHolder headerHolder) {
    ((HeaderViewHolder) headerHolder).titleView.setText(categoryName);
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    ItemViewHolder holder = (ItemViewHolder) viewHolder;
    VisitorCategoryRes.SubCategory subCategory = subCategories.get(position);
    holder.titleText.setText(subCategory.getCat_name());
    holder.subtitleText.setText(subCategory.getCat_name());
    holder.rootView.setTag(subCategory);
    // Selected subcategories get the accent colour behind the icon and the others get the primary
    // colour. Both branches set a colour, so a recycled row never keeps an earlier item's
    // highlight.
    if (!subCategory.isSelected()) {
      holder.iconContainer.setBackgroundColor(
          ResourcesCompat.getColor(holder.iconContainer.getContext().getResources(),
              R.color.colorPrimary, null));
    } else {
      holder.iconContainer.setBackgroundColor(ResourcesCompat
          .getColor(holder.iconContainer.getContext().getResources(), R.color.colorAccent, null));
    }

    // The icon path is appended to a fixed base address. fit and centerCrop scale the image to the
    // ImageView, and the placeholder shows until loading finishes.
    Picasso.with(holder.iconImage.getContext())
        .load("https://www.residents.example/" + subCategory.getCat_icon()).fit().centerCrop()
        .placeholder(R.drawable.placeholder_image).into(holder.iconImage);
    // The listener is set again on each bind and captures this holder, whose tag was just updated
    // above.
    holder.rootView.setOnClickListener(v -> onItemClick(holder, v));
  }

  @Override
  public int getContentItemsTotal() {
    return subCategories.size();
  }

  public interface OnSubCategoryClickListener {
    void onSubCategoryClick(String categoryName, VisitorCategoryRes.SubCategory category);
  }
}
