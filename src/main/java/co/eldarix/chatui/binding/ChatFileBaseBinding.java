/*
 * Declares the abstract binding for a file row: the constructor stores a progress bar and an icon
 * view handed in by a subclass, and each subclass must accept a FileTable through setFileTable.
 */
package co.eldarix.chatui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.FileTable;

public abstract class ChatFileBaseBinding extends ViewDataBinding {

  // views
  public final ProgressBar progressBar;
  public final AppCompatImageView fileIcon;
  // variables
  protected FileTable fileTable;

  protected ChatFileBaseBinding(Object _bindingComponent
      , View _root
      , int _localFieldCount
      , ProgressBar progressBar
      , AppCompatImageView fileIcon
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.fileIcon = fileIcon;
  }

  public abstract void setFileTable(FileTable fileTable);

}
