// Stand-in for the outside domain SDK that picks a reachable API domain. It checks the one configured domain, the
// setting TYDomainProviderSDK.DOMAIN_SETTING (the app's API address, e.g. "http://127.0.0.1:8080"), by asking it for
// its root path on RxJava's I/O scheduler, and answers on the main thread.
package com.bfw.tydomain.provider;

import android.os.Handler;
import android.os.Looper;

import com.bfw.tydomain.provider.bean.DomainBean;
import com.bfw.tydomain.provider.bean.PingResultBean;
import com.bfw.tydomain.provider.callback.Callback;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import io.reactivex.schedulers.Schedulers;

public final class TYDomainProviderSDK {
    public static final String DOMAIN_SETTING = "douqiu.api.base";
    private static final String CHECK_PATH = "/";

    private TYDomainProviderSDK() {
    }

    /** onResult gets the check's finding; onNoDomain is called instead when no domain is configured. */
    public static void getValidDomainReachbility(Callback<PingResultBean> onResult, Callback<Void> onNoDomain) {
        String domain = System.getProperty(DOMAIN_SETTING, "");
        Handler main = new Handler(Looper.getMainLooper());
        if (domain.isEmpty()) {
            main.post(() -> onNoDomain.onCallback(null));
            return;
        }
        Schedulers.io().scheduleDirect(() -> {
            boolean reached = false;
            boolean served = false;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(domain + CHECK_PATH).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                int code = connection.getResponseCode();
                connection.disconnect();
                reached = true;
                served = code < 500;
            } catch (IOException e) {
                // Nothing answered: neither the network nor the domain is usable.
            }
            PingResultBean result = new PingResultBean(reached, served, new DomainBean(domain, "", "", CHECK_PATH));
            main.post(() -> onResult.onCallback(result));
        });
    }
}
