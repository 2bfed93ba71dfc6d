/*
 * Binds one ChatTable row to a file-message layout of eight mapped views. setChatTable and
 * invalidateAll set bits in dirtyFlags and schedule a rebind. executeBindings then copies and
 * clears those bits under a lock, reads the row once, and derives the bubble background, reply and
 * sender visibility, the texts and a file-type icon. The views are written only when the chatTable
 * or invalidate-all bit was set, so a pass with neither bit changes nothing.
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import co.eldarix.chatui.BR;
import co.eldarix.chatui.R;
import co.eldarix.chatui.views.ProgressView;
import co.eldarix.chatui.views.ReplyView;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;

/**
 * The six message views it fills come through the ChatMessageBaseBinding constructor; only the
 * root FrameLayout and the ProgressView are held here.
 */
public class ChatFileItemBinding extends ChatMessageBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final FrameLayout rootFrame;
    private final ProgressView progressView;
    // bit 0: chatTable, bit 2: invalidate all
    private long dirtyFlags = -1;

    public ChatFileItemBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 8 views, in slots 0 to 7, and passes the array to the private
        // constructor, which casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ChatFileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: 1 is the root layout, 4 the image view that later shows the file
        // icon, 5 the message text, 3 the reply view, 6 the time text and 2 the sender text; slots
        // 0 and 7 are kept in this class.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (AppCompatImageView) bindings[4]
                , (TextView) bindings[5]
                , (ReplyView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.progressView = (ProgressView) bindings[7];
        this.progressView.setTag(null);
        this.messageText.setTag(null);
        this.replyView.setTag(null);
        this.timeText.setTag(null);
        this.senderText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores the row, sets bit 0x1 under the lock, notifies property listeners, then requests a
     * rebind; the views change only when executeBindings runs. A null row is accepted and binds
     * null texts, the file_bubble_end background and the default icon.
     */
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
     * The dirty bits are copied and zeroed in one synchronized block, so a setter that runs during
     * the pass marks the field again and gets its own later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChatTable chatTable = this.chatTable;
        // 0x5 is chatTable (0x1) or invalidate-all (0x4); either bit means every value derived
        // from the row is recomputed.
        long chatTableFlags = dirtyFlags & 0x5L;
        int chatTableType;
        Drawable backgroundDrawable;
        boolean typeTwelve;
        String chatTableDisplayFileName;
        String chatTableFormattedTime;
        int chatTableReplyMsgViewVISIBLEViewGONE;
        int chatTableGroupChatChatTableStartViewVISIBLEViewGONE;
        String chatTableFromName;

        if (chatTableFlags != 0) {
            boolean chatTableStart;
            boolean chatTableReplyMsg;
            boolean chatTableGroupChat;
            // A null row falls back to type 0, false and null for every value read here.
            if (chatTable != null) {
                chatTableStart = chatTable.isStart();
                chatTableDisplayFileName = chatTable.getDisplayFileName();
                chatTableFormattedTime = chatTable.getFormattedTime();
                chatTableReplyMsg = chatTable.isReplyMsg();
                chatTableGroupChat = chatTable.isGroupChat();
                chatTableFromName = chatTable.getFromName();
                chatTableType = chatTable.getType();
            } else {
                chatTableType = 0;
                chatTableStart = false;
                chatTableDisplayFileName = null;
                chatTableFormattedTime = null;
                chatTableReplyMsg = false;
                chatTableGroupChat = false;
                chatTableFromName = null;
            }
            // These blocks set marks on the local copy only, recording which branch was taken, for
            // example 0x40000 for a start-side row and 0x20000 otherwise; later steps test the
            // marks instead of re-evaluating the condition.
            if (chatTableFlags != 0) {
                if (chatTableStart) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (chatTableReplyMsg) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // Start-side rows get file_bubble_start and all others file_bubble_end, loaded with
            // the root layout's context.
            backgroundDrawable = AppCompatResources.getDrawable(this.rootLayout.getContext(), chatTableStart ? R.drawable.file_bubble_start : R.drawable.file_bubble_end);
            chatTableReplyMsgViewVISIBLEViewGONE = chatTableReplyMsg ? android.view.View.VISIBLE : android.view.View.GONE;
            // the sender name is only shown for incoming group messages
            boolean showSender = chatTableGroupChat & chatTableStart;
            // Type 12 is tested first because it opens the icon chain below; its 0x400 or 0x200
            // mark decides whether type 13 is checked next.
            typeTwelve = chatTableType == 12;

            if ((dirtyFlags & 0x5L) != 0) {
                if (showSender) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (typeTwelve) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            // For example, a group row with isStart true shows senderText, while a group row with
            // isStart false, or any row with isGroupChat false, hides it with GONE.
            chatTableGroupChatChatTableStartViewVISIBLEViewGONE = showSender ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            backgroundDrawable = null;
            typeTwelve = false;
            chatTableType = 0;
            chatTableFormattedTime = null;
            chatTableReplyMsgViewVISIBLEViewGONE = 0;
            chatTableDisplayFileName = null;
            chatTableGroupChatChatTableStartViewVISIBLEViewGONE = 0;
            chatTableFromName = null;
        }

        // pick the file icon by message type, checked in pairs of types
        boolean typeTwelveOrThirteen;
        // Within each pair the second type is tested only when the first missed (marks 0x200,
        // 0x800, 0x200000, 0x800000, 0x80000), and the next pair only when both missed (marks 0x8,
        // 0x2000, 0x8000000, 0x20); each stage rereads getType from a non-null row.
        if ((dirtyFlags & 0x200L) != 0) {
            if (chatTable != null) {
                chatTableType = chatTable.getType();
            }
            typeTwelveOrThirteen = chatTableType == 13;
        } else {
            typeTwelveOrThirteen = false;
        }
        // Merges the first pair, so the flag is true for type 12 or 13; mark 0x10 ends the chain
        // there, and 0x8 lets the 14/15 stage run.
        if ((dirtyFlags & 0x5L) != 0) {
            if (typeTwelve) {
                typeTwelveOrThirteen = true;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (typeTwelveOrThirteen) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        } else {
            typeTwelveOrThirteen = false;
        }

        boolean typeFourteen;
        if ((dirtyFlags & 0x8L) != 0) {
            if (chatTable != null) {
                chatTableType = chatTable.getType();
            }
            typeFourteen = chatTableType == 14;
            if ((dirtyFlags & 0x8L) != 0) {
                if (typeFourteen) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            typeFourteen = false;
        }

        boolean typeFourteenOrFifteen;
        if ((dirtyFlags & 0x800L) != 0) {
            if (chatTable != null) {
                chatTableType = chatTable.getType();
            }
            typeFourteenOrFifteen = chatTableType == 15;
        } else {
            typeFourteenOrFifteen = false;
        }
        // Same merge for 14/15: a hit sets mark 0x4000 and ends the chain, and a miss sets 0x2000
        // for the 16/17 stage.
        if ((dirtyFlags & 0x8L) != 0) {
            if (typeFourteen) {
                typeFourteenOrFifteen = true;
            }
            if ((dirtyFlags & 0x8L) != 0) {
                if (typeFourteenOrFifteen) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            typeFourteenOrFifteen = false;
        }

        boolean typeSixteen;
        if ((dirtyFlags & 0x2000L) != 0) {
            if (chatTable != null) {
                chatTableType = chatTable.getType();
            }
            typeSixteen = chatTableType == 16;
            if ((dirtyFlags & 0x2000L) != 0) {
                if (typeSixteen) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        } else {
            typeSixteen = false;
        }

        boolean typeSixteenOrSeventeen;
        if ((dirtyFlags & 0x200000L) != 0) {
            if (chatTable != null) {
                chatTableType = chatTable.getType();
            }
            typeSixteenOrSeventeen = chatTableType == 17;
        } else {
            typeSixteenOrSeventeen = false;
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            if (typeSixteen) {
                typeSixteenOrSeventeen = true;
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                if (typeSixteenOrSeventeen) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        } else {
            typeSixteenOrSeventeen = false;
        }

        boolean typeEighteen;
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (chatTable != null) {
                chatTableType = chatTable.getType();
            }
            typeEighteen = chatTableType == 18;
            if ((dirtyFlags & 0x8000000L) != 0) {
                if (typeEighteen) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        } else {
            typeEighteen = false;
        }

        boolean typeEighteenOrNineteen;
        if ((dirtyFlags & 0x800000L) != 0) {
            if (chatTable != null) {
                chatTableType = chatTable.getType();
            }
            typeEighteenOrNineteen = chatTableType == 19;
        } else {
            typeEighteenOrNineteen = false;
        }
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (typeEighteen) {
                typeEighteenOrNineteen = true;
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                if (typeEighteenOrNineteen) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            typeEighteenOrNineteen = false;
        }

        boolean typeTwenty;
        if ((dirtyFlags & 0x20L) != 0) {
            if (chatTable != null) {
                chatTableType = chatTable.getType();
            }
            typeTwenty = chatTableType == 20;
            if ((dirtyFlags & 0x20L) != 0) {
                if (typeTwenty) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            typeTwenty = false;
        }

        // Type 21 is checked only when mark 0x80000 shows the type was not 20; chatTableType still
        // holds the value last read from the row.
        boolean typeTwentyOrTwentyOne = (dirtyFlags & 0x80000L) != 0 && chatTableType == 21;
        Drawable fileIcon;
        if ((dirtyFlags & 0x20L) != 0) {
            if (typeTwenty) {
                typeTwentyOrTwentyOne = true;
            }
            if ((dirtyFlags & 0x20L) != 0) {
                if (typeTwentyOrTwentyOne) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // The last stage picks file_type_20 for types 20 and 21, and file_type_default for any
            // type the chain did not match, for example 0 or 22.
            fileIcon = AppCompatResources.getDrawable(this.avatarImage.getContext(),
                    typeTwentyOrTwentyOne ? R.drawable.file_type_20 : R.drawable.file_type_default);
        } else {
            fileIcon = null;
        }
        // The earlier pairs then override in reverse order: a stage whose mark is set replaces the
        // icon only on a hit, and a stage whose mark is absent resets it to null. For type 16,
        // marks 0x20 and 0x8000000 are absent, so the icon is null twice, then the 16/17 stage
        // sets file_type_16 and the 14/15 stage keeps it.
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (typeEighteenOrNineteen) {
                fileIcon = AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.file_type_18);
            }
        } else {
            fileIcon = null;
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            if (typeSixteenOrSeventeen) {
                fileIcon = AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.file_type_16);
            }
        } else {
            fileIcon = null;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            if (typeFourteenOrFifteen) {
                fileIcon = AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.file_type_14);
            }
        } else {
            fileIcon = null;
        }

        // Type 12 or 13 gets file_type_12 directly, and any other type takes the icon chosen
        // above; without 0x1 or 0x4 the result is null and is not applied.
        long bindFlags = dirtyFlags & 0x5L;
        Drawable fileIconDrawable = bindFlags != 0
                ? typeTwelveOrThirteen ? AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.file_type_12) : fileIcon
                : null;

        if (bindFlags != 0) {
            // The row is stored as the root layout's tag, so code that holds the view can get its
            // ChatTable back.
            this.rootLayout.setTag(chatTable);
            ViewBindingAdapter.setBackground(this.rootLayout, backgroundDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.avatarImage, fileIconDrawable);
            // ProgressView and ReplyView receive the whole row through their static bind methods;
            // the reply view's visibility is set after its bind, from isReplyMsg.
            ProgressView.bind(this.progressView, chatTable);
            this.messageText.setText(chatTableDisplayFileName);
            ReplyView.bind(this.replyView, chatTable);
            this.replyView.setVisibility(chatTableReplyMsgViewVISIBLEViewGONE);
            this.timeText.setText(chatTableFormattedTime);
            this.senderText.setText(chatTableFromName);
            this.senderText.setVisibility(chatTableGroupChatChatTableStartViewVISIBLEViewGONE);
        }
    }

    /**
     * True while any bit is set, that is after setChatTable or invalidateAll and before the next
     * executeBindings clears the field.
     */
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
     * Assigns 0x4 rather than OR-ing it; executeBindings treats 0x4 like 0x1 and redoes the whole
     * bind, so an earlier chatTable bit is not needed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Only BR.chatTable is accepted and routed to setChatTable, where an object of another type
     * fails at the cast; every other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.chatTable == variableId) {
            setChatTable((ChatTable) variable);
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
