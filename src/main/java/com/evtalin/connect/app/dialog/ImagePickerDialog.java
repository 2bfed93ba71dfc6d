/*
 * Runs the same camera-or-gallery flow, but returns the processed square image to the caller as a
 * Base64 data URI string instead of a file path. Granted permissions for codes 100 and 200 launch
 * the camera or the document picker, whose results return as 1888 and 1999. onActivityResult
 * decodes, orients and resizes the image, encodes it according to saveMode, and calls the
 * TripleConsumer callback with the string, bitmap and extension before dismissing.
 */
package com.evtalin.connect.app.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;

import com.zallalia.dhakkan.dev.dhakkandevlib.model.TextFlag;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.TripleConsumer;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ImageUtils;
import com.evtalin.connect.app.superWrapper.FlatAwareFragmentWrapper;
import com.evtalin.connect.binding.ImagePairBinding;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import society.connect.R;

public class ImagePickerDialog extends FlatAwareFragmentWrapper<ImagePairBinding> {
    /**
     * Chooses the encoder. A value of 2 selects toBase64DataUriCharset, and any other value,
     * including the default 1, selects toBase64DataUri.
     */
    private int saveMode = 1;

    private Intent createPickImageIntent() {
        Intent gallery = new Intent(Intent.ACTION_PICK);
        gallery.setType("image/*");
        return gallery;
    }

    /**
     * Clearing the list first keeps a storage permission left from an earlier gallery click out of
     * the camera request.
     */
    private void onCameraClick(View v) {
        this.permissions.clear();
        this.permissions.add(new TextFlag(Manifest.permission.CAMERA, true));
        requestAllPermissions(100);
    }

    /**
     * Request code 200 marks this as the gallery flow when the grant comes back.
     */
    private void onGalleryClick(View v) {
        this.permissions.clear();
        this.permissions.add(new TextFlag(Manifest.permission.READ_EXTERNAL_STORAGE, true));
        requestAllPermissions(200);
    }

