/*
 * Abstract data-binding base of the notice header layout. It keeps six views as final fields set
 * once in the constructor, plus one nullable NoticeResponse variable. A subclass passes in the
 * views and implements setNotice, which is how a caller supplies the notice to show.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.notice.NoticeResponse;

/**
 * Base of the notice header: subject, start date and the download row.
 */
public abstract class AddIntionalNoticeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final TextView startDateView;

  @NonNull
  public final TextView tvDataFix;

  @NonNull
  public final TextView subjectView;

  @NonNull
  public final TextView tvTicketNoFix;

  /**
   * The view arguments come in the same order as the fields. The super call hands the root and the
   * local field count to ViewDataBinding.
   */
  protected AddIntionalNoticeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container,
      LinearLayout llDownload,
      TextView startDateView,
      TextView tvDataFix,
      TextView subjectView,
      TextView tvTicketNoFix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.llDownload = llDownload;
    this.startDateView = startDateView;
    this.tvDataFix = tvDataFix;
    this.subjectView = subjectView;
    this.tvTicketNoFix = tvTicketNoFix;
  }

  /**
   * Protected, so only the implementing subclass reads it directly. Null means no notice is bound.
   */
  @Nullable
  protected NoticeResponse notice;

  /**
   * Accepts null, so callers can clear the header.
   */
  public abstract void setNotice(@Nullable NoticeResponse notice);
}
