/*
 * Builds one ImageView dot per page in a horizontal row pinned to the bottom of the parent, then
 * repaints the dots whenever the banner reports a page. The position is stored before anything
 * else, so setCurrentItem may come before or after attachView and whichever comes second shows it.
 */
package com.telvolin.post.handle.topbannerview;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telvolin.post.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of dots under the banner, one per page, the current one highlighted. Each change of page is
 * passed on to ingexNumber (the page that shows the big picture). The parent given to attachView
 * must be a RelativeLayout (BannerView is one).
 */
public class CirclePageIndicator implements PagerIndicator {
    private List<ImageView> imageViewList = new ArrayList<>();
    private int size;
    private int currentItem = 0;
    private IngexNumber ingexNumber;

    public CirclePageIndicator(int size, IngexNumber ingexNumber) {
        this.size = size;
        this.ingexNumber = ingexNumber;
    }

    /**
     * Before attachView only the position is kept; attachView then highlights it.
     */
    @Override
    public void setCurrentItem(int position) {
        currentItem = position;
        // Until attached there are no dots to repaint, and the IngexNumber callback is skipped as
        // well.
        if (imageViewList.isEmpty()) {
            return;
        }
        for (int i = 0; i < imageViewList.size(); i++) {
            // A position at or past size highlights no dot: size 3 and position 3 leave all three
            // normal, so size needs to match the banner's row count.
            imageViewList.get(i).setImageResource(i == currentItem ? R.drawable.indicator_selected : R.drawable.indicator_normal);
        }
        if (ingexNumber != null) {
            ingexNumber.getIndex(position);
        }
    }

    @Override
    public void attachView(ViewGroup parent) {
        imageViewList.clear();
        LinearLayout linearLayout = new LinearLayout(parent.getContext());
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < size; i++) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setImageResource(i == currentItem ? R.drawable.indicator_selected : R.drawable.indicator_normal);
            imageViewList.add(imageView);
            linearLayout.addView(imageView);
            // Every dot but the last gets a 5dp right margin, so gaps appear only between dots.
            // The params read back are the LinearLayout's own, set by addView, which makes the
            // cast hold.
            if (i != size - 1) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
                marginLayoutParams.rightMargin = BannerView.dpToPx(5);
            }
        }
        parent.addView(linearLayout);
        // The row carries RelativeLayout params only after addView; they are then edited in place
        // to full width and 15dp high, at the parent's bottom.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = BannerView.dpToPx(15);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    }
}
