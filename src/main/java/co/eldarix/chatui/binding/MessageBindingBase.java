/*
 * Abstract ViewDataBinding base that holds an avatar image view and an EmojiconTextView for the
 * message, both set once in the constructor, along with the bound ChatTable in mChatTable.
 * Subclasses implement setChatTable and decide how the message drives the two views.
 */
package co.eldarix.chatui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;

import hani.momanii.supernova_emoji_library.helper.EmojiconTextView;

public abstract class MessageBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatarView;
    @NonNull
    public final EmojiconTextView messageText;
    // variables
    @Nullable
    protected ChatTable mChatTable;

    protected MessageBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
                                 int _localFieldCount, @NonNull androidx.appcompat.widget.AppCompatImageView avatarView,
                                 @NonNull EmojiconTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.messageText = messageText;
    }
    public abstract void setChatTable(@Nullable ChatTable chatTable);

}
