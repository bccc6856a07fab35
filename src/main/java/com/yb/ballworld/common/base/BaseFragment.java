/*
 * Builds the fragment's view from a layout id or a view binding, then calls the subclass hooks in
 * a fixed order. It also owns a loading dialog held only weakly, and forwards page loading and
 * error states to an optional PlaceholderView.
 */
package com.yb.ballworld.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.bfw.util.ToastUtils;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.dialog.LoadingDialog;

import java.lang.ref.WeakReference;

/**
 * Base of the app's fragments. Runs getIntentData and initVM, makes the root view (the layout of getLayoutId, or
 * viewBindRootView when that is 0), then initView, bindEvent and initData.
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    private View rootView;
    private WeakReference<LoadingDialog> loadingDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept from attach, so it is set before onCreateView and any hook runs.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // These run before the root view exists, so they must not look up views.
        getIntentData();
        initVM();
        // When getLayoutId is 0 and viewBindRootView keeps its default null, the fragment has no
        // view and the framework never calls onViewCreated, so initView, bindEvent and initData do
        // not run.
        rootView = getLayoutId() != 0 ? inflater.inflate(getLayoutId(), container, false) : viewBindRootView();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Events are bound after the views are found, and data is loaded last so its results land
        // on views that are ready.
        initView();
        bindEvent();
        initData();
    }

    protected abstract int getLayoutId();

    /** The root view when getLayoutId is 0, as a view binding makes it. */
    public View viewBindRootView() {
        return null;
    }

    protected void getIntentData() {
    }

    protected void initVM() {
    }

    protected abstract void initView();

    protected abstract void bindEvent();

    protected abstract void initData();

    /** The view that covers the page while it loads or after an error; none by default. */
    public PlaceholderView getPlaceholderView() {
        return null;
    }

    protected <T extends View> T findViewById(@IdRes int id) {
        // Looks inside rootView, which is null until onCreateView has run.
        return rootView.findViewById(id);
    }

    protected <T extends View> T findView(@IdRes int id) {
        return findViewById(id);
    }

    public <T extends ViewModel> T getViewModel(Class<T> modelClass) {
        // Scoped to this fragment: repeated calls give the same instance while the fragment lives.
        return new ViewModelProvider(this).get(modelClass);
    }

    /** The activity's instance, shared with the activity and its other fragments. */
    public <T extends ViewModel> T getViewModelWithActivity(Class<T> modelClass, FragmentActivity activity) {
        return new ViewModelProvider(activity).get(modelClass);
    }

    public void showDialogLoading(String msg) {
        // The dialog is not shown without a live activity to attach it to.
        if (getActivity() == null || getActivity().isFinishing()) return;
        // Reuses the dialog while the weak reference still holds it; once it is collected, a new
        // one is made. The message is updated even when the dialog is already showing.
        LoadingDialog dialog = loadingDialog == null ? null : loadingDialog.get();
        if (dialog == null) {
            dialog = new LoadingDialog(getActivity());
            loadingDialog = new WeakReference<>(dialog);
        }
        dialog.setContent(msg);
        if (!dialog.isShowing()) dialog.show();
    }

    public void hideDialogLoading() {
        LoadingDialog dialog = loadingDialog == null ? null : loadingDialog.get();
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    public WeakReference<LoadingDialog> getLoadingDialog() {
        return loadingDialog;
    }

    public void showPageLoading() {
        // Does nothing unless a subclass supplies a PlaceholderView.
        if (getPlaceholderView() != null) getPlaceholderView().showLoading();
    }

    public void hidePageLoading() {
        if (getPlaceholderView() != null) getPlaceholderView().hideLoading();
    }

    public void showPageError(String msg) {
        if (getPlaceholderView() != null) getPlaceholderView().showError(msg);
    }

    public void showToast(String msg) {
        ToastUtils.showToast(msg);
    }

    public void showToastMsgShort(String msg) {
        // Same call as showToast; both go through ToastUtils.
        ToastUtils.showToast(msg);
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the view goes, so the dialog does not outlive the fragment's screen.
        hideDialogLoading();
        super.onDestroyView();
    }
}
