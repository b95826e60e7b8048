/*
 * Builds a full-screen one-tap login page. Its whole look comes from static fields of
 * OnenessAuthThemeConfig, and user actions are reported to that config's theme listener. onCreate
 * styles the window and status bar, then addView inflates the layout, sizes and places each
 * widget, fills in the masked number, and adds the slogan and agreement picked by
 * AuthStatusHolder.carrierType. Agreement links open PrivacyActivity and the login area hands taps
 * to SubmitClickListener. The back key, the return icon and finish all apply the configured exit
 * animation, and the privacy checkbox state is mirrored in the check field.
 */
package com.synoZa.sdk.operator_mut;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.synoZa.sdk.R;
import com.synoZa.sdk.themeconfig.OnenessAuthThemeConfig;

import app.auth.login.CtAuthState;
import auth.state.holder.AuthStatusHolder;
import operator.auth.SdkUtils;

import static operator.auth.SdkUtils.dpToPx;
import static operator.auth.SdkUtils.getAnimId;
import static operator.auth.SdkUtils.getDrawableId;
import static operator.auth.SdkUtils.setStatusBarTransparent;

public class synoZaLoginActivity extends AppCompatActivity {
    @SuppressLint("StaticFieldLeak")
    public static synoZaLoginActivity ctLoginActivity;
    private Context context;
    /**
     * Mirrors the privacy checkbox: the checked-change listener in addView sets it true or false,
     * so after the initial setChecked it follows the box.
     */
    Boolean check = false;
    private boolean isoncl = true;

