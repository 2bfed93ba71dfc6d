/*
 * Declares the shared shape of a media message item binding. It holds public references to seven
 * views, assigned once in the constructor, and protected received, showProgress and chatTable
 * fields for subclasses.
 */
package co.eldarix.chatui.binding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.eldarix.chatui.views.ReplyView;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;

/**
 * Subclasses must implement the three setters. The constructor passes the binding component, root
 * and local field count up to ViewDataBinding before storing the views.
 */
public abstract class MediaMessageBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView playButton;
    @NonNull
    public final AppCompatImageView replyIcon;
    @NonNull
    public final ReplyView replyView;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView timeText;
    // variables
    protected boolean received;
    /**
     * No abstract setter is declared here for showProgress.
     */
    protected boolean showProgress;
    @Nullable
    protected ChatTable chatTable;
    protected MediaMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root
        , AppCompatImageView playButton
        , AppCompatImageView replyIcon
        , ReplyView replyView
        , SeekBar seekBar
        , TextView durationText
        , TextView timeText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.playButton = playButton;
        this.replyIcon = replyIcon;
        this.replyView = replyView;
        this.seekBar = seekBar;
        this.durationText = durationText;
        this.timeText = timeText;
    }

    public abstract void setIncoming( boolean Incoming);

    public abstract void setReceived( boolean Received);

    /**
     * chatTable may be null, as the annotation allows.
     */
    public abstract void setChatTable( @Nullable ChatTable ChatTable);

}
