// Stand-in for the outside share SDK's panel: hands the share to Android's own share sheet (title, text and link).
package com.yb.ballworld.common.sharesdk;

import android.app.Activity;
import android.content.Intent;

public final class ShareSdkUtils {
    private ShareSdkUtils() {
    }

    public static void showShare(Activity activity, ShareSdkParamBean param) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, param.title);
        send.putExtra(Intent.EXTRA_TEXT, param.content + "\n" + param.url);
        activity.startActivity(Intent.createChooser(send, param.title));
    }
}
