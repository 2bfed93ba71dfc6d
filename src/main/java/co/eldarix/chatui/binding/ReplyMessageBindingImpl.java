/*
 * Binds a media message row from a chat entity and two flags, using dirty bits 0x1, 0x2 and 0x4
 * plus the catch-all 0x8. setReceived stores into showProgress and drives playButton's visibility,
 * and setIncoming stores into received and picks the replyIcon drawable. setChatTable drives the
 * background, reply preview, media duration, time, and playButton's status image and tint.
 * executeBindings snapshots and clears the mask, computes values for each dirty group and then
 * applies them, so a change to one variable rewrites only its own views.
 */
package co.eldarix.chatui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import co.eldarix.chatui.BR;
import co.eldarix.chatui.R;
import co.eldarix.chatui.views.ReplyView;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;

public class ReplyMessageBindingImpl extends MediaMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The seek bar is the only view found by id, at slot 7. The other slots come from binding
        // tags, which the constructor clears on the views it binds.
        sViewsWithIds.put(R.id.seekBar, 7);
    }

    // views
    @NonNull
    private final FrameLayout rootFrame;

    public ReplyMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 to 7.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ReplyMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order. Two
        // AppCompatImageView slots and two TextView slots share types, so a swap would compile and
        // bind the wrong view.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[3]
                , (co.eldarix.chatui.views.ReplyView) bindings[2]
                , (SeekBar) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        this.root.setTag(null);
        this.playButton.setTag(null);
        this.replyIcon.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.replyView.setTag(null);
        this.durationText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in every mask (0x9, 0xa and 0xc), so the first rebind fills all groups.
            mDirtyFlags = 0x8L;
        }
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
    public void setChatTable(@Nullable com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable ChatTable) {
        this.chatTable = ChatTable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.chatTable);
        super.requestRebind();
    }

    @Override
    public void setIncoming(boolean Incoming) {
        // The incoming value is kept in the received field and marks 0x2, so it only selects
        // replyIcon's drawable.
        this.received = Incoming;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.incoming);
        super.requestRebind();
    }

    @Override
    public void setReceived(boolean Received) {
        // The received value is kept in showProgress and marks 0x1, which controls only
        // playButton's visibility.
        this.showProgress = Received;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.received);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock. A setter that runs afterwards sets its bit again
            // for the next pass.
            mDirtyFlags = 0;
        }
        boolean showProgress = this.showProgress;
        boolean received = this.received;
        ChatTable table = this.chatTable;
        int playButtonVisibility = 0;
        Drawable replyIconDrawable = null;
        Drawable backgroundDrawable = null;
        String formattedMediaTime = null;
        String formattedTime = null;
        int readStatus = 0;
        int replyViewVisibility = 0;
        boolean statusRead = false;
        boolean statusPending = false;
        boolean statusSent = false;
        boolean statusDelivered = false;
        int statusTint = 0;
        Drawable statusDrawable = null;

        if ((dirtyFlags & 0x9L) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                // False gives GONE and true gives VISIBLE, so the play button shows only while
                // showProgress is true.
                if (!showProgress) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            playButtonVisibility = (!showProgress) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (received) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // A true received picks reply_active; otherwise reply_inactive is used.
            replyIconDrawable = AppCompatResources.getDrawable(this.replyIcon.getContext(), received ? R.drawable.reply_active : R.drawable.reply_inactive);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            boolean start = false;
            boolean replyMsg = false;
            // A null entity leaves readStatus at 0 and start and replyMsg false. The row then gets
            // the end background, a hidden reply preview and the pending status image.
            if (table != null) {
                formattedMediaTime = table.getFormattedMediaTime();
                start = table.isStart();
                formattedTime = table.getFormattedTime();
                replyMsg = table.isReplyMsg();
                readStatus = table.getReadStatus();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (start) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (replyMsg) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            backgroundDrawable = AppCompatResources.getDrawable(this.root.getContext(), start ? R.drawable.media_background_start : R.drawable.media_background_end);
            replyViewVisibility = replyMsg ? View.VISIBLE : View.GONE;
            // Only status 4 selects status_read_tint. The later delivered case reuses the icon but
            // not this tint, because statusTint is computed here, before statusRead is widened.
            statusRead = readStatus == 4;
            statusPending = readStatus == 0;
            if ((dirtyFlags & 0xcL) != 0) {
                if (statusRead) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // Bit 0x40000 marks "not pending" in the local copy and gates the sent check
                // below. When it is clear, statusDrawable is reset to null and the pending image
                // is used instead.
                if (statusPending) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            statusTint = ViewDataBinding.getColorFromResource(this.playButton, statusRead ? R.color.status_read_tint : R.color.status_tint);
        }
        // read status 0, 1 and 2/4 each pick their own status icon; 4 also switches the tint
        if ((dirtyFlags & 0x40000L) != 0) {
            // Tracing the chain: status 1 sets statusSent and later picks status_sent. Status 2
            // fails that test, sets 0x40, and statusDelivered then forces statusRead true for
            // status_delivered. Status 4 reaches the 0x10000 step, where statusRead is true again,
            // so it also gets status_delivered. Status 3, or any other value, leaves
            // statusDrawable null, so playButton shows no image.
            if (table != null) {
                readStatus = table.getReadStatus();
            }
            statusSent = readStatus == 1;
            if ((dirtyFlags & 0x40000L) != 0) {
                if (statusSent) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            if (table != null) {
                readStatus = table.getReadStatus();
            }
            statusDelivered = readStatus == 2;
            if ((dirtyFlags & 0x40L) != 0) {
                if (statusDelivered) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            statusRead = readStatus == 4;
            if ((dirtyFlags & 0xcL) != 0) {
                if (statusRead) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            if (statusDelivered) {
                statusRead = true;
            }
            if ((dirtyFlags & 0x40L) != 0) {
                if (statusRead) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            statusDrawable = statusRead ? AppCompatResources.getDrawable(this.playButton.getContext(), R.drawable.status_delivered) : null;
        }
        // Runs after the delivered step, so status_sent wins for status 1. With the not-pending
        // bit clear the drawable is dropped, since the pending branch below supplies the image.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (statusSent) {
                statusDrawable = AppCompatResources.getDrawable(this.playButton.getContext(), R.drawable.status_sent);
            }
        } else {
            statusDrawable = null;
        }
        Drawable playButtonDrawable = null;
        if ((dirtyFlags & 0xcL) != 0) {
            // Pending (status 0) overrides everything with status_pending; otherwise the image
            // chosen above is used.
            playButtonDrawable = statusPending ? AppCompatResources.getDrawable(this.playButton.getContext(), R.drawable.status_pending) : statusDrawable;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.setBackground(this.root, backgroundDrawable);
            // Tags the root view with its entity, so code holding the view can read the entity
            // back via getTag().
            this.root.setTag(table);
            ImageViewBindingAdapter.setImageDrawable(this.playButton, playButtonDrawable);
            ReplyView.bind(this.replyView, table);
            this.replyView.setVisibility(replyViewVisibility);
            this.durationText.setText(formattedMediaTime);
            TextViewBindingAdapter.setText(this.timeText, formattedTime);
            // setImageTintList exists only from API 21, so on older devices the tint step is
            // skipped.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.playButton.setImageTintList(Converters.convertColorToColorStateList(statusTint));
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.playButton.setVisibility(playButtonVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.replyIcon, replyIconDrawable);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes the three variable ids to their setters. A boolean id needs a non-null Boolean,
        // because the cast unboxes it, and any other id returns false.
        boolean variableSet = true;
        if (BR.chatTable == variableId) {
            setChatTable((com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable) variable);
        }
        else if (BR.incoming == variableId) {
            setIncoming((boolean) variable);
        }
        else if (BR.received == variableId) {
            setReceived((boolean) variable);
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

    // dirty flag
    // 0x1: showProgress, 0x2: received, 0x4: chatTable, 0x8: everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
