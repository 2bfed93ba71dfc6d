/*
 * Declares the chat input screen's binding. It holds final references to the screen's views and
 * three bound values: a recording flag, a send-enabled flag, and the chat entity shown as a reply.
 * A subclass resolves the views and implements the setters, which store into the protected fields
 * that its binding pass then reads.
 */
package co.eldarix.chatui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.eldarix.chatui.views.AudioAndSendButton;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;

import hani.momanii.supernova_emoji_library.helper.EmojiconEditText;

public abstract class ChatInputBinding extends ViewDataBinding {
    // bindings
    protected boolean recording;
    /**
     * In the subclass this decides whether audioSendButton is shown. False, the default, hides it
     * once bindings run.
     */
    protected boolean sendEnabled;
    /**
     * The entity shown as a reply. Null is allowed, and the subclass then hides the reply preview
     * and micIcon.
     */
    protected ChatTable chatTable;
    // views
    @NonNull public final androidx.appcompat.widget.AppCompatImageView attachButton;
    @NonNull public final CardView cardContainer;
    @NonNull public final RecyclerView chatRecycler;
    @NonNull public final EmojiconEditText messageInput;
    @NonNull public final androidx.appcompat.widget.AppCompatImageView voiceButton;
    @NonNull public final androidx.appcompat.widget.AppCompatImageView sendIconButton;
    @NonNull public final androidx.appcompat.widget.AppCompatImageView micIcon;
    @NonNull public final ImageView emojiIcon;
    @NonNull public final AppCompatImageButton drawableButton;
    @NonNull public final FrameLayout replyContainer;
    @NonNull public final AudioAndSendButton audioSendButton;
    @NonNull public final TextView timeLabel;
    @NonNull public final co.eldarix.chatui.views.ReplyView replyView;
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final TextView nameLabel;
    @NonNull public final TextView statusLabel;
    
    /**
     * Views are stored in the order received. Several parameters share the AppCompatImageView
     * type, so a subclass that passes two of them swapped would still compile but bind the wrong
     * view.
     */
    protected ChatInputBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull androidx.appcompat.widget.AppCompatImageView attachButton,
            @NonNull CardView cardContainer, @NonNull RecyclerView chatRecycler, @NonNull EmojiconEditText messageInput,
            @NonNull androidx.appcompat.widget.AppCompatImageView voiceButton,
            @NonNull androidx.appcompat.widget.AppCompatImageView sendIconButton,
            @NonNull androidx.appcompat.widget.AppCompatImageView micIcon, @NonNull ImageView emojiIcon,
            @NonNull AppCompatImageButton drawableButton, @NonNull FrameLayout replyContainer,
            @NonNull AudioAndSendButton audioSendButton, @NonNull TextView timeLabel,
            @NonNull co.eldarix.chatui.views.ReplyView replyView,
            @NonNull ConstraintLayout rootLayout, @NonNull ScrollView scrollView, @NonNull TextView labelText,
            @NonNull View dividerView, @NonNull TextView nameLabel, @NonNull TextView statusLabel ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachButton = attachButton;
        this.cardContainer = cardContainer;
        this.chatRecycler = chatRecycler;
        this.messageInput = messageInput;
        this.voiceButton = voiceButton;
        this.sendIconButton = sendIconButton;
        this.micIcon = micIcon;
        this.emojiIcon = emojiIcon;
        this.drawableButton = drawableButton;
        this.replyContainer = replyContainer;
        this.audioSendButton = audioSendButton;
        this.timeLabel = timeLabel;
        this.replyView = replyView;
        this.rootLayout = rootLayout;
        this.nameLabel = nameLabel;
        this.statusLabel = statusLabel;
    }
    /**
     * Implementations store the flag and schedule a rebind. The views change only when bindings
     * next execute, not inside this call.
     */
    public abstract void setSendEnabled(boolean SendEnabled);

    public abstract void setRecording(boolean Recording);
    /**
     * Returns the stored field, which is the last value passed to setRecording, even before a
     * rebind has applied it to the views.
     */
    public boolean isRecording() {
        return recording;
    }

    public abstract void setChatTable(@Nullable com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable ChatTable);
}
