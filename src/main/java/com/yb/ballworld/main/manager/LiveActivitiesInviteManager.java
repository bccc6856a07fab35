/*
 * Runs the live-room invite activity dialog. The constructor gets a ViewModel from the activity,
 * gives it the banner info, and creates the dialog; init then requests the invite list and
 * observes the results. Each result replaces the cached list, which becomes empty on failure or
 * null data, and pushes it into the dialog. Dialog clicks lead to a detail web page, a share that
 * requires login, or a reward claim. The ILiveActivitiesManager hooks show and reload the dialog,
 * dismiss it when the screen turns landscape or the manager is destroyed, and reload the list
 * after login.
 */
package com.yb.ballworld.main.manager;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bfw.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.data.live.CommonBannerInfo;
import com.yb.ballworld.baselib.data.live.data.entity.LiveActivitiesInvite;
import com.yb.ballworld.baselib.utils.AppUtils;
import com.yb.ballworld.baselib.web.WebActivity;
import com.yb.ballworld.common.api.H5UrlConstant;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.livedata.LiveDataResult;
import com.yb.ballworld.common.manager.LoginManager;
import com.yb.ballworld.common.sharesdk.ShareSdkParamBean;
import com.yb.ballworld.common.sharesdk.ShareSdkUtils;
import com.yb.ballworld.main.R;
import com.yb.ballworld.main.vm.LiveActivitiesInviteVM;
import com.yb.ballworld.main.widget.LiveActivitiesInviteDialog;

import java.util.ArrayList;
import java.util.List;

public class LiveActivitiesInviteManager implements ILiveActivitiesManager {
    private LiveActivitiesInviteVM presenter;
    private LiveActivitiesInviteDialog dialog;
    private FragmentActivity activity;
    /**
     * Starts empty and is never left null, so refreshAdapter always hands the dialog a usable
     * list, even before the first load.
     */
    private List<LiveActivitiesInvite> list = new ArrayList<>();
    /**
     * Set by onDestroy so that list results arriving later no longer touch the dialog.
     */
    private boolean isDestroy = false;

    private LiveActivitiesInviteManager() {
    }

    public LiveActivitiesInviteManager(FragmentActivity activity, CommonBannerInfo info) {
        this.activity = activity;
        presenter = AppUtils.getViewModel(activity, LiveActivitiesInviteVM.class);
        // Must run before share, which reads the link from this banner info.
        presenter.setActivities(info);
        dialog = new LiveActivitiesInviteDialog(activity);
        init();
    }

    private void init() {
        presenter.getDataList();
        // Observing with the activity as lifecycle owner stops the callbacks once the activity is
        // destroyed.
        presenter.listData.observe(activity, new Observer<LiveDataResult<List<LiveActivitiesInvite>>>() {
            @Override
            public void onChanged(LiveDataResult<List<LiveActivitiesInvite>> listLiveDataResult) {
                if (isDestroy) {
                    return;
                }
                if (listLiveDataResult == null) {
                    return;
                }
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                // A failed or empty result clears the dialog instead of leaving rows from an
                // earlier load.
                if (listLiveDataResult != null && listLiveDataResult.isSuccessed()) {
                    list = listLiveDataResult.getData();
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                } else {
                    list = new ArrayList<>();
                }
                refreshAdapter();
            }
        });
        dialog.setOnDetailClickListener(new LiveActivitiesInviteDialog.OnDetailClickListener() {
            @Override
            public void onClick() {
                detail();
            }
        });
        dialog.setOnShareClickListener(new LiveActivitiesInviteDialog.OnShareClickListener() {
            @Override
            public void onClick() {
                share();
            }
        });
        dialog.setOnItemChildClickListener(new LiveActivitiesInviteDialog.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    if (R.id.tvReceive == view.getId()) {
                        LiveActivitiesInvite item = (LiveActivitiesInvite) adapter.getData().get(position);
                        // Only items with status "1" start a claim request; on success the status
                        // becomes "2", so the same row cannot trigger a second request.
                        if (item != null && "1".equals(item.getStatus())) {
                            // Disabling the button blocks repeated taps while the request is in
                            // flight; both callbacks enable it again.
                            view.setEnabled(false);
                            presenter.getDataReceive(item.getActivityId(), item.getId(), new LifecycleCallback<String>(activity) {
                                @Override
                                public void onSuccess(String s) {
                                    view.setEnabled(true);
                                    ToastUtils.showToast("领取成功");
                                    // The item is read again at the same position after the async
                                    // call, updated in place, and only that row is redrawn.
                                    LiveActivitiesInvite claimedItem = (LiveActivitiesInvite) adapter.getData().get(position);
                                    claimedItem.setStatus("2");
                                    adapter.notifyItemChanged(position);
                                    // An empty Intent is posted on this event bus key so that
                                    // other subscribers can react to the claim.
                                    LiveEventBus.get("KEY_LIVE_ACTIVITIES_INVITE_DATA_CHANGE_", Intent.class).post(new Intent());
                                }

                                @Override
                                public void onFailed(int code, String msg) {
                                    view.setEnabled(true);
                                    ToastUtils.showToast(TextUtils.isEmpty(msg) ? "网络出了小差，连接失败~" : msg);
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    // Swallows failures such as a bad cast or an out-of-range position, so a
                    // faulty click cannot crash the dialog.
                    e.printStackTrace();
                }
            }
        });
    }


    private void detail() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        WebActivity.start(activity, H5UrlConstant.getShareActivityDetailUrl(), "活动详情", true, Color.WHITE);
    }

    private void share() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Guests are sent to the login screen and no share sheet opens.
        if (!LoginManager.isLogin()) {
            ARouter.getInstance().build("/USER/LoginRegisterActivity").navigation(activity);
            return;
        }
        String title = "看高清英超，上球迷汇," +
                "最全高清赛事，就上球迷汇," +
                "免费高清赛事，专家推单分析," +
                "看英超，分红包，撩主播";
        String content = "看高清英超，上球迷汇," +
                "最全高清赛事，就上球迷汇," +
                "免费高清赛事，专家推单分析," +
                "看英超，分红包，撩主播";
        // The banner link is passed as both URL arguments; getActivities() is non-null because the
        // constructor set it.
        ShareSdkUtils.showShare(activity, new ShareSdkParamBean(title, presenter.getActivities().getLink(), content, "", presenter.getActivities().getLink(), "0", "5"));
    }

    private void refreshAdapter() {
        if (dialog != null) {
            dialog.setInviteData(list);
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onShow() {
        if (dialog != null) {
            // The cached list is shown first, and the fresh request's result later arrives through
            // the observer in init.
            dialog.show();
            refreshAdapter();
            presenter.getDataList();
        }
    }

    @Override
    public void onDestroy() {
        // The flag is set before dismissing so that any list result still pending is ignored.
        isDestroy = true;
        dismiss();
    }

    @Override
    public void onScreenStateChanged(boolean isLand) {
        // Only the landscape change acts; returning to portrait does not reopen the dialog.
        if (isLand) {
            dismiss();
        }
    }

    @Override
    public void onLoginStateChanged(boolean isLogin) {
        // Logging out leaves the current list as it is; only a login triggers a reload.
        if (isLogin) {
            presenter.getDataList();
        }
    }
}
