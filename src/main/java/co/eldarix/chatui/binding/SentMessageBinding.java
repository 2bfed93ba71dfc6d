/*
 * Declares the sent-message row's binding. It holds final references to the root layout, avatar,
 * message text, reply preview and time, plus two bound values, a selected flag and the chat
 * entity. A subclass stores those values through its setters and reads them when it updates the
 * views.
 */
package co.eldarix.chatui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;

import hani.momanii.supernova_emoji_library.helper.EmojiconTextView;

public abstract class SentMessageBinding extends ViewDataBinding {
    // bindings
    protected boolean selected;
    /**
     * May be null, since setChatTable is declared to accept null.
     */
    protected ChatTable chatTable;
    // views
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final androidx.appcompat.widget.AppCompatImageView avatar;
    @NonNull public final EmojiconTextView messageText;
    @NonNull public final co.eldarix.chatui.views.ReplyView replyView;
    @NonNull public final TextView timeText;
    
    /**
     * Views are stored in parameter order. statusIcon and avatar share a type, so a caller that
     * swapped them would compile but bind the wrong view.
     */
    protected SentMessageBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull ConstraintLayout rootLayout,
            @NonNull androidx.appcompat.widget.AppCompatImageView statusIcon,
            @NonNull androidx.appcompat.widget.AppCompatImageView avatar,
            @NonNull EmojiconTextView messageText, @NonNull co.eldarix.chatui.views.ReplyView replyView,
            @NonNull TextView timeText ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatar = avatar;
        this.messageText = messageText;
        this.replyView = replyView;
        this.timeText = timeText;
    }
    public abstract void setSelected(boolean Selected);

    public abstract void setChatTable(@Nullable com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable ChatTable);
}
