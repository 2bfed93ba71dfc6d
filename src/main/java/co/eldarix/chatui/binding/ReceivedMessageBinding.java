/*
 * Declares the received-message row's binding. It holds final references to the root layout,
 * message text, reply preview, time and sender name, plus the bound chat entity that a subclass
 * reads when it fills those views.
 */
package co.eldarix.chatui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.eldarix.chatui.views.ReplyView;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;

import hani.momanii.supernova_emoji_library.helper.EmojiconTextView;

public abstract class ReceivedMessageBinding extends ViewDataBinding {
    // bindings
    protected ChatTable chatTable;
    // views
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final EmojiconTextView messageText;
    @NonNull public final ReplyView replyView;
    @NonNull public final TextView timeText;
    @NonNull public final TextView senderName;
    
    /**
     * Views are stored in parameter order. timeText and senderName share the TextView type, so
     * swapping them would compile but put each text in the wrong view.
     */
    protected ReceivedMessageBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull ConstraintLayout rootLayout,
            @NonNull androidx.appcompat.widget.AppCompatImageView avatar,
            @NonNull EmojiconTextView messageText, @NonNull ReplyView replyView, @NonNull TextView timeText,
            @NonNull TextView senderName ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.messageText = messageText;
        this.replyView = replyView;
        this.timeText = timeText;
        this.senderName = senderName;
    }
    /**
     * Null is accepted, and the subclass then hides the message text, the reply preview and the
     * sender name.
     */
    public abstract void setChatTable(@Nullable com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable ChatTable);
}
