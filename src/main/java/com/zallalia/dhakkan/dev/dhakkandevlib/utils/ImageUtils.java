/*
 * Image helpers: encoding bitmaps and files to base-64 strings or data URIs, building tiny blurred
 * thumbnail files, cropping and scaling bitmaps, resolving content URIs to file paths, making
 * drawables, and loading images into ImageViews with Picasso. The thumbnail path decodes a video
 * frame or image file, shrinks it to 16 x 16, copies it to RGB_565, blurs it through
 * applyConvolution and the nested ConvolutionKernel, then writes a JPEG into the given folder.
 * getFileExtension depends on getPathFromUri, which needs an Activity as its context. The Picasso
 * loaders share one rule for blank URIs and differ only in placeholder and transformation.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import com.zallalia.dhakkan.dev.dhakkandevlib.DrawableRes;
import com.joanzapata.iconify.Icon;
import com.joanzapata.iconify.IconDrawable;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {


    /**
     * Converts the bitmap into a base-64 string
     *
     * @param bitmap         The Bitmap that the user needs to make into base-64 string
     * @param imageExtension Just a string to add into the data URI at the beginning (such as "jpg", "png"...)
     *                       * Unknown extensions are compressed as JPEG and get no content type
     * @return The base-64 string or null if there's an exception
     */
    public static String toBase64DataUri(Bitmap bitmap, String imageExtension) {
        String encodedImage = null, contentType;
        Bitmap.CompressFormat compressFormat;
        // imageExtension must be non-null because the switch runs outside the try. Matching is
        // case-insensitive but the content type keeps the caller's spelling, so "JPG" gives JPEG
        // bytes under "image/JPG", and "jpg" gives "image/jpg".
        switch (imageExtension.toLowerCase()) {
            case "jpg":
            case "jpeg":
                compressFormat = Bitmap.CompressFormat.JPEG;
                contentType = "image/" + imageExtension;
                break;
            case "png":
                compressFormat = Bitmap.CompressFormat.PNG;
                contentType = "image/" + imageExtension;
                break;
            default:
                compressFormat = Bitmap.CompressFormat.JPEG;
                // An unknown extension gives a URI that begins "data:;base64,".
                contentType = "";
                break;
        }
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Quality 100 means least compression for JPEG and is ignored by the lossless PNG
            // format.
            bitmap.compress(compressFormat, 100, byteArrayOutputStream);
            // Base64.DEFAULT wraps lines, so the result contains newline characters; any exception
            // leaves the null initial value as the result.
            encodedImage = "data:" + contentType + ";base64,"
                    + Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return encodedImage;
    }

    /**
     * Same steps as toBase64DataUri, but the URI carries a ";charset=utf-8" parameter before
     * ";base64,"; the same case and unknown-extension rules apply.
     */
    public static String toBase64DataUriCharset(Bitmap bitmap, String imageExtension) {
        String encodedImage = null, contentType;
        Bitmap.CompressFormat compressFormat;
        switch (imageExtension.toLowerCase()) {
            case "jpg":
            case "jpeg":
                compressFormat = Bitmap.CompressFormat.JPEG;
                contentType = "image/" + imageExtension;
                break;
            case "png":
                compressFormat = Bitmap.CompressFormat.PNG;
                contentType = "image/" + imageExtension;
                break;
            default:
                compressFormat = Bitmap.CompressFormat.JPEG;
                contentType = "";
                break;
        }
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(compressFormat, 100, byteArrayOutputStream);
            encodedImage = "data:" + contentType + ";charset=utf-8;base64,"
                    + Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return encodedImage;
    }

    /**
     * Re-encodes the image file as JPEG at quality 100 and returns plain base-64 with no data URI
     * prefix. A missing file, or one where decodeStream gives null so compress throws, returns the
     * empty string, which is logged like any other result.
     */
    public static String encodeFileToBase64(String filePath) {
        Bitmap bitmap;
        String encodeString = "";
        try {
            try (FileInputStream inputStream = new FileInputStream(filePath)) {
                bitmap = BitmapFactory.decodeStream(inputStream);
            }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);

            byte[] b = byteArrayOutputStream.toByteArray();
            encodeString = Base64.encodeToString(b, Base64.DEFAULT);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        Log.e("base", encodeString);

        return encodeString;
    }

    /**
     * Writes a 14 x 14 blurred JPEG preview into folder. The folder must end with a separator
     * because the name is appended directly. fileType 5 reads a video frame and 3 reads an image
     * file; any other value, or a file that gives no bitmap, returns null.
     */
    public static String createThumbnailFile(String file, int fileType, String folder) {

        String fileName = file.substring(file.lastIndexOf('/') + 1);
        int dot = fileName.lastIndexOf('.');
        // Keeps the base name up to and including its last dot: "/media/clip.mp4" becomes
        // "clip.jpeg" and "photo" becomes "photo.jpeg".
        fileName = (dot < 0 ? fileName + "." : fileName.substring(0, dot + 1)) + "jpeg";
        Bitmap ThumbImage = null;
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        if (fileType == 5) { // video
            // A video thumbnail can come back null, which leads to the null return below.
            ThumbImage = ThumbnailUtils.createVideoThumbnail(file, MediaStore.Images.Thumbnails.MICRO_KIND);
            if (ThumbImage != null)
                ThumbImage = Bitmap.createScaledBitmap(ThumbImage, 16, 16, false);
        } else if (fileType == 3) { // image
            try (FileInputStream inputStream = new FileInputStream(file)) {
                ThumbImage = BitmapFactory.decodeStream(inputStream);
                // A file that does not decode gives null here, createScaledBitmap then throws, and
                // the caught exception leaves ThumbImage null.
                ThumbImage = Bitmap.createScaledBitmap(ThumbImage, 16, 16, false);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if (ThumbImage == null)
            return null;
        // The RGB_565 copy drops alpha, and convolve builds its output in that same config; the 16
        // x 16 input comes out 14 x 14 after the blur trims its edge.
        ThumbImage = applyConvolution(ThumbImage.copy(Bitmap.Config.RGB_565, false), 5);

        String newFile = null;
        try {
            // The path is formed before writing, so it is returned even when the write throws.
            newFile = folder + fileName;
            try (FileOutputStream outputStream = new FileOutputStream(newFile)) {
                ThumbImage.compress(compressFormat, 100, outputStream);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return newFile;
    }

    /**
     * Blurs with a 3 x 3 box whose center counts weight times: with weight 5 the center gives 5/13
     * of each channel and each neighbour 1/13, and offset 1 then adds one to every channel.
     */
    private static Bitmap applyConvolution(Bitmap src, double weight) {
        ConvolutionKernel kernel = new ConvolutionKernel(3);
        kernel.fillMatrix(1);

        kernel.matrix[1][1] = weight;
        // set weight sum to divisor
        kernel.divisor = weight + 8;
        kernel.offset = 1;

        return ConvolutionKernel.convolve(src, kernel);
    }



    /**
     * Takes a centered square whose side equals the shorter edge. For 400 x 300 the side is 300,
     * cropW is 50 and cropH clamps from -50 to 0.
     */
    public static Bitmap cropToSquare(Bitmap bitmap){
        int width  = bitmap.getWidth();
        int height = bitmap.getHeight();
        int newWidth = (height > width) ? width : height;
        int newHeight = (height > width)? height - ( height - width) : height;
        int cropW = (width - height) / 2;
        cropW = (cropW < 0)? 0: cropW;
        int cropH = (height - width) / 2;
        cropH = (cropH < 0)? 0: cropH;
        Bitmap cropImg = Bitmap.createBitmap(bitmap, cropW, cropH, newWidth, newHeight);

        return cropImg;
    }

    /**
     * Scales so the longer side equals max_size, enlarging images smaller than that. An 800 x 400
     * bitmap with max_size 200 has ratio 2 and becomes 200 x 100; a square one takes the else
     * branch and becomes 200 x 200.
     */
    public static Bitmap resizeKeepAspect(Bitmap bitmap, int max_size){
        int outWidth;
        int outHeight;

        int originalWidth = bitmap.getWidth();
        int originalHeight = bitmap.getHeight();

        float ratio = (float)originalWidth / originalHeight;
        if (ratio > 1) {  // Original image is wider than tall
            outWidth = max_size;
            outHeight = (int)(max_size / ratio);
        } else {  // Tall-skinny original...
            outWidth = (int)(max_size * ratio);
            outHeight = max_size;
        }
        bitmap = Bitmap.createScaledBitmap(bitmap, outWidth, outHeight, true);

        return bitmap;
    }

    /**
     * Takes everything after the last dot of the resolved path and keeps its case, so
     * ".../pic.PNG" gives "PNG". With no intent data, no path or no dot the result is "jpg".
     */
    public static String getFileExtension(Context context, Intent intent) {
        String filePath = null;
        if (intent != null && intent.getData() != null)
            filePath = getPathFromUri(intent.getData(), context);
        String extension = "jpg";


        if (filePath != null && filePath.lastIndexOf('.') != -1) {
            extension = filePath.substring(filePath.lastIndexOf('.') + 1);
        }
        return extension;
    }

    public static Drawable getDrawable(Context context, int drawableId) {
        return ResourcesCompat.getDrawable(context.getResources(), drawableId, null);
    }

    /**
     * colorId is a color resource, and the icon's size comes from the dimension resource
     * DrawableRes.iconBack.
     */
    public static Drawable createIconDrawable(Context context, Icon icon, int colorId) {
        return new IconDrawable(context, icon)
                .colorRes(colorId)
                .sizeRes(DrawableRes.iconBack);
    }

    /**
     * Looks up the MediaStore DATA column for the URI. context must be an Activity because
     * managedQuery belongs to it, and that Activity then manages the cursor, so it is not closed
     * here. Any failure, such as a non-Activity context, a null or empty cursor or a missing
     * column, falls back to uri.getPath().
     */
    public static String getPathFromUri(Uri uri, Context context) {
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = ((Activity) context).managedQuery(uri, proj, null, null, null);
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } catch (Exception e) {
            return uri.getPath();
        }
    }


    public static void loadImage(ImageView imageView, String imageUri) {
        // Picasso rejects an empty path string, so a blank URI becomes the text "null", which
        // fails to load instead of throwing; loaders that set an error drawable then show it.
        if (imageUri == null || imageUri.trim().length() == 0)
            imageUri = "null";

        // fit() waits until the ImageView has been measured and resizes to its bounds;
        // centerInside keeps the whole image visible within them.
        Picasso.with(imageView.getContext()).
                load(imageUri).
                fit().centerInside()
                .into(imageView);
    }

    /**
     * The same placeholder resource shows while loading and after a failed load.
     */
    public static void loadImageWithPlaceholder(ImageView imageView, String imageUri, int placeholder) {
        if (imageUri == null || imageUri.trim().length() == 0)
            imageUri = "null";

        Picasso.with(imageView.getContext()).
                load(imageUri).
                fit().centerInside()
                .error(placeholder)
                .placeholder(placeholder)
                .into(imageView);
    }

    /**
     * Like loadImageWithPlaceholder but takes a Drawable, shown both while loading and on error.
     */
    public static void loadImageWithDrawable(ImageView imageView, String imageUri, Drawable placeholder) {
        if (imageUri == null || imageUri.trim().length() == 0)
            imageUri = "null";

        Picasso.with(imageView.getContext()).
                load(imageUri).
                fit().centerInside()
                .error(placeholder)
                .placeholder(placeholder)
                .into(imageView);
    }

    public static void loadTransformedImage(ImageView imageView, String imageUri, int placeholder) {
        if (imageUri == null || imageUri.trim().length() == 0)
            imageUri = "null";

        RoundedTransformationBuilder builder = new RoundedTransformationBuilder();
        // Border color -1 is opaque white; with oval false the image gets rounded corners of
        // radius 90 and a border 2 wide.
        builder.borderColor(-1);
        builder.borderWidth(2.0F);
        builder.cornerRadius(90.0F);
        builder.oval(false);
        Transformation transformation = builder.build();
        Picasso.with(imageView.getContext()).
                load(imageUri).transform(transformation).
                fit().centerInside()
                .error(placeholder)
                .placeholder(placeholder)
                .into(imageView);
    }

    /**
     * Holds a square weight matrix plus the divisor and offset that convolve applies after
     * summing; fillMatrix and convolve only use the top-left 3 x 3, so size must be at least 3.
     */
    static class ConvolutionKernel {
        public double[][] matrix;
        public double offset = 1;
        public double divisor = 1;

        public ConvolutionKernel(int size) {
            this.matrix = new double[size][size];
        }

        /**
         * Each output pixel at (x + 1, y + 1) comes from the 3 x 3 block whose top-left is (x, y),
         * with i stepping along x and j along y, and keeps the center's alpha. Edge pixels are
         * never written, so the final crop drops a 1-pixel border; source must be at least 3 x 3
         * or that crop has a non-positive size.
         */
        public static Bitmap convolve(Bitmap source, ConvolutionKernel kernel) {
            int width = source.getWidth();
            int height = source.getHeight();
            Bitmap result = Bitmap.createBitmap(width, height, source.getConfig());
            int A, R, G, B;
            int sumR, sumG, sumB;
            int[][] pixels = new int[3][3];
            // for each pixel
            for (int y = 0; y < height - 2; ++y) {
                for (int x = 0; x < width - 2; ++x) {
                    // get 3 x 3 pixel matrix
                    for (int i = 0; i < 3; ++i) {
                        for (int j = 0; j < 3; ++j) {
                            pixels[i][j] = source.getPixel(x + i, y + j);
                        }
                    }
                    // get alpha of center pixel
                    A = Color.alpha(pixels[1][1]);
                    // init color sum
                    sumR = sumG = sumB = 0;
                    // get sum of RGB on matrix
                    for (int i = 0; i < 3; ++i) {
                        for (int j = 0; j < 3; ++j) {
                            // The compound assignment truncates each step to int; with
                            // whole-number weights, as applyConvolution uses, nothing is lost.
                            sumR += (Color.red(pixels[i][j]) * kernel.matrix[i][j]);
                            sumG += (Color.green(pixels[i][j]) * kernel.matrix[i][j]);
                            sumB += (Color.blue(pixels[i][j]) * kernel.matrix[i][j]);
                        }
                    }
                    // get final Red
                    R = (int) (sumR / kernel.divisor + kernel.offset);
                    if (R < 0) {
                        R = 0;
                    } else if (R > 255) {
                        R = 255;
                    }
                    // get final Green
                    G = (int) (sumG / kernel.divisor + kernel.offset);
                    if (G < 0) {
                        G = 0;
                    } else if (G > 255) {
                        G = 255;
                    }
                    // get final Blue
                    B = (int) (sumB / kernel.divisor + kernel.offset);
                    if (B < 0) {
                        B = 0;
                    } else if (B > 255) {
                        B = 255;
                    }
                    // apply new pixel
                    result.setPixel(x + 1, y + 1, Color.argb(A, R, G, B));
                }
            }
            // final image
            return Bitmap.createBitmap(result, 1, 1, result.getWidth() - 2, result.getHeight() - 2);
        }


        public void fillMatrix(double fillValue) {
            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 3; j++) {
                    this.matrix[i][j] = fillValue;
                }
            }
        }

    }
}
