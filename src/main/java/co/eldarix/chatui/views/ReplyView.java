/*
 * Shows the message a reply quotes. setChatTable looks up the quoted message by reply id and
 * passes it to setReplyTable. setReplyTable binds it, picks the avatar picture and asks the chat
 * DAO for a row count, which it stores as replyMsgPos. loadSubscription and countSubscription each
 * hold at most one live subscription, and a new lookup disposes the old one, so results for an
 * earlier message are dropped. Database work runs on an io thread, and results arrive on the main
 * thread.
 */
package co.eldarix.chatui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import co.eldarix.chatui.R;
import co.eldarix.chatui.binding.MessageBindingBase;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.BaseLayout;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ReplyView extends BaseLayout {
    private MessageBindingBase binding;
    private Disposable loadSubscription;
    private Disposable countSubscription;
    /**
     * Stays 0 until a count arrives, and keeps the previous reply's value until a newer count
     * replaces it.
     */
    private int replyMsgPos;

    public ReplyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReplyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context, attrs, defStyleAttr);
    }


    public static void bind(ReplyView replyView, ChatTable chatTable) {
        replyView.setChatTable(chatTable);
    }

    public static void bindReply(ReplyView replyView, ChatTable chatTable) {
        replyView.setReplyTable(chatTable);
    }

    private void inflateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.reply_layout, this, true);
    }

    /**
     * Runs from doOnCancel on the message lookup and disposes loadSubscription if it is still
     * live.
     */
    private void cancelLoad() throws Exception {
        if (loadSubscription != null && !loadSubscription.isDisposed()) {
            loadSubscription.dispose();
        }
    }

    private void setImage(String path) {
        Glide.with(getContext())
                .load(path)
                .apply(new RequestOptions()
                        .centerInside()
                        .optionalCenterCrop()
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .signature(new ObjectKey(path))
                        .placeholder(R.drawable.image_placeholder)
                        .error(R.drawable.image_placeholder))
                .into(binding.avatarView);
    }
    private void setReplyMsgPos(int replyMsgPos) {
        this.replyMsgPos = replyMsgPos;
    }

    public int getReplyMsgPos() {
        return replyMsgPos;
    }

    /**
     * cancelGroupCount and cancelUserCount run from doOnCancel on the two count queries, and both
     * act on countSubscription.
     */
    private void cancelGroupCount() throws Exception {
        if (countSubscription != null && !countSubscription.isDisposed()) {
            countSubscription.dispose();
        }
    }

    private void cancelUserCount() throws Exception {
        if (countSubscription != null && !countSubscription.isDisposed()) {
            countSubscription.dispose();
        }
    }

    
    public void setChatTable(ChatTable chatTable) {
        if (loadSubscription != null && !loadSubscription.isDisposed()) {
            loadSubscription.dispose();
        }

        // Only a chat whose download flag is false starts the lookup; null or downloaded chats
        // leave the current reply display as it is.
        if (chatTable != null && !chatTable.isDownloaded()) {
            loadSubscription = appDatabase.chatDao()
                    .getMsgById(chatTable.getReplyMsgId())
                    .subscribeOn(Schedulers.io())
                    .doOnCancel(this::cancelLoad)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::setReplyTable, error ->  Log.e("replyView", error.getMessage()));
        }
    }

    
    public void setReplyTable(ChatTable replychat) {

        // Null also reaches the binding, while the avatar, count subscription and replyMsgPos keep
        // their old state.
        this.binding.setChatTable(replychat);
        // A thumbnail is used only for types up to 5 with a non-empty thumbnail path; the branches
        // below map pairs of types to fixed drawables. Example: type 6 with a thumbnail fails the
        // type test and gets ic_type_6, while type 3 without one matches no branch, so the avatar
        // keeps its previous picture.
        if (replychat != null && replychat.getThnFilePath() != null && !replychat.getThnFilePath().isEmpty() && replychat.getType() <= 5) {
            setImage(replychat.getThnFilePath());
        }
        else if(replychat != null && (replychat.getType() == 7 || replychat.getType() == 6) ) {
            this.binding.avatarView.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.ic_type_6, null));
        }
        else if(replychat != null && (replychat.getType() == 9 || replychat.getType() == 8) ) {
            this.binding.avatarView.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.ic_type_8, null));
        }
        else if(replychat != null && (replychat.getType() == 13 || replychat.getType() == 12) ) {
            this.binding.avatarView.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.ic_type_12, null));
        }
        else if(replychat != null && (replychat.getType() == 14 || replychat.getType() == 15) ) {
            this.binding.avatarView.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.ic_type_14, null));
        }
        else if(replychat != null && (replychat.getType() == 16 || replychat.getType() == 17) ) {
            this.binding.avatarView.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.ic_type_16, null));
        }
        else if(replychat != null && (replychat.getType() == 18 || replychat.getType() == 19) ) {
            this.binding.avatarView.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.ic_type_18, null));
        }
        else if(replychat != null && (replychat.getType() == 20 || replychat.getType() == 21) ) {
            this.binding.avatarView.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.ic_type_20, null));
        }
        else if(replychat != null && (replychat.getType() == 22 || replychat.getType() == 23) ) {
            this.binding.avatarView.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.ic_type_22, null));
        }
        else if(replychat != null && (replychat.getType() == 24 || replychat.getType() == 25) ) {
            this.binding.avatarView.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.ic_type_24, null));
        }


        if (replychat != null) {

            // Cancels the count for the previously shown reply so that a late result cannot
            // overwrite this reply's position.
            if (countSubscription != null && !countSubscription.isDisposed()) {
                countSubscription.dispose();
            }

            // Group chats are counted by recipient and timestamp; one-to-one chats also pass the
            // sender.
            if (replychat.isGroupChat()) {
                countSubscription = appDatabase.chatDao()
                        .getRowCountGroup(replychat.getTo(), (replychat.getTimeStamp()))
                        .subscribeOn(Schedulers.io())
                        .doOnCancel(this::cancelGroupCount)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(count -> setReplyMsgPos((int) count), error ->
                                Log.e("replyView", error.getMessage()));
            } else {
                countSubscription = appDatabase.chatDao()
                        .getRowCountUser(replychat.getFrom(), replychat.getTo(), (replychat.getTimeStamp()))
                        .subscribeOn(Schedulers.io())
                        .doOnCancel(this::cancelUserCount)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(count -> setReplyMsgPos((int) count), error ->
                                Log.e("replyView", error.getMessage()));
            }

        }

    }
}
