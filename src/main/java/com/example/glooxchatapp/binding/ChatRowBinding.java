/*
 * Fills a chat-list row from a UserTable: the name, the last-message time, the unread count, and
 * either the last message or a typing notice. setUser and invalidateAll each raise a bit in
 * dirtyFlags and request a rebind. executeBindings copies and clears the flags under
 * synchronized(this), derives every value from the current user and writes the four text views in
 * one pass. Extra bits ORed into the local copy during that pass only steer which message text is
 * chosen.
 */
package com.example.glooxchatapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.UserTable;
import com.example.glooxchatapp.BR;
import com.example.glooxchatapp.R;

public class ChatRowBinding extends UserRowBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // Only the layout-only guideline, avatar and barrier are found by id, into slots 5 to 7;
        // slot 0 is the root and slots 1 to 4 are the text views that receive values.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rowGuideline, 5);
        viewsWithIds.put(R.id.profileImage, 6);
        viewsWithIds.put(R.id.rowBarrier, 7);
    }

    private final ConstraintLayout container;

    /**
     * The user is stored before bit 0x1 is raised, so the scheduled pass reads the new value. A
     * null user is accepted and gives a row with no name, date or message and the counter hidden,
     * because the count then stays 0.
     */
    @Override
    public void setUser(UserTable user) {
        this.user = user;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }


    // 0x1: user changed, 0x2: everything invalidated
    private long dirtyFlags = -1L;

    public ChatRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private ChatRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Barrier) bindings[7]
                , (Guideline) bindings[5]
                , (AppCompatImageView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.messageView.setTag(null);
        this.timeView.setTag(null);
        this.countView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one synchronized block means a setUser arriving
        // mid-pass raises a fresh bit and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserTable user = this.user;
        boolean userTyping = false;
        String unreadCountText = null;
        int messageTextColor = 0;
        int countVisibility = 0;
        int timeTextColor = 0;
        String userName = null;
        String lastMsgDate = null;
        if ((dirtyFlags & 0x3L) != 0) {
            int unReadMsgCount = 0;
            if (user != null) {
                unReadMsgCount = user.getUnReadMsgCount();
                userName = user.getName();
                lastMsgDate = user.getFormattedDateLastMsg();
                userTyping = user.isTyping();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (userTyping) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            boolean allRead = unReadMsgCount == 0;
            // For example, 3 becomes "3", and 0 becomes "0", which countVisibility then hides.
            unreadCountText = "" + unReadMsgCount;
            if ((dirtyFlags & 0x3L) != 0) {
                if (allRead) {
                    dirtyFlags |= 0x20L | 0x200L | 0x800L;
                } else {
                    dirtyFlags |= 0x10L | 0x100L | 0x400L;
                }
            }
            // Message and time share one rule: a count of 0 picks text_read and any other count
            // picks text_unread.
            messageTextColor = ViewDataBinding.getColorFromResource(this.messageView, allRead ? R.color.text_read : R.color.text_unread);
            // the unread counter is hidden once everything is read
            countVisibility = allRead ? View.GONE : View.VISIBLE;
            timeTextColor = allRead ? ViewDataBinding.getColorFromResource(this.timeView, R.color.text_read)
                    : ViewDataBinding.getColorFromResource(this.timeView, R.color.text_unread);
        }
        boolean userGroup = false;
        String lastMsg = null;
        // 0x80: user is typing, 0x40: user is not typing
        if ((dirtyFlags & 0xc0L) != 0) {
            if ((dirtyFlags & 0x80L) != 0) {
                if (user != null) {
                    userGroup = user.isGroup();
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    if (userGroup) {
                        dirtyFlags |= 0x8L;
                    } else {
                        dirtyFlags |= 0x4L;
                    }
                }
            }
            if ((dirtyFlags & 0x40L) != 0 && user != null) {
                lastMsg = user.getLastMsg();
            }
        }
        String messageText = null;
        // in a group the typing member is named
        if ((dirtyFlags & 0x8L) != 0) {
            messageText = (user != null ? user.getWhoIsTyping() : null) + " Typing ...";
        }
        // These three steps run in order and each may overwrite the last. Group typing with
        // whoIsTyping "Ann" yields "Ann Typing ..." and keeps it. One-to-one typing sets 0x4,
        // skips the named step and gets "Typing ..." here. When the user is not typing, this step
        // clears the text to null and the next step takes lastMsg.
        if ((dirtyFlags & 0x80L) != 0) {
            if (!userGroup) {
                messageText = "Typing ...";
            }
        } else {
            messageText = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (!userTyping) {
                messageText = lastMsg;
            }
        } else {
            messageText = null;
        }
        // Views are written only when 0x1 or 0x2 was set; a pass without either bit leaves the row
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.messageView, messageText);
            this.messageView.setTextColor(messageTextColor);
            TextViewBindingAdapter.setText(this.timeView, lastMsgDate);
            this.timeView.setTextColor(timeTextColor);
            TextViewBindingAdapter.setText(this.countView, unreadCountText);
            this.countView.setVisibility(countVisibility);
            TextViewBindingAdapter.setText(this.nameView, userName);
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a value for BR.user that is not a UserTable throws
        // ClassCastException at the cast.
        if (BR.user == variableId) {
            setUser((UserTable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The user object is not observed, so a change inside the same UserTable appears only after
     * setUser or invalidateAll is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
