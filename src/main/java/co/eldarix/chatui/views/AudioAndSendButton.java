/*
 * Measures itself the way FrameLayout does. Every visible child is measured, and the largest child
 * extent plus margins, padding, minimum size and foreground minimum decide this view's size.
 * Children that match the parent are then measured again once that size is known.
 * resolveSizeWithState and measuredStateOf carry the children's too-small bits into the final
 * measured width and height. If anything in the pass throws, FrameLayout measures the whole view
 * instead.
 */
package co.eldarix.chatui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class AudioAndSendButton extends FrameLayout {
    /**
     * Scratch list reused across passes. onMeasure clears it on each pass and adds children with a
     * MATCH_PARENT dimension only while this view's own size is not exact in both directions.
     */
    private final ArrayList<View> matchParentChildren = new ArrayList<>(1);
    public AudioAndSendButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Clamps a wanted size against a spec. Example: size 150 under AT_MOST 100 gives 100 with
     * MEASURED_STATE_TOO_SMALL set, under EXACTLY 100 gives 100 with no flag, and under
     * UNSPECIFIED gives 150.
     */
    public static int resolveSizeWithState(int size, int measureSpec, int childMeasuredState) {
        int result = size;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case MeasureSpec.AT_MOST:
                if (specSize < size) {
                    result = specSize | MEASURED_STATE_TOO_SMALL;
                } else {
                    result = size;
                }
                break;
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
            case MeasureSpec.UNSPECIFIED:
            default:
                result = size;
        }
        // Only the state byte of childMeasuredState survives the mask, so callers resolving height
        // must first shift the height state back up.
        return result | (childMeasuredState & MEASURED_STATE_MASK);
    }

    // Combines the state bits of the child's measured width and height
    public final int measuredStateOf(View view) {
        int state = view.getMeasuredWidth() & MEASURED_STATE_MASK;
        // The height state is moved down by MEASURED_HEIGHT_STATE_SHIFT, below the width state's
        // byte, so one int holds both; onMeasure shifts it back up when it resolves the height.
        return state | ((view.getMeasuredHeight() >> MEASURED_HEIGHT_STATE_SHIFT)
                & (MEASURED_STATE_MASK >> MEASURED_HEIGHT_STATE_SHIFT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = 0;
        int maxHeight = 0;
        int childState = 0;

        try {
            int count = getChildCount();

            // A second pass matters only when this view's size can still follow its content; with
            // both specs EXACTLY, MATCH_PARENT children already got the final size in the first
            // pass.
            final boolean measureMatchParentChildren =
                    MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY ||
                            MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY;
            matchParentChildren.clear();
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() != GONE) {
                    measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                    FrameLayout.LayoutParams lp = (LayoutParams) child.getLayoutParams();
                    maxWidth = Math.max(maxWidth,
                            child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                    maxHeight = Math.max(maxHeight,
                            child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
                    childState |= measuredStateOf(child);
                    if (measureMatchParentChildren) {
                        if (lp.width == LayoutParams.MATCH_PARENT ||
                                lp.height == LayoutParams.MATCH_PARENT) {
                            matchParentChildren.add(child);
                        }
                    }
                }
            }

            // Account for padding too
            maxWidth += getPaddingLeft() + getPaddingRight();
            maxHeight += getPaddingTop() + getPaddingBottom();

            // Check against our minimum height and width
            maxHeight = Math.max(maxHeight, getSuggestedMinimumHeight());
            maxWidth = Math.max(maxWidth, getSuggestedMinimumWidth());

            // Check against our foreground's minimum height and width
            final Drawable drawable = getForeground();
            if (drawable != null) {
                maxHeight = Math.max(maxHeight, drawable.getMinimumHeight());
                maxWidth = Math.max(maxWidth, drawable.getMinimumWidth());
            }

            // Shifting childState back up puts the height flags where resolveSizeWithState's mask
            // keeps them.
            setMeasuredDimension(resolveSizeWithState(maxWidth, widthMeasureSpec, childState),
                    resolveSizeWithState(maxHeight, heightMeasureSpec,
                            childState << MEASURED_HEIGHT_STATE_SHIFT));

            count = matchParentChildren.size();
            // With zero or one MATCH_PARENT child, the first measurement stands; two or more are
            // re-measured.
            if (count > 1) {
                for (int i = 0; i < count; i++) {
                    final View child = matchParentChildren.get(i);
                    final MarginLayoutParams lp =
                            (MarginLayoutParams) child.getLayoutParams();
                    final int childWidthMeasureSpec;
                    if (lp.width == LayoutParams.MATCH_PARENT) {
                        // Example: a measured width of 200, padding of 8 and 8 and margins of 4
                        // and 4 give the child an exact spec of 176.
                        final int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight() -
                                lp.leftMargin - lp.rightMargin;
                        childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
                    } else {
                        // Dimensions that are not MATCH_PARENT keep the ordinary spec taken from
                        // the incoming spec, less padding and margins.
                        childWidthMeasureSpec = getChildMeasureSpec(widthMeasureSpec,
                                getPaddingLeft() + getPaddingRight() +
                                        lp.leftMargin + lp.rightMargin,
                                lp.width);
                    }

                    final int childHeightMeasureSpec;
                    if (lp.height == LayoutParams.MATCH_PARENT) {
                        final int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom() -
                                lp.topMargin - lp.bottomMargin;
                        childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
                    } else {
                        childHeightMeasureSpec = getChildMeasureSpec(heightMeasureSpec,
                                getPaddingTop() + getPaddingBottom() +
                                        lp.topMargin + lp.bottomMargin,
                                lp.height);
                    }

                    child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
                }
            }
        } catch (Exception e) {
            // Any exception in the custom pass, such as a child whose layout params are not
            // FrameLayout.LayoutParams failing the cast, falls back to FrameLayout's own
            // measurement, which sets the measured dimension itself.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