    private void startCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // onActivityResult matches result code 1888 and reads the camera's "data" thumbnail.
        startActivityForResult(cameraIntent, 1888);

    }

    private void startGalleryPick() {
        startActivityForResult(createDocumentIntent(), 1999);
    }

    /**
     * The input bitmap is recycled, so after the call only the returned bitmap may be drawn or
     * encoded.
     */
    private static Bitmap rotateBitmap(Bitmap src, int degree) {
        // create new matrix object
        Matrix matrix = new Matrix();
        // setup rotation degree
        matrix.postRotate(degree);
        // return new bitmap rotated using matrix
        Bitmap retVal = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
        src.recycle();
        return retVal;
    }

    /**
     * For example, a tag of ORIENTATION_ROTATE_90 turns the bitmap by 90 degrees. Any other value
     * returns img untouched, including a missing tag, which is read as ORIENTATION_NORMAL.
     */
    private Bitmap fixOrientation(Bitmap img, Uri uri) throws IOException {
        InputStream input = context.getContentResolver().openInputStream(uri);
        ExifInterface ei;
        if (Build.VERSION.SDK_INT > 23)
            ei = new ExifInterface(input);
        else
            ei = new ExifInterface(uri.getPath());

        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                img = rotateBitmap(img, 90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                img = rotateBitmap(img, 180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                img = rotateBitmap(img, 270);
                break;
        }
        return img;
    }

    /**
     * If no activity resolves the open-document intent, ACTION_PICK on images is used instead.
     */
    private Intent createDocumentIntent() {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // Filter to only show results that can be "opened", such as a
            // file (as opposed to a list of contacts or timezones)
            intent.setType("image/*");
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent = createPickImageIntent();
            }
        } else {
            intent = createPickImageIntent();
        }

        return intent;
    }

    /**
     * Returns the MediaStore URI of the newly inserted image, which the gallery fallback then
     * opens again with the content resolver.
     */
    public Uri saveImageToGallery(Context context, Bitmap bitmap) {

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        return Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "Title", null));
    }

    @Override
    public int getLayoutId() {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return R.layout.dialog_frag_image_picker;
    }

    /**
     * Must be set before the picked image comes back, because saveMode is read only in
     * onActivityResult.
     */
    public void setSaveMode(int saveMode) {
        this.saveMode = saveMode;
    }


    @Override
    protected void showPermissionsRequired(int requestCode) {
        super.showPermissionsRequired(requestCode);
    }

    @Override
    protected void onPermissionsGranted(String[] permissions, int requestCode) {
        super.onPermissionsGranted(permissions, requestCode);
        if (requestCode == 100) {
            // Both launches are posted with a 100 ms delay to a Handler on the calling thread's
            // looper, instead of being started inside the grant callback.
            new Handler().postDelayed(() -> startCamera(), 100);
        } else if (requestCode == 200) {
            new Handler().postDelayed(() -> startGalleryPick(), 100);
        }


    }

    @Override
    public void init() {
        binding.ivLeft.setOnClickListener(this::onCameraClick);
        binding.ivRight.setOnClickListener(this::onGalleryClick);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1888) {
            if (resultCode == Activity.RESULT_OK) {
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                photo.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                byte[] byteArray = baos.toByteArray();
                // The quality-100 JPEG round trip gives a freshly decoded bitmap that can be null,
                // which is why a guard comes before the resize to 300 and the square crop.
                photo = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);

                if (photo != null) {
                    photo = ImageUtils.cropToSquare(ImageUtils.resizeKeepAspect(photo, 300));
                }
                String base64 = "";

                // In the camera branch the charset encoder gets an empty extension and the plain
                // encoder gets "jpg", while the callback is always given "jpg".
                if (saveMode == 2) base64 = ImageUtils.toBase64DataUriCharset(photo, "");
                else base64 = ImageUtils.toBase64DataUri(photo, "jpg");

                if (callback != null)
                    ((TripleConsumer<String, Bitmap, String>) callback).accept(base64, photo, "jpg");
            }
        } else if (requestCode == 1999 && resultCode == Activity.RESULT_OK) {

            Bitmap bitmap = null;
            String extension;
            Uri uri;

            if (data != null) {
                uri = data.getData();
                // The extension comes from the picked document, and the fallback below works it
                // out again from the gallery URI it creates.
                extension = ImageUtils.getFileExtension(context, data);

                try {
                    bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // A document that can't be read comes with no camera bitmap to fall back on.
                if (bitmap == null && data.getExtras() == null) {
                    dismiss();
                    return;
                }
                // Covers results that carry a bitmap in the "data" extra instead of a readable
                // document. That bitmap is saved to the gallery to get a URI and is then decoded
                // again from that URI.
                if (bitmap == null) {
                    Bitmap photo = (Bitmap) data.getExtras().get("data");
                    uri = saveImageToGallery(context.getApplicationContext(), photo);
                    extension = ImageUtils.getFileExtension(context, new Intent().setData(uri));
                    // get bitmap
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }


                if (bitmap != null) {
                    try {
                        // The EXIF orientation is read from uri, which by now points at either the
                        // picked document or its gallery copy.
                        bitmap = fixOrientation(bitmap, uri);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    bitmap = ImageUtils.cropToSquare(ImageUtils.resizeKeepAspect(bitmap, 300));
                }


                String base64 = "";
                // In this branch both encoders receive the extension detected above.
                if (saveMode == 2)
                    base64 = ImageUtils.toBase64DataUriCharset(bitmap, extension);
                else base64 = ImageUtils.toBase64DataUri(bitmap, extension);


                if (callback != null && (callback instanceof TripleConsumer))
                    ((TripleConsumer<String, Bitmap, String>) callback).accept(base64, bitmap, extension);
            }
        }

        // Closes the dialog whatever the request or result code, including after a cancelled pick.
        dismiss();
    }
}
