/*
 * Builds the terms page in code rather than from a layout: a title bar with a return icon and a
 * centred title above a WebView that loads the given url. The intent supplies the page kind, title
 * and url. The kind selects which static theme config, dialog or full screen, provides the icon,
 * sizes, offset, title style and bar colour. Pressing the icon finishes the activity and returns
 * to the page that opened it.
 */
package com.synoZa.sdk.operator_mut;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.synoZa.sdk.themeconfig.OnenessAuthThemeConfig;
import com.synoZa.sdk.themeconfig.OnenessAuthThemeDialogConfig;

import static operator.auth.SdkUtils.dpToPx;
import static operator.auth.SdkUtils.getDrawableId;

/**
 * 协议页：标题栏（返回图标与协议名）和加载协议 url 的 WebView；
 * pageTye 为 "dialog" 时用弹窗版配置，否则用全屏版配置
 */
public class PrivacyActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calling equals on the literal keeps a missing extra from throwing; a missing extra falls
        // back to the full-screen config.
        boolean dialog = "dialog".equals(getIntent().getStringExtra("pageTye"));
        // Every value below comes from the same config, so one page never mixes the two styles.
        String returnImage = dialog ? OnenessAuthThemeDialogConfig.pageReturnImage : OnenessAuthThemeConfig.pageReturnImage;
        int returnWidth = dialog ? OnenessAuthThemeDialogConfig.pageReturnImageWeight : OnenessAuthThemeConfig.pageReturnImageWeight;
        int returnHeight = dialog ? OnenessAuthThemeDialogConfig.pageReturnImageHeight : OnenessAuthThemeConfig.pageReturnImageHeight;
        int returnOffsetX = dialog ? OnenessAuthThemeDialogConfig.pageReturnImgOffsetX : OnenessAuthThemeConfig.pageReturnImgOffsetX;
        int titleSize = dialog ? OnenessAuthThemeDialogConfig.pageTitleTextSize : OnenessAuthThemeConfig.pageTitleTextSize;
        int titleColor = dialog ? OnenessAuthThemeDialogConfig.pageTitleTextColor : OnenessAuthThemeConfig.pageTitleTextColor;
        int navColor = dialog ? OnenessAuthThemeDialogConfig.webNavColor : OnenessAuthThemeConfig.webNavColor;

        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);

        RelativeLayout titleBar = new RelativeLayout(this);
        titleBar.setBackgroundColor(navColor);
        // The bar's height follows its content, meaning the taller of the icon and the title.
        page.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView returnIv = new ImageView(this);
        // Sizes are stored in dp and converted to pixels for this screen. The Weight field is used
        // as the width.
        RelativeLayout.LayoutParams returnParams = new RelativeLayout.LayoutParams(dpToPx(this, returnWidth),
                dpToPx(this, returnHeight));
        returnParams.addRule(RelativeLayout.CENTER_VERTICAL);
        returnParams.leftMargin = dpToPx(this, returnOffsetX);
        // With no image configured, the icon has no background but keeps its size and still
        // finishes the page when tapped.
        if (returnImage != null) {
            returnIv.setBackgroundResource(getDrawableId(this, returnImage));
        }
        returnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.addView(returnIv, returnParams);

        TextView titleTv = new TextView(this);
        titleTv.setText(getIntent().getStringExtra("name"));
        // TextView.setTextSize with a single number treats it as sp.
        titleTv.setTextSize(titleSize);
        titleTv.setTextColor(titleColor);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Centred on the whole bar, so the title stays in the middle whatever the icon's size and
        // offset.
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleBar.addView(titleTv, titleParams);

        WebView webView = new WebView(this);
        // A height of 0 with weight 1 makes the WebView take all the height left below the bar.
        page.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        webView.loadUrl(getIntent().getStringExtra("url"));

        // The tree is fully built before it is shown.
        setContentView(page);
    }
}
