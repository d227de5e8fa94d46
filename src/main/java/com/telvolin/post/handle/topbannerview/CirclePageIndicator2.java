/*
 * Draws a row of dot images that marks which banner page is selected. attachView must run first:
 * it builds size dots inside a horizontal LinearLayout, pins that row to the bottom of the parent
 * and fills imageViewList. setCurrentItem then moves the selected drawable to one dot and passes
 * the position to the IngexNumber callback when one was given.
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

public class CirclePageIndicator2 implements PagerIndicator {
    private List<ImageView> imageViewList = new ArrayList<>();
    private int size;
    private int currentItem = 0;

    private IngexNumber ingexNumber;

    public CirclePageIndicator2(int size, IngexNumber ingexNumber) {
        this.size = size;
        this.ingexNumber = ingexNumber;
    }

    @Override
    public void setCurrentItem(int position) {
        currentItem = position;
        // Before attachView the list is empty, so only currentItem changes; attachView then uses
        // that value for its first highlight.
        for (int i = 0; i < imageViewList.size(); i++) {
            ImageView imageView = imageViewList.get(i);
            if (i == currentItem) {
                imageView.setImageResource(R.drawable.indicator_selected);
            } else {
                imageView.setImageResource(R.drawable.indicator_normal);
            }
            // This call sits inside the loop, so with 5 dots the callback receives the same
            // position 5 times.
            if (ingexNumber != null) {
                ingexNumber.getIndex(position);
            }
        }
    }

    @Override
    public void attachView(ViewGroup parent) {
        LinearLayout linearLayout = new LinearLayout(parent.getContext());
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < size; i++) {
            ImageView imageView = new ImageView(parent.getContext());
            if (i == currentItem) {
                imageView.setImageResource(R.drawable.indicator_selected);
            } else {
                imageView.setImageResource(R.drawable.indicator_normal);
            }
            imageViewList.add(imageView);
            linearLayout.addView(imageView);
            if (i != size - 1) {
                // After addView the dot holds LinearLayout params, which extend
                // MarginLayoutParams; every dot but the last gets a 5dp right gap.
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
                marginLayoutParams.rightMargin = BannerView.dpToPx(5);
            }
        }
        parent.addView(linearLayout);
        // The cast requires parent to be a RelativeLayout; the row spans the full width, is 15dp
        // high and sits at the bottom centre.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = BannerView.dpToPx(15);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    }
}
