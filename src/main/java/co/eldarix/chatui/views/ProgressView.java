/*
 * Inflates progress_layout through data binding. For a chat message not yet downloaded, it looks
 * up the file row by message id on an io thread and binds it on the main thread. Each setChatTable
 * call cancels the previous lookup, so a reused view does not receive an older message's file.
 * Detaching cancels a running lookup and flags it, and the next attach repeats the lookup for the
 * same message.
 */
package co.eldarix.chatui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import co.eldarix.chatui.R;
import co.eldarix.chatui.binding.ChatFileBaseBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.BaseLayout;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.FileTable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ProgressView extends BaseLayout {
    private ChatFileBaseBinding binding;
    private Disposable loadSubscription;
    private ChatTable boundChatTable;
    /**
     * True only when a lookup was still live at detach; it is cleared before the retry so the
     * retry runs once.
     */
    private boolean reloadOnAttach;

    
    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    
    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context, attrs, defStyleAttr);
    }

    private void inflateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.progress_layout, this, true);
    }

    private void bindFile(FileTable file) throws Exception {
        binding.setFileTable(file);
    }

    public static void bind(ProgressView progressView, ChatTable chatTable) {
        progressView.setChatTable(chatTable);
    }

    
    public void setChatTable(ChatTable chatTable) {
        boundChatTable = chatTable;
        reloadOnAttach = false;
        if (loadSubscription != null && !loadSubscription.isDisposed()) {
            loadSubscription.dispose();
        }

        // Null or downloaded messages start no lookup, so the binding keeps whatever file it last
        // received.
        if (chatTable != null && !chatTable.isDownloaded()) {
            loadSubscription = appDatabase.fileDao()
                    .getFileById(chatTable.getMsgId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(fileTable -> bindFile(fileTable), error ->  Log.e("progress exception", error.getMessage()));
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (reloadOnAttach) {
            reloadOnAttach = false;
            // Passes the stored chat back through setChatTable, which again skips null or
            // downloaded ones.
            setChatTable(boundChatTable);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (loadSubscription != null && !loadSubscription.isDisposed()) {
            loadSubscription.dispose();
            reloadOnAttach = true;
        }
        super.onDetachedFromWindow();
    }
}
