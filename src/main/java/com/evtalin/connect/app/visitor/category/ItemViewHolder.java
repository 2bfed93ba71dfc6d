/*
 * Caches the views of one subcategory row: root, title, subtitle, icon and its background frame,
 * each found once by id when the row is created. The adapter also stores the bound subcategory as
 * the root view's tag for click handling.
 */
package com.evtalin.connect.app.visitor.category;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import society.connect.R;

final class ItemViewHolder extends RecyclerView.ViewHolder {
  final View rootView;
  final TextView titleText;
  final TextView subtitleText;
  final ImageView iconImage;
  final FrameLayout iconContainer;

  ItemViewHolder(View itemView) {
    super(itemView);
    rootView = itemView;
    titleText = itemView.findViewById(R.id.tvItem);
    subtitleText = itemView.findViewById(R.id.tvSubItem);
    iconImage = itemView.findViewById(R.id.imgItem);
    iconContainer = itemView.findViewById(R.id.imgView);
  }
}
