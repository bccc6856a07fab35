/*
 * Serves ViewPager2 pages from a fragment list the caller supplies; the page count is the list's
 * size.
 */
package com.yb.ballworld.common.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages of a ViewPager2 taken from a fixed list of fragments: page i is the list's item i.
 */
public class ViewPager2FragmentStateAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments;

    public ViewPager2FragmentStateAdapter(@NonNull FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        // The list is kept by reference, not copied, so the caller's list decides both count and
        // pages.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Hands back the list's own instance each time.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
