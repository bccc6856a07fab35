/*
 * The match id comes in through the fragment arguments and is handed to the odds page. The
 * selector drives a two-page pager, odds at position 0 and records at position 1, and each page is
 * a child fragment created on demand.
 */
package com.yb.ballworld.main.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.yb.ballworld.common.base.BaseFragment;
import com.yb.ballworld.main.R;
import com.yb.ballworld.main.databinding.FragmentLiveGuessBinding;
import com.yb.ballworld.main.manager.GuessBetManager;

/**
 * The live room's guess panel: a selector over two pages, the odds board of the match and the user's bet records.
 */
public class LiveGuessFragment extends BaseFragment {
    private FragmentLiveGuessBinding binding;
    private String matchId;

    /**
     * Keeping the match id in the arguments lets it survive recreation of the fragment.
     */
    public static LiveGuessFragment getInstance(String matchId) {
        LiveGuessFragment fragment = new LiveGuessFragment();
        Bundle args = new Bundle();
        args.putString(GuessBetManager.MATCH_ID, matchId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public View viewBindRootView() {
        binding = FragmentLiveGuessBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void getIntentData() {
        // requireArguments throws when the fragment was built without getInstance.
        matchId = requireArguments().getString(GuessBetManager.MATCH_ID);
    }

    @Override
    protected void initView() {
        binding.selector.setItems(getString(R.string.guess_tab_odds), getString(R.string.guess_tab_record));
        // The child fragment manager nests the pages under this fragment.
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page, so each page's
        // onResume runs when its tab is shown.
        binding.vpGuess.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // This is called only when the pager has no fragment for the position yet; pages
                // that already exist are reused.
                return position == 0 ? GuessFragment.getInstance(matchId) : GuessRecordFragment.getInstance();
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        // The page switches without animation.
        binding.selector.setOnSelectListener(index -> binding.vpGuess.setCurrentItem(index, false));
        // The listener is already set and the selector starts at -1, so this call fires it and
        // moves the pager to page 0 with tab 0 highlighted.
        binding.selector.select(0);
    }

    @Override
    protected void bindEvent() {
    }

    @Override
    protected void initData() {
    }
}
