package com.proxy.meddict;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * One photo of the home slideshow: the tag is the bacterium's Id, the image a drawable resource.
 */
public final class SlideshowItem {

    private final int tag;

    private final int imageRes;

    public SlideshowItem(int tag, int imageRes) {
        // The bacterium's Id, as the class comment says; nothing here checks it.
        this.tag = tag;
        this.imageRes = imageRes;
    }

    public int getTag() {
        return tag;
    }

    public int getImageRes() {
        return imageRes;
    }

    /**
     * Builds the photo's view, filling the page, with the click listener set. The parent is the
     * flipper, whose touch listener the photo gets too, so that a swipe over it turns the photo.
     */
    public View createView(Context context, ViewGroup parent, View.OnClickListener listener) {
        ImageView image = new ImageView(context);
        // FILL_PARENT is the old name of MATCH_PARENT.
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT));
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setImageResource(imageRes);
        // FlipperTouchListener takes the touch and calls performClick on a tap, which is how this
        // listener runs.
        image.setOnClickListener(listener);
        // The parent must be a JViewFlipper; any other ViewGroup throws a ClassCastException here.
        image.setOnTouchListener(new FlipperTouchListener((JViewFlipper) parent));
        return image;
    }
}
