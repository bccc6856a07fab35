/*
 * Shows the live chat (danmaku) rules as one styled block of text, with a title bar whose
 * left-side actions close the screen. initView looks up the views, and bindEvent and initData then
 * use them, so both need initView to have run first or they hit null views. initData joins a plain
 * intro, eight rules styled by getSpannableString and a plain closing paragraph into a single
 * builder, then sets it on one TextView.
 */
package com.yb.ballworld.user.ui.account.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.github.skin.support.content.res.SkinCompatResources;
import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.user.R;

public class DqLiveRuleActivity extends SystemBarActivity {
    private CommonTitleBar commonTitleBar;
    private TextView tvRule;

    /**
     * Opens the screen with a plain intent that carries no extras, since the rule text is fixed in
     * initData.
     */
    public static void toActivity(Context context){
        context.startActivity(new Intent(context, DqLiveRuleActivity.class));
    }
    @Override
    public int getLayoutId() {
        return R.layout.user_live_rule_layout;
    }

    @Override
    public CommonTitleBar getCommonTitleBar() {
        return commonTitleBar;
    }

    @Override
    protected void initView() {
        commonTitleBar = findViewById(R.id.commonTitleBar);
        tvRule = findViewById(R.id.tv_rule_content);
    }

    @Override
    protected void bindEvent() {
        commonTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // actions 1 and 2 are the left-side title bar actions
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON || action == 1) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void initData() {
        SpannableStringBuilder ruleText = new SpannableStringBuilder();
        // Only the numbered rules go through getSpannableString, so they alone are bold and
        // skin-colored; the intro and the closing text keep the TextView's own style.
        ruleText.append("    为维护良好的弹幕氛围，让观众有更好的观看体验，我们将对弹幕内容作出如下规定， 望大家严格遵守，共创和谐文明的直播氛围。\n")
                .append(getSpannableString("\n1、严禁发送广告类弹幕；\n"))
                .append(getSpannableString("\n2、严禁发送涉政、反动言论类弹幕；\n"))
                .append(getSpannableString("\n3、严禁发送引战、人身攻击、嘲讽特定人群或者地域歧视类弹幕；\n"))
                .append(getSpannableString("\n4、严禁利用特殊文字、符号等恶意刷屏；\n"))
                .append(getSpannableString("\n5、严禁发送恶意抹黑平台及宣传其他平台或主播类弹幕；\n"))
                .append(getSpannableString("\n6、严禁假冒示例直播官方工作人员发送弹幕；\n"))
                .append(getSpannableString("\n7、严禁宣传淫秽色情及其他违反相关法律法规规定内容的弹幕；\n"))
                .append(getSpannableString("\n8、严禁通过弹幕传播国家、网站及重要人物的不实信息和新闻。\n"))
                .append("\n对于违反上诉规定的弹幕内容，管理员将根据情节严重对账号进行封禁处理，望大家相互监督，积极举报，共同建立一个纯净文明的直播平台。");
        // The whole rule text is built and set once here; nothing else changes it while the screen
        // is open.
        tvRule.setText(ruleText);
    }

    @Override
    protected void processClick(View v) {

    }

    /**
     * Applies bold and a skin color over the whole of the given text, index 0 to its length. With
     * SPAN_EXCLUSIVE_EXCLUSIVE, text that the builder appends next to this piece does not pick up
     * its style.
     */
    private SpannableString getSpannableString(String text){
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD),0,text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The color is read as a fixed int when the text is built, so a skin switch after initData
        // does not recolor rules that were already built.
        spannableString.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(this,R.color.skin_2C2A29_E5FFFFFF)),0,text.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
