/*
 * Opens a URL in a WebView below a title bar. Every start overload passes only the URL and title
 * as intent extras. initView reads the title and enables JavaScript and DOM storage on the
 * WebView, and initData, which relies on webView already being set, loads the URL. Back steps
 * through the page history before closing, and onDestroy releases the WebView.
 */
package com.yb.ballworld.baselib.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.base.SystemBarActivity;

/**
 * A web page under a title bar; the back button goes back in the page's history, then closes.
 */
public class WebActivity extends SystemBarActivity {
    public static final String URL = "url";
    public static final String TITLE = "title";
    protected WebView webView;

    /** The flags and type are the callers' page options; this plain page shows every page the same way. */
    public static void start(Context context, String url, String title, boolean showTitle, int type) {
        start(context, WebActivity.class, url, title);
    }

    public static void start(Context context, String url, String title, boolean showTitle, boolean share, int type) {
        start(context, WebActivity.class, url, title);
    }

    /**
     * Subclasses pass their own class here, so the same extras open them.
     */
    protected static void start(Context context, Class<? extends WebActivity> page, String url, String title) {
        Intent intent = new Intent(context, page);
        intent.putExtra(URL, url);
        intent.putExtra(TITLE, title);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an activity.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_web_layout;
    }

    @Override
    protected void initView() {
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        ((TextView) findViewById(R.id.title_bar_title)).setText(getIntent().getStringExtra(TITLE));
    }

    @Override
    protected void bindEvent() {
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra(URL);
        // A missing URL extra leaves the page blank instead of loading null.
        if (url != null) webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) webView.goBack();
        else super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
