package com.evtalin.connect.app.ui.album.scrollgalleryview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Gallery of swipeable full-size items with a row of thumbnails under them. Tapping a thumbnail
 * shows its item.
 */
public class ScrollGalleryView extends LinearLayout {

    private final List<GalleryItems> items = new ArrayList<>();
    private final ViewPager pager;
    private final HorizontalScrollView thumbnailScroll;
    private final LinearLayout thumbnails;
    private int thumbnailSize = 100;

    public ScrollGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        thumbnailScroll = new HorizontalScrollView(context);
        thumbnails = new LinearLayout(context);
        thumbnails.setOrientation(HORIZONTAL);
        thumbnailScroll.addView(thumbnails);
        addView(thumbnailScroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        pager.setAdapter(new ItemPagerAdapter());
    }

    /**
     * Side length of the thumbnails, in pixels.
     */
    public void setThumbnailSize(int thumbnailSize) {
        this.thumbnailSize = thumbnailSize;
    }

    public void setShowThumbnails(boolean showThumbnails) {
        thumbnailScroll.setVisibility(showThumbnails ? VISIBLE : GONE);
    }

    /**
     * The pages are plain views, so the gallery needs no fragment manager; the call is accepted
     * and has no effect.
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
    }

    public void addItem(GalleryItems item) {
        final int position = items.size();
        items.add(item);
        ImageView thumbnail = new ImageView(getContext());
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        thumbnail.setOnClickListener(v -> pager.setCurrentItem(position));
        thumbnails.addView(thumbnail, new LayoutParams(thumbnailSize, thumbnailSize));
        item.getLoader().loadThumbnail(getContext(), thumbnail, () -> {
        });
        pager.getAdapter().notifyDataSetChanged();
    }

    public void addItems(List<GalleryItems> newItems) {
        for (GalleryItems item : newItems) {
            addItem(item);
        }
    }

    private class ItemPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView fullView = new ImageView(container.getContext());
            fullView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(fullView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            items.get(position).getLoader().loadFull(container.getContext(), fullView, () -> {
            });
            return fullView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
