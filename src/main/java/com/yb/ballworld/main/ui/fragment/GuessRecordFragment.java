/*
 * Shows the bet records for one settle status. Records are loaded on every resume, on pull to
 * refresh, on retry, after a switch change and after a successful cancel. All loads go through
 * GuessVM.queryRecords. Their results come back through recordResult, and cancel outcomes come
 * back through cancelResult.
 */
package com.yb.ballworld.main.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.data.live.data.entity.BettingInfo;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.main.R;
import com.yb.ballworld.main.databinding.FragmentGuessRecordBinding;
import com.yb.ballworld.main.manager.GuessBetManager;
import com.yb.ballworld.main.ui.adapter.GuessRecordAdapter;
import com.yb.ballworld.main.vm.GuessVM;

/**
 * The user's bet records, settled or unsettled as the switch picks; an unsettled bet can be cancelled. The list
 * reloads whenever the page comes to the front and on pull to refresh.
 */
public class GuessRecordFragment extends BaseRefreshFragment {
    private FragmentGuessRecordBinding binding;
    private GuessVM vm;
    private GuessRecordAdapter adapter;
    /**
     * The starting status matches switch index 0.
     */
    private String settleStatus = GuessBetManager.SETTLE_STATUS_ED;

    public static GuessRecordFragment getInstance() {
        return new GuessRecordFragment();
    }

    @Override
    protected int getLayoutId() {
        // Returns no layout id; viewBindRootView inflates the binding and returns its root.
        return 0;
    }

    @Override
    public View viewBindRootView() {
        binding = FragmentGuessRecordBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initVM() {
        vm = getViewModel(GuessVM.class);
        // Registers this fragment as the owner that GuessVM passes to its request callbacks.
        vm.setOwner(this);
    }

    @Override
    protected void initView() {
        initRefreshView();
        // Records come in a single request, so load-more is turned off.
        enableLoadMore(false);
        adapter = new GuessRecordAdapter();
        // The tapped view must carry its BettingInfo under tag_first. The loading dialog stays up
        // until cancelResult arrives.
        adapter.setOnCancelOrderListener(v -> {
            showDialogLoading(getString(R.string.app_loading));
            vm.cancelBet((BettingInfo) v.getTag(R.id.tag_first));
        });
        binding.rv.setLayoutManager(new LinearLayoutManager(binding.rv.getContext()));
        binding.rv.setAdapter(adapter);
        // The switch is selected before its listener is set, so this initial selection does not
        // start a query; onResume loads the records instead.
        binding.switchNum.select(0);
        binding.switchNum.setOnSelectListener(index -> {
            // Index 0 means settled; any other index means unsettled.
            settleStatus = index == 0 ? GuessBetManager.SETTLE_STATUS_ED : GuessBetManager.SETTLE_STATUS_UN;
            // Clearing the list stops rows of the previous status from showing while the new ones
            // load.
            adapter.setNewData(null);
            showPageLoading();
            vm.queryRecords(settleStatus);
        });
    }

    @Override
    protected void bindEvent() {
        // Retry reloads whichever status is currently chosen.
        binding.placeholder.setPageErrorRetryListener(v -> {
            showPageLoading();
            vm.queryRecords(settleStatus);
        });
        vm.recordResult.observe(this, result -> {
            // The refresh indicator is finished on every result, whether or not a pull started the
            // load.
            getSmartRefreshLayout().finishRefresh();
            hidePageLoading();
            if (result.isSuccessed()) {
                // A successful load replaces the whole list.
                adapter.setNewData(result.getData());
            } else {
                showPageError(result.getErrorMsg());
            }
        });
        vm.cancelResult.observe(this, result -> {
            hideDialogLoading();
            if (result.isSuccessed()) {
                showToast(getString(R.string.guess_cancel_done));
                // After a successful cancel, the current status is reloaded so the list reflects
                // the change.
                vm.queryRecords(settleStatus);
            } else {
                showToast(result.getErrorMsg());
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        // Inside LiveGuessFragment's pager only the current page is resumed, so the records reload
        // every time this tab is shown.
        super.onResume();
        showPageLoading();
        vm.queryRecords(settleStatus);
    }

    @Override
    protected void onRefreshData() {
        // Pull to refresh reloads without the full-page loading state.
        vm.queryRecords(settleStatus);
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return binding.placeholder;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return binding.smartRefreshLayout;
    }
}
