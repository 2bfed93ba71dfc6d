/*
 * Lets the user pick up to five photos or videos with the Pix picker, previews the last one and
 * sends them with a caption. init configures and starts Pix with request code 100, and
 * onActivityResult matches that code to turn each returned path into a ChatHistory message in
 * mediaStore. Pressing send stores the caption as the title and puts mediaStore into WeakCache
 * under "media". A cancelled or empty pick closes the activity without publishing anything.
 */
package co.eldarix.chatui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.view.View;
import android.webkit.MimeTypeMap;

import co.eldarix.chatui.R;
import co.eldarix.chatui.binding.InputBarBinding;
import co.eldarix.chatui.model.ChatHistory;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.activity.SuperBindingActivity;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.WeakCache;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fxn.pix.Options;
import com.fxn.pix.Pix;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the Pix media picker and previews the picked file. On send, it publishes the messages and
 * the typed caption under "media" in WeakCache.
 */
public class MediaPickerActivity extends SuperBindingActivity<InputBarBinding> {
    private ChatHistory mediaStore = new ChatHistory();
    private ArrayList<String> selectedImages = new ArrayList<>();
    private Options pixOptions;

    /**
     * The caption is trimmed, so a caption of only spaces becomes an empty title. The activity
     * closes right after publishing.
     */
    private void onSendClicked(View view) {
        String content = binding.messageInput.getText().toString().trim();
        mediaStore.setTitle(content);
        WeakCache.getInstance().put("media", mediaStore);
        finish();
    }

    public static void start(Context context, boolean doSupportVideo) {
        Intent starter = new Intent(context, MediaPickerActivity.class);
        starter.putExtra("doSupportVideo", doSupportVideo);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pick_image;
    }

    @Override
    public void init() {
        setupView();
        // Defaults to true when the extra is absent, so videos are offered unless start was called
        // with false.
        boolean doSupportVideo = getIntent().getBooleanExtra("doSupportVideo", true);
        binding.sendButton.setOnClickListener(this::onSendClicked);
        pixOptions = Options.init();
        // Must equal the case handled in onActivityResult, or the picked files are never read.
        pixOptions.setRequestCode(100);
        pixOptions.setCount(5);
        pixOptions.setFrontfacing(false);
        pixOptions.setPreSelectedUrls(selectedImages);
        pixOptions.setExcludeVideos(!doSupportVideo);
        pixOptions.setVideoDurationLimitinSeconds(300);
        pixOptions.setScreenOrientation(1);
        pixOptions.setPath("/SC/new");
        Pix.start(this, pixOptions);
        // Sizes the preview view to the full screen width and height.
        Point xy = ScreenUtils.getScreenSize(context);
        ScreenUtils.setViewSize(binding.attachIcon, xy.x, xy.y);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    selectedImages = data.getStringArrayListExtra(Pix.IMAGE_RESULTS);
                    if (selectedImages == null || selectedImages.isEmpty()) {
                        finish();
                    } else {
                        String fileNamePath = null;
                        List<ChatHistory.Message2> list = new ArrayList<>();
                        // When the loop ends, fileNamePath holds the last path, which is the one
                        // previewed below.
                        for (String nw : selectedImages) {
                            fileNamePath = nw;
                            // The name is the text after the last "/" and the type is the text
                            // after the last "."; the MIME type comes from that extension. For
                            // example, "IMG_1.jpg" gives "jpg" and "image/jpeg".
                            list.add(mediaStore.createMessage(fileNamePath, fileNamePath.substring(fileNamePath.lastIndexOf("/") + 1), fileNamePath.substring(fileNamePath.lastIndexOf(".") + 1), MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileNamePath.substring(fileNamePath.lastIndexOf(".") + 1))));
                        }
                        mediaStore.setMessages(list);
                        // preview of the last picked file
                        Glide.with(context)
                                .load(fileNamePath)
                                .apply(new RequestOptions().optionalCenterCrop().placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder))
                                .into(binding.attachIcon);
                    }
                } else {
                    finish();
                }
        }
    }
}
