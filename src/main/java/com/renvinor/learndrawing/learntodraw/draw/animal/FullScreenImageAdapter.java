/*
 * Feeds a ViewPager. instantiateItem builds an ImageView for the position, adds it to the
 * container and returns that same view as the page key. Because the key is the view,
 * isViewFromObject can match pages by identity and destroyItem can remove a page by casting the
 * key back to View.
 */
package com.renvinor.learndrawing.learntodraw.draw.animal;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * One full-screen page per drawable of images, in array order.
 */
public class FullScreenImageAdapter extends PagerAdapter {

    private final Activity activity;
    private final int[] images;

    public FullScreenImageAdapter(Activity activity, int[] images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public int getCount() {
        // images is kept as passed, so its length at call time fixes the page count.
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imgDisplay = new ImageView(activity);
        // FIT_CENTER scales the whole picture to fit the page and keeps its aspect ratio.
        imgDisplay.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imgDisplay.setImageResource(images[position]);
        container.addView(imgDisplay, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        return imgDisplay;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
