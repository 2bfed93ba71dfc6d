/*
 * Binds a ChatTable row and a selected flag to a text-message layout of seven mapped views. Each
 * setter sets its own dirty bit and schedules a rebind. executeBindings copies and clears the bits
 * under a lock, then recomputes the row-derived values when the chatTable or invalidate-all bit is
 * set, and avatar visibility when the selected or invalidate-all bit is set, so each setter
 * updates only its own views.
 */
package co.eldarix.chatui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import co.eldarix.chatui.BR;
import co.eldarix.chatui.R;
import co.eldarix.chatui.views.ReplyView;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;

import hani.momanii.supernova_emoji_library.helper.EmojiconTextView;

/**
 * rootLayout, avatar, messageText, replyView and timeText are inherited; only the root FrameLayout
 * is held here.
 */
public class ChatTextItemBinding extends SentMessageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Records the view with id text_item_image for slot 6 of the array mapBindings fills; the
        // constructor passes that slot as the first image argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_item_image, 6);
    }

    private final FrameLayout rootFrame;
    // bit 0: chatTable, bit 1: selected, bit 3: invalidate all
    private long dirtyFlags = -1;

    public ChatTextItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ChatTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 is the root layout, 6 and 5 the two image views, 3 the EmojiconTextView
        // message, 2 the reply view and 4 the time text; slot 0 is the FrameLayout kept here.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[5]
                , (EmojiconTextView) bindings[3]
                , (ReplyView) bindings[2]
                , (TextView) bindings[4]
        );
        this.rootLayout.setTag(null);
        this.avatar.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.messageText.setTag(null);
        this.replyView.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setChatTable(ChatTable chatTable) {
        this.chatTable = chatTable;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chatTable);
        super.requestRebind();
    }

    /**
     * Sets only 0x2, so the next pass updates avatar visibility and leaves the row-derived views
     * untouched.
     */
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChatTable chatTable = this.chatTable;
        boolean selected = this.selected;
        // 0x9 is chatTable (0x1) or invalidate-all (0x8); the 0xa mask further on is selected
        // (0x2) or invalidate-all.
        long chatTableFlags = dirtyFlags & 0x9L;
        int chatTableReadStatus;
        String messageWithSuffix;
        Drawable backgroundDrawable;
        int replyViewVisibility;
        boolean readStatusZero;
        int statusTint;
        int messageVisibility;
        String chatTableFormattedTime;
        boolean readStatusFour;

        if (chatTableFlags != 0) {
            boolean chatTableStart;
            boolean chatTableReplyMsg;
            String msg;
            if (chatTable != null) {
                msg = chatTable.getMsg();
                chatTableStart = chatTable.isStart();
                chatTableFormattedTime = chatTable.getFormattedTime();
                chatTableReplyMsg = chatTable.isReplyMsg();
                chatTableReadStatus = chatTable.getReadStatus();
            } else {
                chatTableReadStatus = 0;
                msg = null;
                chatTableStart = false;
                chatTableFormattedTime = null;
                chatTableReplyMsg = false;
            }
            // These marks go on the local copy only and record branch choices for this pass:
            // 0x800/0x400 start side, 0x200/0x100 reply, 0x8000/0x4000 status 4, 0x80000/0x40000
            // status 0 and 0x20/0x10 blank text.
            if (chatTableFlags != 0) {
                if (chatTableStart) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (chatTableReplyMsg) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            String msgTrim;
            // The trimmed copy only decides visibility; the displayed text is built from the
            // untrimmed message.
            if (msg != null) {
                msgTrim = msg.trim();
            } else {
                msgTrim = null;
            }

            // Appends the message_suffix string resource to the raw message before it is
            // displayed.
            messageWithSuffix = msg + this.messageText.getResources().getString(R.string.message_suffix);
            backgroundDrawable = AppCompatResources.getDrawable(this.rootLayout.getContext(), chatTableStart ? R.drawable.text_bubble_start : R.drawable.text_bubble_end);
            replyViewVisibility = chatTableReplyMsg ? android.view.View.VISIBLE : android.view.View.GONE;

            // Status 4 selects the read_status_4_tint color, and status 0 selects the
            // read_status_0 icon further on; every other status goes through the chain below.
            readStatusFour = chatTableReadStatus == 4;
            readStatusZero = chatTableReadStatus == 0;

            if ((dirtyFlags & 0x9L) != 0) {
                if (readStatusFour) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (readStatusZero) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }

            // Example: a message of three spaces trims to length 0, so msgTrimEmpty is true and
            // messageText is set to GONE.
            int msgTrimLength = msgTrim != null ? msgTrim.length() : 0;
            statusTint = readStatusFour ? androidx.databinding.ViewDataBinding.getColorFromResource(this.avatar, R.color.read_status_4_tint) : androidx.databinding.ViewDataBinding.getColorFromResource(this.avatar, R.color.read_status_tint);

            boolean msgTrimEmpty = msgTrimLength == 0;
            if ((dirtyFlags & 0x9L) != 0) {
                if (msgTrimEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // hide the message text when it is blank
            messageVisibility = msgTrimEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        } else {
            statusTint = 0;
            messageVisibility = 0;
            chatTableFormattedTime = null;
            messageWithSuffix = null;
            backgroundDrawable = null;
            replyViewVisibility = 0;
            chatTableReadStatus = 0;
            readStatusFour = false;
            readStatusZero = false;
        }

        long selectedFlags = dirtyFlags & 0xaL;
        int avatarVisibility;
        if (selectedFlags != 0) {
            // An unselected row hides the avatar view with GONE, and a selected one shows it.
            boolean notSelected = !selected;
            if (selectedFlags != 0) {
                if (notSelected) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            avatarVisibility = notSelected ? android.view.View.GONE : android.view.View.VISIBLE;
        } else {
            avatarVisibility = 0;
        }

        // Status chain: 1 is tested only when mark 0x40000 shows the status was not 0, and 2 only
        // when mark 0x1000 shows it was not 1; each stage rereads getReadStatus from a non-null
        // row.
        boolean readStatusOne;
        if ((dirtyFlags & 0x40000L) != 0) {
            if (chatTable != null) {
                chatTableReadStatus = chatTable.getReadStatus();
            }
            readStatusOne = chatTableReadStatus == 1;
            if ((dirtyFlags & 0x40000L) != 0) {
                if (readStatusOne) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            readStatusOne = false;
        }

        boolean readStatusTwo;
        if ((dirtyFlags & 0x1000L) != 0) {
            if (chatTable != null) {
                chatTableReadStatus = chatTable.getReadStatus();
            }
            readStatusTwo = chatTableReadStatus == 2;
            if ((dirtyFlags & 0x1000L) != 0) {
                if (readStatusTwo) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            readStatusTwo = false;
        }

        // Starts from the status-4 result; when mark 0x10000 shows the status was not 2 it is
        // recomputed, so the pair ends true for status 2 or 4.
        boolean readStatusTwoOrFour = readStatusFour;
        if ((dirtyFlags & 0x10000L) != 0) {
            readStatusTwoOrFour = chatTableReadStatus == 4;
            if ((dirtyFlags & 0x9L) != 0) {
                if (readStatusTwoOrFour) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }

        Drawable statusDrawable;
        if ((dirtyFlags & 0x1000L) != 0) {
            if (readStatusTwo) {
                readStatusTwoOrFour = true;
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                if (readStatusTwoOrFour) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Statuses 2 and 4 share read_status_2; status 3, for example, reaches this stage with
            // the pair false and gets no icon.
            if (readStatusTwoOrFour) {
                statusDrawable = AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.read_status_2);
            } else {
                statusDrawable = null;
            }
        } else {
            statusDrawable = null;
        }
        // Later steps override in reverse order: status 1 replaces the icon with read_status_1 and
        // status 0 with read_status_0, while a step whose mark is absent resets it to null. Status
        // 0 skips both chain stages, so the icon stays null until the last step sets
        // read_status_0.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (readStatusOne) {
                statusDrawable = AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.read_status_1);
            }
        } else {
            statusDrawable = null;
        }
        long bindFlags = dirtyFlags & 0x9L;
        if (bindFlags != 0) {
            if (readStatusZero) {
                statusDrawable = AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.read_status_0);
            }
        } else {
            statusDrawable = null;
        }

        if (bindFlags != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, backgroundDrawable);
            // The row is stored as the root layout's tag, so code that holds the view can get its
            // ChatTable back.
            this.rootLayout.setTag(chatTable);
            ImageViewBindingAdapter.setImageDrawable(this.avatar, statusDrawable);
            this.messageText.setVisibility(messageVisibility);
            this.messageText.setText(messageWithSuffix);
            ReplyView.bind(this.replyView, chatTable);
            this.replyView.setVisibility(replyViewVisibility);
            this.timeText.setText(chatTableFormattedTime);
            // setImageTintList needs API 21, so on older builds the tint chosen from the read
            // status is not applied.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {
                this.avatar.setImageTintList(Converters.convertColorToColorStateList(statusTint));
            }
        }
        // Visibility is written only on selected or invalidate-all passes, so a chatTable change
        // keeps the last value.
        if ((dirtyFlags & 0xaL) != 0) {
            this.avatar.setVisibility(avatarVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 0x8 rather than OR-ing it; 0x8 lies inside both the 0x9 and 0xa masks, so the next
     * pass redoes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Routes BR.chatTable and BR.selected to their setters; a null value for selected throws when
     * unboxed, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.chatTable == variableId) {
            setChatTable((ChatTable) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((boolean) variable);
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

}
