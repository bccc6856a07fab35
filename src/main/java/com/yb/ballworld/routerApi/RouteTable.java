/*
 * Registers every route by hand. init feeds ARouter's built-in group and this table to
 * LogisticsCenter, then starts ARouter, so path lookups resolve against the entries in loadInto. A
 * new screen or provider needs its own line there, with a matching path and group, or navigation
 * to it finds nothing.
 */
package com.yb.ballworld.routerApi;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.yb.ballworld.user.ui.login.LoginRegisterActivity;

import java.util.Map;

/**
 * The app's route map for ARouter. ARouter finds its generated route classes by a build plugin or
 * by scanning the APK's dex files, neither of which this build has, so the routes are listed here
 * (one line each, as ARouter's annotation processor would write them) and loaded before ARouter
 * starts.
 */
public class RouteTable implements IRouteGroup {

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The group argument must equal the path's first segment, because ARouter keys a route's
        // group by that segment.
        atlas.put("/LIVE/anchor_detail", RouteMeta.build(RouteType.PROVIDER, AnchorDetailProvider.class, "/LIVE/anchor_detail", "LIVE", null, -1, Integer.MIN_VALUE));
        atlas.put("/USER/LoginRegisterActivity", RouteMeta.build(RouteType.ACTIVITY, LoginRegisterActivity.class,
                "/USER/LoginRegisterActivity", "USER", null, -1, Integer.MIN_VALUE));
    }

    /** Loads ARouter's own services and this table, then starts ARouter. */
    public static void init(Application application) {
        try {
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
            LogisticsCenter.addRouteGroupDynamic("app", new RouteTable());
        } catch (Exception e) {
            // Either group can fail to load; the failure is rethrown unchecked, so the app stops
            // at startup instead of running without routes.
            throw new IllegalStateException("route table", e);
        }
        ARouter.init(application);
    }
}
