/*
 * Binds a FileTable's transfer state onto a progress bar, a percentage label and a file icon, for
 * a binding that spans several root views. setFileTable stores the value, sets bit 0 and requests
 * a rebind, and invalidateAll sets bit 1; executeBindings acts on either (mask 0x3). The progress
 * bar and label show only while downloading, and the icon switches between a backup drawable and a
 * plain one. The icon stays visible only when nothing is downloading and the file type is between
 * 3 and 7 inclusive.
 */
package co.eldarix.chatui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.FileTable;

public class FileMessageBinding extends ChatFileBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds =
            null;
    // views
    @NonNull
    private final TextView mProgressText;

    // bit 0: fileTable, bit 1: invalidate all
    private long mDirtyFlags = -1;

    /**
     * mapBindings fills 3 slots: the progress label at 0, the progress bar at 1 and the file icon
     * at 2. roots[0] is passed to the base class as its root.
     */
    public FileMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3,
                sIncludes, sViewsWithIds));
    }

    private FileMessageBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
                ,(android.widget.ProgressBar) bindings[1]
                ,(androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
        this.progressBar.setTag(null);
        this.fileIcon.setTag(null);
        this.mProgressText = (TextView) bindings[0];
        this.mProgressText.setTag(null);
        // setRootTag records this binding on every root. invalidateAll then replaces the initial
        // -1 with bit 1 and requests the first pass.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.fileTable is accepted. A value of another type throws ClassCastException, and null
     * sets fileTable to null.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (co.eldarix.chatui.BR.fileTable == variableId) {
            setFileTable((FileTable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The value is stored before bit 0 is set, so the scheduled pass reads the new file.
     */
    @Override
    public void setFileTable(@Nullable FileTable fileTable) {
        this.fileTable = fileTable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(co.eldarix.chatui.BR.fileTable);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step keeps any bits that a setter sets
        // during this pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FileTable fileTable = this.fileTable;
        int fileTableProgress = 0;
        boolean fileTableIsDownloading = false;
        java.lang.String progressInt0Progress = null;
        int fileTableFileStatus = 0;
        boolean fileTableFileStatusBeforeTransfer = false;
        boolean fileTableIsBackup = false;
        boolean showBackupIcon = false;
        int fileTableFileType = 0;
        boolean fileTableFileTypeBelow3 = false;
        boolean downloadingOrFileTypeBelow3 = false;
        boolean fileTableFileTypeAbove7 = false;
        boolean hideFileIcon = false;
        Drawable fileIconDrawable = null;
        int fileTableIsDownloadingInt0Int8 = 0;
        int fileIconVisibility = 0;

        // Status, downloading flag and progress are read once. For a null fileTable they stay 0,
        // false and 0, so the label text is "0%" while the bar and label are hidden.
        if ((dirtyFlags & 0x3L) != 0) {

            if (fileTable != null) {
                // read fileTable.getFileStatus()
                fileTableFileStatus = fileTable.getFileStatus();
                // read fileTable.isDownloading()
                fileTableIsDownloading = fileTable.isDownloading();
                // read fileTable.getProgress()
                fileTableProgress = fileTable.getProgress();
            }
        // Bit 0x10 marks "not downloading" and is the only way the file type gets read below;
        // 0x20, 0x800 and 0x400 are not tested later.
        if((dirtyFlags & 0x3L) != 0) {
            if(fileTableIsDownloading) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
            }
        }
            // read fileTable.getFileStatus() < UPLOADING_DOWNLOADING
            fileTableFileStatusBeforeTransfer = fileTableFileStatus < ChatTable.FileState.UPLOADING_DOWNLOADING.ordinal();
            // read fileTable.isDownloading() ? View.VISIBLE : View.GONE
            fileTableIsDownloadingInt0Int8 = fileTableIsDownloading ? 0x0 : 0x8;
            // read fileTable.getProgress() + "%"
            progressInt0Progress = fileTableProgress + "%";
        // The status is compared with the ordinal of ChatTable.FileState.UPLOADING_DOWNLOADING, so
        // any state declared before it counts as before transfer and sets 0x80. A later state sets
        // 0x40, and only that case reads isBackup.
        if((dirtyFlags & 0x3L) != 0) {
            if(fileTableFileStatusBeforeTransfer) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        }
        // isBackup is needed only when the status is at or past the transfer state, because an
        // earlier status already selects the backup icon.
        if ((dirtyFlags & 0x40L) != 0) {
            if (fileTable != null) {
                // read fileTable.isBackup()
                fileTableIsBackup = fileTable.isBackup();
            }
        }
        // The file type is read only when not downloading, since downloading hides the icon
        // whatever the type is.
        if ((dirtyFlags & 0x10L) != 0) {
            if (fileTable != null) {
                // read fileTable.getFileType()
                fileTableFileType = fileTable.getFileType();
            }
            fileTableFileTypeBelow3 = fileTableFileType < 3;
        }
        // Example: a status past the transfer state with isBackup false gives ic_file; a status
        // before it gives ic_file_backup whatever isBackup holds.
        if ((dirtyFlags & 0x3L) != 0) {
            downloadingOrFileTypeBelow3 = fileTableIsDownloading || fileTableFileTypeBelow3;
            showBackupIcon = fileTableFileStatusBeforeTransfer || fileTableIsBackup;
        if((dirtyFlags & 0x3L) != 0) {
            if(downloadingOrFileTypeBelow3) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(showBackupIcon) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
            fileIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.fileIcon.getContext(), showBackupIcon ? co.eldarix.chatui.R.drawable.ic_file_backup : co.eldarix.chatui.R.drawable.ic_file);
        }
        // The above-7 test runs only under bit 0x4, which is set when the file is not downloading
        // and its type is not below 3. The type is read again from fileTable when one is present,
        // so type 9 hides the icon and type 5 shows it.
        fileTableFileTypeAbove7 = (dirtyFlags & 0x4L) != 0 && (fileTable != null ? fileTable.getFileType() : fileTableFileType) > 7;
        if ((dirtyFlags & 0x3L) != 0) {
            // the icon is hidden while downloading or when the file type is below 3 or above 7
            hideFileIcon = downloadingOrFileTypeBelow3 || fileTableFileTypeAbove7;
        if((dirtyFlags & 0x3L) != 0) {
            if(hideFileIcon) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
            // Hidden gives GONE (8) and shown gives VISIBLE (0).
            fileIconVisibility = hideFileIcon ? 0x8 : 0x0;
        }
        // All the views are rewritten on any change; the label and the progress bar share one
        // visibility value.
        if ((dirtyFlags & 0x3L) != 0) {
            this.progressBar.setProgress(fileTableProgress);
            this.progressBar.setVisibility(fileTableIsDownloadingInt0Int8);
            this.fileIcon.setVisibility(fileIconVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.fileIcon, fileIconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mProgressText, progressInt0Progress);
            this.mProgressText.setVisibility(fileTableIsDownloadingInt0Int8);
        }
    }
}
