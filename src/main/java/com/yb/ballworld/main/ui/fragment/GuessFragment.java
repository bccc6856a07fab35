/*
 * Shows the refreshable odds list for one match. The match id travels in the arguments, which
 * initVM hands to GuessVM together with this fragment as owner. initData loads the match info and
 * the odds; pull-to-refresh re-queries only the odds, and load-more is disabled. Every indexResult
 * ends the refresh and the page loading and passes any loaded match info to the adapter. It then
 * either fills the list or shows an error page and a toast.
 */
package com.yb.ballworld.main.ui.fragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.main.R;
import com.yb.ballworld.main.databinding.FragmentGuessBinding;
import com.yb.ballworld.main.databinding.LayoutGuessHeaderBinding;
import com.yb.ballworld.main.manager.GuessBetManager;
import com.yb.ballworld.main.ui.adapter.GuessIndexAdapter;
import com.yb.ballworld.main.vm.GuessVM;

public class GuessFragment extends BaseRefreshFragment {
    private FragmentGuessBinding binding;
    private GuessVM vm;
    private GuessIndexAdapter adapter;

    public static GuessFragment getInstance(String matchId) {
        GuessFragment fragment = new GuessFragment();
        Bundle args = new Bundle();
        // The match id is stored under GuessBetManager.MATCH_ID, and the whole Bundle is passed to
        // GuessVM in initVM.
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
        binding = FragmentGuessBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
    }

    @Override
    protected void initVM() {
        super.initVM();
        vm = getViewModel(GuessVM.class);
        vm.setOwner(this);
        vm.setArguments(getArguments());
    }

    @Override
    protected void initView() {
        initRefreshView();
        enableLoadMore(false);
        adapter = new GuessIndexAdapter();
        LayoutGuessHeaderBinding header = LayoutGuessHeaderBinding.inflate(getLayoutInflater());
        adapter.addHeaderView(header.getRoot());
        binding.rv.setLayoutManager(new LinearLayoutManager(binding.rv.getContext()));
        // The divider is a GradientDrawable with no colour, sized dp_10 high, so it only adds
        // vertical space between rows.
        DividerItemDecoration divider = new DividerItemDecoration(binding.rv.getContext(), DividerItemDecoration.VERTICAL);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setSize(1, getResources().getDimensionPixelSize(R.dimen.dp_10));
        divider.setDrawable(gradientDrawable);
        // A blank footer dp_34 high keeps space below the last row.
        View footerView = new View(binding.rv.getContext());
        footerView.setLayoutParams(new ViewGroup.LayoutParams(1, getResources().getDimensionPixelSize(R.dimen.dp_34)));
        adapter.addFooterView(footerView);
        binding.rv.addItemDecoration(divider);
        binding.rv.setAdapter(adapter);
        showPageLoading();
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        // The background is made transparent each time the base class asks for the placeholder.
        binding.placeholder.setBackgroundResource(R.color.transparent);
        return binding.placeholder;
    }

    @Override
    protected void onRefreshData() {
        super.onRefreshData();
        // Refresh reloads only the odds; the match info from initData is reused.
        vm.queryOdds();
    }

    @Override
    protected void initData() {
        showPageLoading();
        vm.loadMatchInfo();
        vm.queryOdds();
    }

    @Override
    protected void bindEvent() {
        // Retry repeats the full initData, reloading match info as well as the odds.
        binding.placeholder.setPageErrorRetryListener(v -> {
            showPageLoading();
            initData();
        });
        vm.indexResult.observe(this, result -> {
            getSmartRefreshLayout().finishRefresh();
            hidePageLoading();
            // Match info is passed only when it has already loaded, so the adapter can get it on a
            // later odds result if it arrives after this one.
            if (vm.matchData.getData() != null) {
                adapter.setMatchInfo(vm.matchData.getData());
            }
            if (result.isSuccessed()) {
                adapter.setNewData(result.getData());
            } else {
                showPageError(result.getErrorMsg());
                showToast(result.getErrorMsg());
            }
        });
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return binding.smartRefreshLayout;
    }
}
