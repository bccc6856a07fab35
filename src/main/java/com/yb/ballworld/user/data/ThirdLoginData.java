/*
 * Read-only bean filled by parsing: the account's display name, avatar, open id and its platform
 * in thirdType, all as text.
 */
package com.yb.ballworld.user.data;

/**
 * A third-party account (WeChat, QQ ...) as the passport service checked it.
 */
public class ThirdLoginData {
    private String nickName;
    private String headImg;
    private String openId;
    private String thirdType;

    public String getNickName() {
        return nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getOpenId() {
        return openId;
    }

    public String getThirdType() {
        return thirdType;
    }
}
