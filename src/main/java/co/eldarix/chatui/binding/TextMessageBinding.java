/*
 * Declares the shared shape of a text message item binding. It holds public references to six
 * views, assigned once in the constructor, and protected fields for the incoming flag, a
 * BehaviorSubject and a ChatTable. Subclasses fill these fields through the abstract setters;
 * IncomingTextBinding extends it and writes all three.
 */
package co.eldarix.chatui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.eldarix.chatui.views.CustomImageView;
import co.eldarix.chatui.views.ReplyView;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;

import hani.momanii.supernova_emoji_library.helper.EmojiconTextView;

/**
 * Subclasses pass their mapped views up through the constructor. The view fields are final, so the
 * set of views is fixed for the life of the binding.
 */
public abstract class TextMessageBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final CustomImageView attachmentImage;
    @NonNull
    public final AppCompatImageView statusIcon;
    @NonNull
    public final EmojiconTextView messageText;
    @NonNull
    public final ReplyView replyView;
    @NonNull
    public final TextView timeText;
    // variables
    protected boolean mIncoming;
    @Nullable
    protected io.reactivex.subjects.BehaviorSubject mAvatarModel;
    @Nullable
    protected ChatTable mChatTable;

    protected TextMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root
        , CustomImageView attachmentImage
        , AppCompatImageView statusIcon
        , EmojiconTextView messageText
        , ReplyView replyView
        , TextView timeText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.attachmentImage = attachmentImage;
        this.statusIcon = statusIcon;
        this.messageText = messageText;
        this.replyView = replyView;
        this.timeText = timeText;
    }

    public abstract void setIncoming( boolean Incoming);

    public abstract void setAvatarModel( @Nullable io.reactivex.subjects.BehaviorSubject AvatarModel);

    public abstract void setChatTable( @Nullable ChatTable ChatTable);

}
