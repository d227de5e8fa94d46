/*
 * Serves a ViewPager2 from a fixed list of fragments, one page per entry, in list order.
 */
package com.telvolin.post.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages of a ViewPager2, one fragment each, in the list's order.
 */
public class ViewPagerAdapter extends FragmentStateAdapter {

    /**
     * The caller's list itself, not a copy; later changes to it change the pages.
     */
    private List<Fragment> fragments;

    public ViewPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Fragment> fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the instance held in the list rather than building a new fragment for each
        // position.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero pages instead of throwing.
        return fragments != null ? fragments.size() : 0;
    }
}
