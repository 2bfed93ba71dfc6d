// Stand-in for ImageMatrixTouchHandler of the pinchtozoom library (not served by any registry
// here). Set as an ImageView's OnTouchListener, it lets the user pinch to zoom, drag to pan and
// double-tap to zoom in or back out, by changing the view's image matrix.
package com.bogdwellers.pinchtozoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Zoom goes from the fitted size (1x) to {@link #MAX_ZOOM} times it. The image is kept from
 * leaving gaps at the edges when it is larger than the view, and centred when it is smaller.
 */
public class ImageMatrixTouchHandler implements View.OnTouchListener {
    private static final float MAX_ZOOM = 4f;
    private static final float DOUBLE_TAP_ZOOM = 2.5f;

    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private final Matrix matrix = new Matrix();
    private final float[] values = new float[9];
    private ImageView imageView;
    private Drawable fittedDrawable;
    private float fitScale = 1f;

    public ImageMatrixTouchHandler(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scaleDetector.isInProgress()) {
                    return false;
                }
                matrix.postTranslate(-distanceX, -distanceY);
                apply();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float zoom = currentScale() / fitScale;
                if (zoom > 1.05f) {
                    fit();
                } else {
                    zoomBy(DOUBLE_TAP_ZOOM, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return imageView != null && imageView.performClick();
            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!(view instanceof ImageView)) {
            return false;
        }
        ImageView target = (ImageView) view;
        if (target.getDrawable() == null) {
            return false;
        }
        if (target != imageView || target.getDrawable() != fittedDrawable) {
            imageView = target;
            fit();
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * Fits the whole image into the view, centred (the 1x zoom), and switches the view to its
     * image matrix.
     */
    private void fit() {
        Drawable drawable = imageView.getDrawable();
        fittedDrawable = drawable;
        float viewWidth = viewWidth();
        float viewHeight = viewHeight();
        float imageWidth = imageWidth();
        float imageHeight = imageHeight();
        fitScale = Math.min(viewWidth / imageWidth, viewHeight / imageHeight);
        matrix.reset();
        matrix.postScale(fitScale, fitScale);
        matrix.postTranslate((viewWidth - imageWidth * fitScale) / 2f, (viewHeight - imageHeight * fitScale) / 2f);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setImageMatrix(matrix);
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        if (imageView == null) {
            return;
        }
        float scale = currentScale();
        float target = Math.max(fitScale, Math.min(fitScale * MAX_ZOOM, scale * factor));
        float applied = target / scale;
        matrix.postScale(applied, applied, focusX, focusY);
        apply();
    }

    private float currentScale() {
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * Keeps the image inside the view's edges, then shows the matrix.
     */
    private void apply() {
        RectF bounds = new RectF(0, 0, imageWidth(), imageHeight());
        matrix.mapRect(bounds);
        float viewWidth = viewWidth();
        float viewHeight = viewHeight();
        float dx = 0;
        float dy = 0;
        if (bounds.width() <= viewWidth) {
            dx = (viewWidth - bounds.width()) / 2f - bounds.left;
        } else if (bounds.left > 0) {
            dx = -bounds.left;
        } else if (bounds.right < viewWidth) {
            dx = viewWidth - bounds.right;
        }
        if (bounds.height() <= viewHeight) {
            dy = (viewHeight - bounds.height()) / 2f - bounds.top;
        } else if (bounds.top > 0) {
            dy = -bounds.top;
        } else if (bounds.bottom < viewHeight) {
            dy = viewHeight - bounds.bottom;
        }
        matrix.postTranslate(dx, dy);
        imageView.setImageMatrix(matrix);
    }

    /**
     * The image's own width; a drawable without one (a plain colour) counts as the view's size.
     */
    private float imageWidth() {
        int width = imageView.getDrawable().getIntrinsicWidth();
        return width > 0 ? width : viewWidth();
    }

    private float imageHeight() {
        int height = imageView.getDrawable().getIntrinsicHeight();
        return height > 0 ? height : viewHeight();
    }

    private float viewWidth() {
        return imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
    }

    private float viewHeight() {
        return imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
    }
}
