/*
 * Shows a chat message image through Glide, choosing between the full file and the thumbnail from
 * the message's download flag, its type and a visibility stream. bind sets the chat before
 * subscribing, because each visibility value reads chatTable. The subscription lives while the
 * view is attached: detaching disposes it, and attaching again resubscribes to the stored subject,
 * which as a BehaviorSubject replays its latest value at once.
 */
package co.eldarix.chatui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

import co.eldarix.chatui.R;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.disposables.Disposable;

public class CustomImageView extends AppCompatImageView {
    private ChatTable chatTable;
    /**
     * Once true, it stays true for the current chat: onVisibilityChanged then leaves the image
     * alone, and only setChatTable recomputes it.
     */
    private boolean showingFullImage;
    private boolean visible;
    private boolean firstEmission = true;
    private Disposable disposable;
    private BehaviorSubject<Boolean> visibilitySubject;

    public CustomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void disposeSubscription() throws Exception {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private void onVisibilityChanged(Boolean isVisible) throws Exception {
        // Example with a downloaded message: true arrives first and loads the thumbnail; a later
        // false loads getFilePath and latches showingFullImage, so further values change nothing.
        if (firstEmission || visible != isVisible) {
            this.visible = isVisible;

            if (!showingFullImage) {
                // Full image only while not visible and when downloaded or of an odd type
                showingFullImage = !isVisible && (chatTable.isDownloaded() || chatTable.getType() % 2 == 1);
                setImage(showingFullImage ? chatTable.getFilePath() : chatTable.getThnFilePath());
            }
        }
    }


    public static void bind(CustomImageView imageView, ChatTable chatTable, BehaviorSubject<Boolean> isVisible) {
        imageView.setChatTable(chatTable);
        imageView.setObservation(isVisible);
    }

    private void setImage(String path) {
        Glide.with(getContext())
                .load(path)
                .apply(new RequestOptions()
                        .fitCenter()
                        .optionalCenterCrop()
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .signature(new ObjectKey(chatTable.isDownloaded()))
                        .placeholder(R.drawable.image_placeholder)
                        .error(R.drawable.image_placeholder))
                .into(this);
    }

    private void setObservation(BehaviorSubject<Boolean> isVisible) {
        if (isVisible != null) {
            // Only one subscription is kept. A new stream replaces the previous one.
            visibilitySubject = isVisible;
            if (disposable != null) {
                disposable.dispose();
            }
            if (disposable == null || disposable.isDisposed()) {
                // Failures inside onVisibilityChanged are logged within the consumer, so one bad
                // value does not end the subscription.
                disposable = isVisible
                        .doOnDispose(this::disposeSubscription)
                        .subscribe(value -> {
                            try {
                                onVisibilityChanged(value);
                            } catch (Exception e) {
                                Log.e("CustomImageView", "Visibility change failed", e);
                            }
                        }, error -> Log.e("CustomImageView", "Visibility stream failed", error));
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (visibilitySubject != null && (disposable == null || disposable.isDisposed())) {
            setObservation(visibilitySubject);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDetachedFromWindow();
    }

    public void setChatTable(ChatTable chatTable) {
        // Null is ignored, and the same message with an unchanged download flag does not reload,
        // so repeated binds do not restart the Glide request.
        if (chatTable != null && (this.chatTable == null ||
                !this.chatTable.getMsgId().equals(chatTable.getMsgId()) ||
                this.chatTable.isDownloaded() != chatTable.isDownloaded())) {
            this.chatTable = chatTable;
            // Uses the last visibility value seen, which is false before any emission, so a
            // downloaded or odd-type message starts on the full file.
            showingFullImage = !visible && (chatTable.isDownloaded() || chatTable.getType() % 2 == 1);
            setImage(showingFullImage ? chatTable.getFilePath() : chatTable.getThnFilePath());
        }
    }
}
