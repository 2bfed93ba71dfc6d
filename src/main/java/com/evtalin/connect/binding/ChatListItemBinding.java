package com.evtalin.connect.binding;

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

import hani.momanii.supernova_emoji_library.helper.EmojiconTextView;

import society.connect.R;

/**
 * Binds one chat list entry. Bit 0x1 means the user changed and 0x2 means a full rebind. Higher
 * bits are set only on the local copy to steer this pass.
 */
public class ChatListItemBinding extends ChatItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl20, 5);
        sViewsWithIds.put(R.id.profilePic, 6);
        sViewsWithIds.put(R.id.barrier, 7);
    }

    // views
    private final ConstraintLayout rootLayout;

    /**
     * All bits set until the first pass. The constructor then narrows it to 0x2 through
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ChatListItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root, four bound TextViews at 1 to 4, and the id-only guideline,
        // picture and barrier at 5 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ChatListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (Barrier) bindings[7]
        , (Guideline) bindings[5]
        , (AppCompatImageView) bindings[6]
        , (EmojiconTextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        this.timeText.setTag(null);
        this.nameText.setTag(null);
        this.badgeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (67 == variableId) {
            setUser((UserTable) variable);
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

    @Override
    public void setUser(UserTable user) {
        this.user = user;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers with property id 67, then schedules the rebind.
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String userName = null;
        int userUnReadMsgCountInt0 = 0;
        int messageTextColor = 0;
        int userUnReadMsgCountInt0ViewGONEViewVISIBLE = 0;
        com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.UserTable user = this.user;
        int timeTextColor = 0;
        java.lang.String userFormattedDateLastMsg = null;
        java.lang.String userWhoIsTypingJavaLangStringTypingDotDotDot = null;
        java.lang.String unReadCountText = null;
        boolean userIsTyping = false;
        boolean userEmpty = false;
        boolean userIsGroup = false;
        java.lang.String userLastMsg = null;
        java.lang.String messageTextValue = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null user, the count stays 0 and typing stays false. The row then looks like
            // a read, non-typing entry with no message.
            if (user != null) {
                // read user.unReadMsgCount
                userUnReadMsgCountInt0 = user.getUnReadMsgCount();
                // read user.name
                userName = user.getName();
                // read user.formattedDateLastMsg
                userFormattedDateLastMsg = user.getFormattedDateLastMsg();
                // read user.isTyping
                userIsTyping = user.isTyping();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // 0x80 means typing and selects the typing hint. 0x40 means not typing and selects
                // the last message. Only one of the two branches below runs.
                if (userIsTyping) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            // read user.unReadMsgCount == 0
            userEmpty = (userUnReadMsgCountInt0) == (0);
            // read (user.unReadMsgCount) + ("")
            unReadCountText = (userUnReadMsgCountInt0) + ("");
            if ((dirtyFlags & 0x3L) != 0) {
                if (userEmpty) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            }


            // Unread messages turn both the time and the message green. With none, both stay dark
            // gray.
            if (userEmpty) {
                // read @color/dark_gray
                timeTextColor = ViewDataBinding.getColorFromResource(timeText, R.color.dark_gray);
            } else {
                // read @color/md_green_300
                timeTextColor = ViewDataBinding.getColorFromResource(timeText, R.color.md_green_300);
            }
            if (userEmpty) {
                // read @color/dark_gray
                messageTextColor = ViewDataBinding.getColorFromResource(messageText, R.color.dark_gray);
            } else {
                // read @color/md_green_300
                messageTextColor = ViewDataBinding.getColorFromResource(messageText, R.color.md_green_300);
            }
            // read user.unReadMsgCount == 0 ? View.GONE : View.VISIBLE
            userUnReadMsgCountInt0ViewGONEViewVISIBLE = ((userEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            if ((dirtyFlags & 0x80L) != 0) {
                if (user != null) {
                    // read user.isGroup
                    userIsGroup = user.isGroup();
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    // A group picks 0x8 to prefix who is typing. A one-to-one chat picks 0x4 and
                    // the plain hint.
                    if (userIsGroup) {
                        dirtyFlags |= 0x8L;
                    } else {
                        dirtyFlags |= 0x4L;
                    }
                }
            }
            if ((dirtyFlags & 0x40L) != 0) {

                if (user != null) {
                    // read user.lastMsg
                    userLastMsg = user.getLastMsg();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // read ((user != null) ? (user.whoIsTyping) : (null)) + (" Typing ...")
            userWhoIsTypingJavaLangStringTypingDotDotDot = ((user != null) ? (user.getWhoIsTyping()) : (null)) + (" Typing ...");
        }
        // A group that is typing keeps the prefixed text built above. A one-to-one chat that is
        // typing gets the plain hint.
        if ((dirtyFlags & 0x80L) != 0) {
            if (!userIsGroup) {
                userWhoIsTypingJavaLangStringTypingDotDotDot = "Typing ...";
            }
        } else {
            userWhoIsTypingJavaLangStringTypingDotDotDot = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // a typing user shows the typing hint, otherwise the last message
            messageTextValue = ((userIsTyping) ? (userWhoIsTypingJavaLangStringTypingDotDotDot) : (userLastMsg));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, messageTextValue);
            this.messageText.setTextColor(messageTextColor);
            TextViewBindingAdapter.setText(this.timeText, userFormattedDateLastMsg);
            this.timeText.setTextColor(timeTextColor);
            TextViewBindingAdapter.setText(this.nameText, unReadCountText);
            // A count of zero hides the count view (GONE) and frees its layout space.
            this.nameText.setVisibility(userUnReadMsgCountInt0ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.badgeText, userName);
        }
    }
}
