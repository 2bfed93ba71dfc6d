/*
 * Shows one image full screen with pinch-to-zoom; the image comes from start as the "param_1"
 * extra. init attaches the zoom handler first and then loads the image either from the web or from
 * local storage.
 */
package co.eldarix.chatui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import co.eldarix.chatui.R;
import co.eldarix.chatui.binding.ImageOnlyBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.activity.SuperBindingActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class ImageDisActivity extends SuperBindingActivity<ImageOnlyBinding> {
    /**
     * Any path that contains "http" anywhere goes through Glide, which shows the placeholder while
     * loading and on error. Other paths are decoded straight from disk, and a missing file leaves
     * the view unchanged.
     */
    private void loadImage(String localPath, ImageView view) {
        if (localPath.contains("http")) {
            Glide.with(context)
                    .load(localPath)
                    .apply(new RequestOptions().optionalCenterCrop().placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder))
                    .into(view);
        } else {
            File imgFile = new File(localPath);
            if (imgFile.exists()) {
                Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());

                view.setImageBitmap(myBitmap);
            }
        }
    }

    /**
     * Puts content under "param_1", the key init reads back.
     */
    public static void start(Context context, String content) {
        Intent starter = new Intent(context, ImageDisActivity.class);
        starter.putExtra("param_1", content);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pinch_image;
    }

    @Override
    public void init() {
        setupView();
        binding.imageView.setOnTouchListener(new com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler(context));
        loadImage(getIntent().getStringExtra("param_1"), binding.imageView);
    }

}
