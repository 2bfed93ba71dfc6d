/*
 * Holds the section header's title view. It is looked up once from the inflated header, so each
 * bind can set the category name without another lookup.
 */
package com.evtalin.connect.app.visitor.category;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import society.connect.R;

final class HeaderViewHolder extends RecyclerView.ViewHolder {
  final TextView titleView;

  HeaderViewHolder(View header) {
    super(header);
    titleView = header.findViewById(R.id.tvTitle);
  }
}
