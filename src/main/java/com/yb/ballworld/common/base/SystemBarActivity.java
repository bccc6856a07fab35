/*
 * Sets the layout, calls the subclass hooks, wires the title bar's back button, and keeps one
 * loading dialog for the screen's lifetime.
 */
package com.yb.ballworld.common.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.dialog.LoadingDialog;
import com.yb.ballworld.common.widget.CommonTitleBar;

/**
 * Base of the app's screens: sets the layout, then runs initVM, initView, bindEvent and initData in that order.
 */
public abstract class SystemBarActivity extends AppCompatActivity {
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first, so every hook after it can find views.
        setContentView(getLayoutId());
        initVM();
        initView();
        // Null when the layout has no commonTitleBar; then no listener is set.
        CommonTitleBar titleBar = getCommonTitleBar();
        if (titleBar != null) {
            // The back button leaves the screen, unless bindEvent sets another listener.
            titleBar.setListener((v, action, extra) -> {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) onBackPressed();
            });
        }
        bindEvent();
        initData();
    }

    protected abstract int getLayoutId();

    /** The screen's title bar: by default the view with the id commonTitleBar, if the layout has one. */
    protected CommonTitleBar getCommonTitleBar() {
        return findViewById(R.id.commonTitleBar);
    }

    protected void initVM() {
    }

    protected abstract void initView();

    protected abstract void bindEvent();

    protected abstract void initData();

    protected void processClick(View v) {
    }

    /** Scoped to this activity, so its fragments get the same instance through getViewModelWithActivity. */
    public <T extends ViewModel> T getViewModel(Class<T> modelClass) {
        return new ViewModelProvider(this).get(modelClass);
    }

    public void showDialogLoading() {
        if (isFinishing()) return;
        // Made once and kept; later calls reuse it.
        if (loadingDialog == null) loadingDialog = new LoadingDialog(this);
        // A null message hides the text, so only the turning mark shows.
        loadingDialog.setContent(null);
        if (!loadingDialog.isShowing()) loadingDialog.show();
    }

    public void hideDialogLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the activity is destroyed, so the dialog's window does not outlive it.
        hideDialogLoading();
        super.onDestroy();
    }
}
