// Stand-in for the outside share SDK's parameters (see ShareSdkUtils): what one share sends.
package com.yb.ballworld.common.sharesdk;

public class ShareSdkParamBean {
    final String title;
    final String content;
    final String url;

    /** titleUrl, imageUrl, type and from only steer the outside SDK's panel; the system share sheet has no use for them. */
    public ShareSdkParamBean(String title, String titleUrl, String content, String imageUrl, String url, String type, String from) {
        this.title = title;
        this.content = content;
        this.url = url;
    }
}