    /**
     * Order matters: window styling comes first, then the view tree, then the entry animation, so
     * the transition override issued at the end of onCreate replaces the default open animation
     * for this launch.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        ctLoginActivity = this;
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and FLAG_TRANSLUCENT_STATUS cleared for
        // setStatusBarColor to take effect.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        this.getWindow().setStatusBarColor(OnenessAuthThemeConfig.statusBarColor);
        // From API 23, isDarkColor selects dark status-bar icons; the other branch keeps light
        // icons with a stable layout. Both set LAYOUT_FULLSCREEN so content draws behind the bar,
        // and below API 23 no visibility flags are set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (OnenessAuthThemeConfig.isDarkColor) {
                this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); // 状态栏字体设置为深色，SYSTEM_UI_FLAG_LIGHT_STATUS_BAR 为SDK23增加
            } else {
                this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE); // 布局延伸至状态栏
            }
        }
        // Runs after the colour and flags above, so when isImmersive is true
        // setStatusBarTransparent has the last say on the bar.
        if (OnenessAuthThemeConfig.isImmersive) {
            setStatusBarTransparent(this);
        }
        addView(context);

        // With no activityIn name the system default open animation stays. API 34 and up use
        // overrideActivityTransition with OPEN, while older versions use
        // overridePendingTransition. Both pair the named entry animation with alpha_exit for the
        // page underneath.
        if (OnenessAuthThemeConfig.activityIn != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                this.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, getAnimId(context, OnenessAuthThemeConfig.activityIn), R.anim.alpha_exit);
            }else{
                this.overridePendingTransition(getAnimId(context, OnenessAuthThemeConfig.activityIn), R.anim.alpha_exit);
            }
        }
    }

    /**
     * Each widget's LayoutParams from the XML is fetched and edited in place; the edits take
     * effect at the first layout pass after onCreate. Zero offsets generally mean centre, and
     * non-zero ones mean an explicit margin. Ends by handing the custom container to the host and
     * installing SubmitClickListener last, once the checkbox it is given has been configured.
     */
    private void addView(Context context) {
        // An empty RelativeLayout becomes the content view and the page is added to it, so the
        // page gets RelativeLayout params. Inflating with a null root drops the layout file's root
        // layout attributes, which is why width, height and ALIGN_PARENT_TOP are set by hand.
        RelativeLayout re = new RelativeLayout(context);
        this.setContentView(re);

        RelativeLayout view = (RelativeLayout) LayoutInflater.from(context)
                .inflate(R.layout.activity_ct_login, null);

        // authBGImgPath is a drawable name, turned into a resource id by getDrawableId.
        view.setBackgroundResource(getDrawableId(context, OnenessAuthThemeConfig.authBGImgPath));

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        view.setLayoutParams(layoutParams);
        re.addView(view);


        // 导航栏
        RelativeLayout nav_layout = view.findViewById(R.id.nav_layout);
        // The navigation bar spans the full width at the very top; navHeight is in dp, so
        // navHeight 44 becomes dpToPx(context, 44) pixels.
        RelativeLayout.LayoutParams layoutParams_nav_layout = (RelativeLayout.LayoutParams) nav_layout.getLayoutParams();
        layoutParams_nav_layout.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        layoutParams_nav_layout.topMargin = 0;
        nav_layout.setBackgroundColor(OnenessAuthThemeConfig.navColor);
        layoutParams_nav_layout.height = dpToPx(context, OnenessAuthThemeConfig.navHeight);
        // 导航栏左侧返回按钮
        ImageView navIcon = view.findViewById(R.id.nav_iv);
        // Icon size and left offset come from config. A null navReturnImage hides the icon (GONE)
        // even though it is still sized, and a null navReturnScaleMode keeps the layout's scale
        // type.
        RelativeLayout.LayoutParams layoutParams_navIcon = (RelativeLayout.LayoutParams) navIcon.getLayoutParams();
        layoutParams_navIcon.width = dpToPx(context, OnenessAuthThemeConfig.navReturnImageWeight);
        layoutParams_navIcon.height = dpToPx(context, OnenessAuthThemeConfig.navReturnImageHeight);
        layoutParams_navIcon.setMargins(dpToPx(context, OnenessAuthThemeConfig.navReturnImgOffsetX), 0, 0, 0);
        if (OnenessAuthThemeConfig.navReturnImage != null) {
            navIcon.setBackgroundResource(getDrawableId(context, OnenessAuthThemeConfig.navReturnImage));
        } else {
            navIcon.setVisibility(View.GONE);
        }
        if (OnenessAuthThemeConfig.navReturnScaleMode != null) {
            navIcon.setScaleType(OnenessAuthThemeConfig.navReturnScaleMode);
        }
        // The click reports onReturnClick and sets the close animation. This handler does not call
        // finish, so closing the page is left to the listener.
        navIcon.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            public void onClick(View v) {
                OnenessAuthThemeConfig.getAuthThemListener().onReturnClick(context);
                if (OnenessAuthThemeConfig.pageActOut != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, R.anim.alpha_exit, getAnimId(context, OnenessAuthThemeConfig.pageActOut));
                    }else{
                        overridePendingTransition(R.anim.alpha_exit, getAnimId(context, OnenessAuthThemeConfig.pageActOut));
                    }
                }
            }
        });
        // 导航栏标题文字
        TextView tvNavTitle = view.findViewById(R.id.nav_title);
        // A non-zero navTextOffsetX left-aligns the title at that offset and centres it
        // vertically; zero centres it both ways. For example, 16 gives leftMargin dpToPx(16) with
        // CENTER_VERTICAL.
        RelativeLayout.LayoutParams layoutParams_tvNavTitle = (RelativeLayout.LayoutParams) tvNavTitle.getLayoutParams();
        if (OnenessAuthThemeConfig.navTextOffsetX != 0) {
            layoutParams_tvNavTitle.leftMargin = dpToPx(context, OnenessAuthThemeConfig.navTextOffsetX);
            layoutParams_tvNavTitle.addRule(RelativeLayout.CENTER_VERTICAL);
        } else {
            layoutParams_tvNavTitle.addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        tvNavTitle.setTextSize(OnenessAuthThemeConfig.navTextSize);
        // navTextThickness picks BOLD or NORMAL on the configured typeface.
        tvNavTitle.setTypeface(OnenessAuthThemeConfig.navTextTypeface, OnenessAuthThemeConfig.navTextThickness ? Typeface.BOLD : Typeface.NORMAL);
        tvNavTitle.setText(OnenessAuthThemeConfig.navText);
        tvNavTitle.setTextColor(OnenessAuthThemeConfig.navTextColor);
        //logo 图片
        ImageView ct_login_logo = view.findViewById(R.id.ct_login_logo);
        // A non-zero logoImgOffsetX places the logo at that left margin; zero centres it
        // horizontally. The top margin logoImgOffsetY and bottom margin logoImgOffsetY_B apply in
        // both cases.
        RelativeLayout.LayoutParams layoutParams_ct_login_logo = (RelativeLayout.LayoutParams) ct_login_logo.getLayoutParams();
        layoutParams_ct_login_logo.width = dpToPx(context, OnenessAuthThemeConfig.logoImageWeight);
        layoutParams_ct_login_logo.height = dpToPx(context, OnenessAuthThemeConfig.logoImageHeight);
        if (OnenessAuthThemeConfig.logoImgOffsetX != 0) {
            layoutParams_ct_login_logo.setMargins(dpToPx(context, OnenessAuthThemeConfig.logoImgOffsetX), dpToPx(context, OnenessAuthThemeConfig.logoImgOffsetY), 0, dpToPx(context, OnenessAuthThemeConfig.logoImgOffsetY_B));
        } else {
            layoutParams_ct_login_logo.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams_ct_login_logo.setMargins(dpToPx(context, 0), dpToPx(context, OnenessAuthThemeConfig.logoImgOffsetY), 0, dpToPx(context, OnenessAuthThemeConfig.logoImgOffsetY_B));
        }
        // A null logoImage hides the logo.
        if (OnenessAuthThemeConfig.logoImage != null) {
            ct_login_logo.setBackgroundResource(getDrawableId(context, OnenessAuthThemeConfig.logoImage));
        } else {
            ct_login_logo.setVisibility(View.GONE);
        }
        if (OnenessAuthThemeConfig.logoImgScaleMode != null) {
            ct_login_logo.setScaleType(OnenessAuthThemeConfig.logoImgScaleMode);
        }
        // 号码显示
        TextView ct_login_number_tv = view.findViewById(R.id.ct_login_number_tv);
        // The number view gets ALIGN_PARENT_TOP with numFieldOffsetY as its top margin. It shows
        // CtAuthState.maskedNumber as it reads when the page is built.
        RelativeLayout.LayoutParams layoutParams_number_tv = (RelativeLayout.LayoutParams) ct_login_number_tv.getLayoutParams();
        layoutParams_number_tv.topMargin = dpToPx(context, OnenessAuthThemeConfig.numFieldOffsetY);
        layoutParams_number_tv.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        ct_login_number_tv.setTextSize(OnenessAuthThemeConfig.numberSize);
        ct_login_number_tv.setTextColor(OnenessAuthThemeConfig.numberColor);
        ct_login_number_tv.setText(CtAuthState.maskedNumber);
        if (OnenessAuthThemeConfig.numberThickness) {
            ct_login_number_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        layoutParams_number_tv.bottomMargin = dpToPx(context, OnenessAuthThemeConfig.numFieldOffsetY_B);
        // Same convention: zero centres horizontally, and non-zero becomes a left margin.
        if (OnenessAuthThemeConfig.numberOffsetX != 0) {
            layoutParams_number_tv.leftMargin = dpToPx(context, OnenessAuthThemeConfig.numberOffsetX);
        } else {
            layoutParams_number_tv.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }

        TextView ct_login_login_tv = view.findViewById(R.id.ct_login_login_tv);
        RelativeLayout.LayoutParams layoutParams_login_tv = (RelativeLayout.LayoutParams) ct_login_login_tv.getLayoutParams();

        layoutParams_login_tv.topMargin = dpToPx(context, OnenessAuthThemeConfig.sloganTexOffsetY);

        // For "CU" or "CT", the configured sloganCUText or sloganCTText is used unless isEmpty2
        // reports it empty, in which case a built-in slogan for that carrier type is shown. Any
        // other carrierType leaves the layout's text as inflated.
        if (AuthStatusHolder.carrierType.equals("CU")) {
            if (!SdkUtils.isEmpty2(OnenessAuthThemeConfig.sloganCUText)) {
                ct_login_login_tv.setText(OnenessAuthThemeConfig.sloganCUText);
            } else {
                ct_login_login_tv.setText("中国联通提供认证服务");
            }
        } else if (AuthStatusHolder.carrierType.equals("CT")) {
            if (!SdkUtils.isEmpty2(OnenessAuthThemeConfig.sloganCTText)) {
                ct_login_login_tv.setText(OnenessAuthThemeConfig.sloganCTText);
            } else {
                ct_login_login_tv.setText("天翼账号提供认证服务");
            }
        }

        ct_login_login_tv.setTypeface(OnenessAuthThemeConfig.sloganTextTypeface, OnenessAuthThemeConfig.sloganThickness ? Typeface.BOLD : Typeface.NORMAL);
        // Zero means unset: the size falls back to 10 sp and the colour to opaque dark grey
        // 0xff2f2f2f. A configured colour of 0, which is fully transparent, also takes the
        // fallback.
        if (OnenessAuthThemeConfig.sloganTextSize != 0) {
            ct_login_login_tv.setTextSize(OnenessAuthThemeConfig.sloganTextSize);
        } else {
            ct_login_login_tv.setTextSize(10);
        }
        if (OnenessAuthThemeConfig.sloganColor != 0) {
            ct_login_login_tv.setTextColor(OnenessAuthThemeConfig.sloganColor);
        } else {
            ct_login_login_tv.setTextColor(0xff2f2f2f);
        }

        if (OnenessAuthThemeConfig.sloganOffsetX != 0) {
            layoutParams_login_tv.leftMargin = dpToPx(context, OnenessAuthThemeConfig.sloganOffsetX);
        } else {
            layoutParams_login_tv.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }

        // 登录按钮区域
        RelativeLayout submitRelativeLayout = view.findViewById(R.id.ct_login_submit_layout);
        // The login area is full width minus the left and right margins. setMargins first writes a
        // top margin of 0, and topMargin then overwrites it with logBtnOffsetY, so these two calls
        // must stay in this order.
        RelativeLayout.LayoutParams layoutParams_submit_layout = (RelativeLayout.LayoutParams) submitRelativeLayout.getLayoutParams();
        layoutParams_submit_layout.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        layoutParams_submit_layout.setMargins(dpToPx(context, OnenessAuthThemeConfig.logBtnMarginLeft), 0, dpToPx(context, OnenessAuthThemeConfig.logBtnMarginRight), 0);
        layoutParams_submit_layout.height = dpToPx(context, OnenessAuthThemeConfig.logBtnHeight);
        layoutParams_submit_layout.topMargin = dpToPx(context, OnenessAuthThemeConfig.logBtnOffsetY);
        // The login area's background is the drawable named by logBtnImgPath.
        submitRelativeLayout.setBackgroundResource(getDrawableId(context, OnenessAuthThemeConfig.logBtnImgPath));

        final TextView ct_login_submit_tv = view.findViewById(R.id.ct_login_submit_tv);
        RelativeLayout.LayoutParams layoutParams_ct_login_submit_tv = (RelativeLayout.LayoutParams) ct_login_submit_tv.getLayoutParams();
        // The label is centred horizontally inside the login area; bold applies only when
        // logBtnTextThickness is true.
        layoutParams_ct_login_submit_tv.addRule(RelativeLayout.CENTER_HORIZONTAL);
        ct_login_submit_tv.setText(OnenessAuthThemeConfig.logBtnText);
        ct_login_submit_tv.setTextSize(OnenessAuthThemeConfig.logBtnTextSize);
        ct_login_submit_tv.setTextColor(OnenessAuthThemeConfig.logBtnTextColor);
        if (OnenessAuthThemeConfig.logBtnTextThickness) {
            ct_login_submit_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        //切换文案
        TextView ct_login_switch_tv = view.findViewById(R.id.ct_login_switch_tv);
        RelativeLayout.LayoutParams layoutParams_switch_tv = (RelativeLayout.LayoutParams) ct_login_switch_tv.getLayoutParams();
        // A zero switchTextOffsetY anchors the text to the bottom with switchTextOffsetY_B as
        // bottom margin; otherwise switchTextOffsetY is a top margin. For example, 0 and 30 place
        // it 30 dp above the bottom.
        if (OnenessAuthThemeConfig.switchTextOffsetY == 0) {
            layoutParams_switch_tv.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams_switch_tv.setMargins(0, 0, 0, dpToPx(context, OnenessAuthThemeConfig.switchTextOffsetY_B));
        } else {
            layoutParams_switch_tv.topMargin = dpToPx(context, OnenessAuthThemeConfig.switchTextOffsetY);
        }
        ct_login_switch_tv.setText(OnenessAuthThemeConfig.switchText);
        ct_login_switch_tv.setTextSize(OnenessAuthThemeConfig.switchTextSize);
        ct_login_switch_tv.setTextColor(OnenessAuthThemeConfig.switchTextColor);
        ct_login_switch_tv.setTypeface(OnenessAuthThemeConfig.switchTextTypeface);
        // Tapping only reports onOtherLogin; this page does not close itself here.
        ct_login_switch_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnenessAuthThemeConfig.getAuthThemListener().onOtherLogin(context);
            }
        });
        // 协议区域
        LinearLayout ct_login_privacy_ll = view.findViewById(R.id.ct_login_privacy_ll);
        RelativeLayout.LayoutParams layoutParams_param_ll = (RelativeLayout.LayoutParams) ct_login_privacy_ll.getLayoutParams();
        layoutParams_param_ll.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        // The test is the reverse of the switch text: a non-zero privacyOffsetY_B pins the block
        // to the bottom with that margin, while zero uses privacyOffsetY from the top. Left and
        // right margins apply either way.
        if (OnenessAuthThemeConfig.privacyOffsetY_B != 0) {
            layoutParams_param_ll.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams_param_ll.setMargins(dpToPx(context, OnenessAuthThemeConfig.privacyMarginLeft), 0, dpToPx(context, OnenessAuthThemeConfig.privacyMarginRight), dpToPx(context, OnenessAuthThemeConfig.privacyOffsetY_B));
        } else {
            layoutParams_param_ll.setMargins(dpToPx(context, OnenessAuthThemeConfig.privacyMarginLeft), dpToPx(context, OnenessAuthThemeConfig.privacyOffsetY), dpToPx(context, OnenessAuthThemeConfig.privacyMarginRight), 0);
        }
        // 复选框布局位置
        LinearLayout checkbox_location = view.findViewById(R.id.checkbox_location);
        LinearLayout.LayoutParams layoutParams_checkbox_location = (LinearLayout.LayoutParams) checkbox_location.getLayoutParams();
        // checkBoxLocation 1 centres the checkbox container vertically within its LinearLayout
        // parent; any other value centres it horizontally.
        if (OnenessAuthThemeConfig.checkBoxLocation == 1) {
            layoutParams_checkbox_location.gravity = Gravity.CENTER_VERTICAL;
        } else {
            layoutParams_checkbox_location.gravity = Gravity.CENTER_HORIZONTAL;
        }
        // 复选框
        CheckBox ct_login_check = view.findViewById(R.id.ct_login_check);
        // The checkbox shows its state through its background image, which starts as the unchecked
        // picture and is swapped in the listener.
        LinearLayout.LayoutParams layoutParams_check = (LinearLayout.LayoutParams) ct_login_check.getLayoutParams();
        layoutParams_check.height = dpToPx(context, OnenessAuthThemeConfig.checkBoxHeight);
        layoutParams_check.width = dpToPx(context, OnenessAuthThemeConfig.checkBoxWeight);
        ct_login_check.setBackgroundResource(getDrawableId(context, OnenessAuthThemeConfig.unCheckBoxPicStr));
        // The listener is installed before setChecked below, so a checked initial state swaps the
        // image and sets check to true.
        ct_login_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ct_login_check.setBackgroundResource(getDrawableId(context, OnenessAuthThemeConfig.checkBoxPicStr));
                    check = true;
                } else {
                    ct_login_check.setBackgroundResource(getDrawableId(context, OnenessAuthThemeConfig.unCheckBoxPicStr));
                    check = false;
                }
                OnenessAuthThemeConfig.getAuthThemListener().onCheckedStateChange(context, isChecked);
            }
        });
        // CompoundButton fires its listener only when the state actually changes, so setChecked
        // alone may stay silent. The explicit call below always reports the initial state to
        // onCheckedStateChange.
        ct_login_check.setChecked(OnenessAuthThemeConfig.privacyStateSelect);
        if (OnenessAuthThemeConfig.privacyStateSelect) {
            OnenessAuthThemeConfig.getAuthThemListener().onCheckedStateChange(context, true);
        } else {
            OnenessAuthThemeConfig.getAuthThemListener().onCheckedStateChange(context, false);
        }
        // 协议文字
        TextView ct_login_param_tv = view.findViewById(R.id.ct_login_param_tv);
        // The agreement line is assembled in this order: privacyTextBefore, clause1,
        // privacySplit1, clause2, privacySplit2, clause3, clause4, the carrier agreement,
        // privacyTextAfter. The two separators are appended whether or not their neighbouring
        // clauses are null.
        ct_login_param_tv.setTextColor(OnenessAuthThemeConfig.clauseBaseColor);
        ct_login_param_tv.setTextSize(OnenessAuthThemeConfig.privacyTextSize);
        SpannableStringBuilder ssb = new SpannableStringBuilder(OnenessAuthThemeConfig.privacyTextBefore);
        // Each non-null clause becomes one span over its whole text, wrapped in book-title marks
        // when privacyBookSymbol is set. For example, clause1 "Terms" becomes 《Terms》, with spans
        // covering indices 0 to 7.
        if (OnenessAuthThemeConfig.clause1 != null) {
            String clauseText1 = "";
            if (OnenessAuthThemeConfig.privacyBookSymbol) {
                clauseText1 = "《" + OnenessAuthThemeConfig.clause1 + "》";
            } else {
                clauseText1 = OnenessAuthThemeConfig.clause1;
            }
            SpannableString spannableString1 = new SpannableString(clauseText1);

            // A tap opens PrivacyActivity with the clause's url, its name and pageTye
            // "fullscreen". The values are read from config at tap time, not when the line is
            // built.
            spannableString1.setSpan(new ClickableLinkSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    Intent intent = new Intent(context, PrivacyActivity.class);
                    intent.putExtra("url", OnenessAuthThemeConfig.clauseUrl1);
                    intent.putExtra("name", OnenessAuthThemeConfig.clause1);
                    intent.putExtra("pageTye", "fullscreen");
                    startActivity(intent);
                }
            }, 0, spannableString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The clause colour comes from a separate ForegroundColorSpan over the same range as
            // the click span.
            spannableString1.setSpan(new ForegroundColorSpan(OnenessAuthThemeConfig.clauseColor), 0, spannableString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(spannableString1);
        }
        ssb.append(OnenessAuthThemeConfig.privacySplit1);

        if (OnenessAuthThemeConfig.clause2 != null) {
            String clauseText2 = "";
            if (OnenessAuthThemeConfig.privacyBookSymbol) {
                clauseText2 = "《" + OnenessAuthThemeConfig.clause2 + "》";
            } else {
                clauseText2 = OnenessAuthThemeConfig.clause2;
            }
            SpannableString spannableString2 = new SpannableString(clauseText2);
            spannableString2.setSpan(new ClickableLinkSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    Intent intent = new Intent(context, PrivacyActivity.class);
                    intent.putExtra("url", OnenessAuthThemeConfig.clauseUrl2);
                    intent.putExtra("name", OnenessAuthThemeConfig.clause2);
                    intent.putExtra("pageTye", "fullscreen");
                    startActivity(intent);
                }
            }, 0, spannableString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString2.setSpan(new ForegroundColorSpan(OnenessAuthThemeConfig.clauseColor), 0, spannableString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(spannableString2);
        }
        ssb.append(OnenessAuthThemeConfig.privacySplit2);

        if (OnenessAuthThemeConfig.clause3 != null) {
            String clauseText3 = "";
            if (OnenessAuthThemeConfig.privacyBookSymbol) {
                clauseText3 = "《" + OnenessAuthThemeConfig.clause3 + "》";
            } else {
                clauseText3 = OnenessAuthThemeConfig.clause3;
            }
            SpannableString spannableString3 = new SpannableString(clauseText3);
            spannableString3.setSpan(new ClickableLinkSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    Intent intent = new Intent(context, PrivacyActivity.class);
                    intent.putExtra("url", OnenessAuthThemeConfig.clauseUrl3);
                    intent.putExtra("name", OnenessAuthThemeConfig.clause3);
                    intent.putExtra("pageTye", "fullscreen");
                    startActivity(intent);
                }
            }, 0, spannableString3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString3.setSpan(new ForegroundColorSpan(OnenessAuthThemeConfig.clauseColor), 0, spannableString3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(spannableString3);
        }

        if (OnenessAuthThemeConfig.clause4 != null) {
            String clauseText4 = "";
            if (OnenessAuthThemeConfig.privacyBookSymbol) {
                clauseText4 = "《" + OnenessAuthThemeConfig.clause4 + "》";
            } else {
                clauseText4 = OnenessAuthThemeConfig.clause4;
            }
            SpannableString spannableString4 = new SpannableString(clauseText4);
            spannableString4.setSpan(new ClickableLinkSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    Intent intent = new Intent(context, PrivacyActivity.class);
                    intent.putExtra("url", OnenessAuthThemeConfig.clauseUrl4);
                    intent.putExtra("name", OnenessAuthThemeConfig.clause4);
                    intent.putExtra("pageTye", "fullscreen");
                    startActivity(intent);
                }
            }, 0, spannableString4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString4.setSpan(new ForegroundColorSpan(OnenessAuthThemeConfig.clauseColor), 0, spannableString4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(spannableString4);
        }

        // The carrier agreement is always appended. Its title depends on carrierType ("CT" or
        // "CU") and on privacyBookSymbol, matching the marks used for configured clauses.
        String privacyText = null;
        if (OnenessAuthThemeConfig.privacyBookSymbol) {
            if (AuthStatusHolder.carrierType.equals("CT")) {
                privacyText = "《天翼服务隐私协议》";
            } else if (AuthStatusHolder.carrierType.equals("CU")) {
                privacyText = "《联通统一认证服务条款》";
            }
        } else {
            if (AuthStatusHolder.carrierType.equals("CT")) {
                privacyText = "天翼服务隐私协议";
            } else if (AuthStatusHolder.carrierType.equals("CU")) {
                privacyText = "联通统一认证服务条款";
            }
        }
        SpannableString spannableStringCarrier = new SpannableString(privacyText);
        // On tap, the url and name are chosen again from carrierType at that moment, giving a
        // fixed agreement page for each of the two carrier types.
        spannableStringCarrier.setSpan(new ClickableLinkSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(context, PrivacyActivity.class);
                if (AuthStatusHolder.carrierType.equals("CT")) {
                    intent.putExtra("url", "https://e.189.cn/sdk/agreement/detail.do?hidetop=true");
                    intent.putExtra("name", "天翼服务隐私协议");
                } else if (AuthStatusHolder.carrierType.equals("CU")) {
                    intent.putExtra("url", "https://ms.zzx9.cn/html/oauth/protocol2.html");
                    intent.putExtra("name", "联通统一认证服务条款");
                }
                intent.putExtra("pageTye", "fullscreen");
                startActivity(intent);
            }
        }, 0, spannableStringCarrier.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringCarrier.setSpan(
                new ForegroundColorSpan(OnenessAuthThemeConfig.clauseColor),
                0, spannableStringCarrier.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(spannableStringCarrier);
        ssb.append(new SpannableString(OnenessAuthThemeConfig.privacyTextAfter));
        // LinkMovementMethod routes touches on the TextView to the ClickableSpans; without it the
        // links would not respond. The transparent highlight stops a tapped span showing the
        // default selection colour.
        ct_login_param_tv.setMovementMethod(LinkMovementMethod.getInstance());
        ct_login_param_tv.setText(ssb);
        ct_login_param_tv.setHighlightColor(Color.TRANSPARENT);
        RelativeLayout addViewLayout = view.findViewById(R.id.add_view);
        // The reserved container fills the width and wraps its content. The host then receives it
        // through onAddCustomLayout to add its own views to this page.
        RelativeLayout.LayoutParams layoutParams_addViewLayout = (RelativeLayout.LayoutParams) addViewLayout.getLayoutParams();
        layoutParams_addViewLayout.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        layoutParams_addViewLayout.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        //预留自定义容器
        OnenessAuthThemeConfig.getAuthThemListener().onAddCustomLayout(context, addViewLayout);

        //登录按钮事件
        submitRelativeLayout.setOnClickListener(new SubmitClickListener(this, ct_login_check, context));
    }

    /**
     * On the back key this notifies backPressedListener if set, finishes, sets the exit animation
     * again, and returns false without calling super. Any other key goes to the default handling.
     */
    @SuppressLint("WrongConstant")
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (OnenessAuthThemeConfig.backPressedListener != null) {
                OnenessAuthThemeConfig.getBackPressedListener().setBackPressedListener();
            }
            finish();
            if (OnenessAuthThemeConfig.pageActOut != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, R.anim.alpha_exit, getAnimId(context, OnenessAuthThemeConfig.pageActOut));
                }else{
                    overridePendingTransition(R.anim.alpha_exit, getAnimId(context, OnenessAuthThemeConfig.pageActOut));
                }
            }
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * The exit animation is set right after super.finish so it applies to this close. On API 34
     * and up it uses overrideActivityTransition with CLOSE, otherwise overridePendingTransition;
     * alpha_exit goes to the page being revealed and pageActOut to this one.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void finish() {
        super.finish();
        if (OnenessAuthThemeConfig.pageActOut != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, R.anim.alpha_exit, getAnimId(context, OnenessAuthThemeConfig.pageActOut));
            }else{
                overridePendingTransition(R.anim.alpha_exit, getAnimId(context, OnenessAuthThemeConfig.pageActOut));
            }
        }
    }

    /**
     * Base for agreement links: subclasses supply only onClick(View), which serves both
     * ClickableSpan and View.OnClickListener since the signatures match. updateDrawState keeps
     * ClickableSpan's default paint but turns off the underline and clears any shadow.
     */
    public abstract class ClickableLinkSpan extends ClickableSpan implements View.OnClickListener {
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    }

}
