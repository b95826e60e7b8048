/*
 * Routes one-tap phone-number login to one of three carrier SDKs, chosen by the two-letter code in
 * AuthStatusHolder.carrierType (CM, CU or CT). initSdk has to run first: it measures the screen
 * into AuthStatusHolder and widthWindow, records app and device details, asks GenAuthnHelper which
 * operator serves the SIM, and calls SdkInitializer with the matching code. preLogin or
 * getMobileAuthToken starts a pre-fetch, and for CM stores the listener that getToken later passes
 * to loginAuth. getToken builds a full-screen or dialog authorization page from static theme
 * fields and requests the token, and quitAuthPage and clearLoginCache act on the same shared
 * static state.
 */
package com.synoZa.sdk.init;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import cn.com.chinatelecom.account.api.CtAuth;
import cn.com.chinatelecom.account.api.CtSetting;

import com.cmic.gen.sdk.auth.GenAuthnHelper;
import com.cmic.gen.sdk.view.GenAuthThemeConfig;
import com.synoZa.sdk.R;
import com.synoZa.sdk.backInterface.CustomCallback;
import com.synoZa.sdk.backInterface.MobileAuthCallback;
import com.synoZa.sdk.backInterface.initCallOnClick;
import com.synoZa.sdk.operator_mut.synoZaLoginActivity;
import com.synoZa.sdk.themeconfig.OnenessAuthThemeConfig;
import com.synoZa.sdk.themeconfig.OnenessAuthThemeDialogConfig;
import com.sdk.base.api.ToolUtils;
import com.sdk.mobile.manager.login.cucc.UiOauthManager;
import com.sdk.mobile.manager.oauth.cucc.OauthManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import app.auth.login.AuthSessionState;
import app.auth.login.AuthSessionStore;
import app.auth.login.CtAuthState;
import sdk.auth.core.login.CtMobilePreLoginListener;
import sdk.auth.core.login.CtPreLoginListener;
import app.auth.login.LoginActivityLauncher;
import app.auth.login.LoginPageLauncher;
import app.auth.login.LoginPopup;
import sdk.auth.core.login.MobileTokenCallback;
import app.auth.login.PhoneAuthCallback;
import app.auth.login.PreLoginCallback;
import app.auth.login.TokenCompleteListener;
import auth.state.holder.AuthStatusHolder;
import auth.theme.listeners.ConfigAuthLoginListener;
import auth.theme.listeners.ConfigBackPressedListener;
import auth.theme.listeners.ConfigCheckBoxListener;
import auth.theme.listeners.ConfigCheckedChangeListener;
import auth.theme.listeners.ConfigLoginClickListener;
import auth.theme.listeners.ConfigOtherLoginClickListener;
import auth.theme.listeners.ConfigReturnClickListener;
import auth.theme.listeners.DialogCheckBoxListener;
import auth.theme.listeners.DialogCheckedChangeListener;
import auth.theme.listeners.DialogLoginClickListener;
import auth.theme.listeners.DialogOtherLoginClickListener;
import auth.theme.listeners.DialogReturnClickListener;
import operator.auth.SdkInitializer;
import operator.auth.SdkUtils;

/**
 * Every member is static, so all callers share one set of screen measurements, one helper
 * reference and one debug flag, and a call from one screen affects the next.
 */
public class IdealSplash {

    /**
     * Holds the last GenAuthnHelper fetched by initSdk, isMobileNetwork or getOperatorType. The
     * other methods call GenAuthnHelper.getInstance directly instead of reading this field.
     */
    private static GenAuthnHelper mGenAuthnHelper;

    /**
     * A public mutable String field, not a method, despite its name. Nothing in this class reads
     * it.
     */
    public static String getSDKVersion = "V1.2.6";

    /**
     * Boxed flag changed through setDebug, which ignores null, so that method alone can never make
     * it null. Nothing in this class reads it.
     */
    public static Boolean isLog = false;

    /**
     * 屏幕宽度，单位：dp
     */
    public static int widthWindow;

    /**
     * 初始化SDK
     * @param mContext 上下文
     * @param appId 应用唯一标识
     * @param appKey 应用秘钥
     */
    public static void initSdk(Context mContext, String appId, String appKey) {
        // appId is stored before any measuring, so it is recorded even if a later step of initSdk
        // throws.
        AuthStatusHolder.appId = appId;
        // The screen width is converted from pixels to dp by dividing by density and truncating,
        // e.g. 1080 px at density 3.0 gives 360, and 1080 at 2.75 gives 392 (392.7 truncated). The
        // result goes to widthWindow and later sizes the login button.
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int width = (int) (metrics.widthPixels / metrics.density);
        // Becomes true only when the checks below find that the physical height exceeds the
        // visible area by at least a navigation bar; in every other case navBarHeight is zeroed
        // further down.
        boolean isBelowNavigator = false;
        Point screenPoint = new Point();
        Point realPoint = new Point();
        // getSize yields the usable display area, while realPoint should hold the full panel size.
        // A difference between the two shows that system bars take part of the screen.
        wm.getDefaultDisplay().getSize(screenPoint);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealSize(realPoint);
        } else {
            // Before API 17 there is no getRealSize, so the raw size is read through the Display
            // methods getRawWidth and getRawHeight. Reflection errors are only printed, which
            // leaves realWidth and realHeight at 0.
            Method mGetRawH = null, mGetRawW = null;
            Display display = wm.getDefaultDisplay();
            // includes window decorations (statusbar bar/menu bar) 包括 statusbar栏目 与 menu区域
            int realWidth = 0, realHeight = 0;
            try {
                mGetRawW = Display.class.getMethod("getRawWidth");
                mGetRawH = Display.class.getMethod("getRawHeight");
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
            try {
                realWidth = (Integer) mGetRawW.invoke(display);
                realHeight = (Integer) mGetRawH.invoke(display);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            // If reflection failed, realPoint is (0,0), which never equals a real display size, so
            // control takes the else branch below with a real height of 0.
            realPoint.set(realWidth, realHeight);
        }
        // Equal sizes mean no bar is cut from the visible area, so only the status bar height is
        // taken from SdkUtils. screenHeight and realScreenHeight keep whatever values they had
        // before, and navBarHeight is zeroed below.
        if (realPoint.equals(screenPoint)) {
            AuthStatusHolder.statusBarHeight = SdkUtils.getStatusBarHeight(mContext);
            isBelowNavigator = false; //过滤一些不需要导航栏高度的手机
        } else {
            AuthStatusHolder.screenHeight = screenPoint.y; //显示区域。
            AuthStatusHolder.realScreenHeight = realPoint.y; //物理区域。
            // Reads the height of the platform's navigation_bar_height dimension in pixels. The
            // same lookup is repeated in the sum below.
            int resourceId = mContext.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            AuthStatusHolder.navBarHeight = mContext.getResources().getDimensionPixelSize(resourceId);
            // When the visible height plus exactly one navigation bar equals the physical height,
            // the gap is fully explained by the bar. In that case the status bar height comes from
            // SdkUtils instead of being derived from the gap.
            if (screenPoint.y + mContext.getResources().getDimensionPixelSize(resourceId) == realPoint.y) {
                AuthStatusHolder.statusBarHeight = SdkUtils.getStatusBarHeight(mContext);
            } else {
                // 按物理区域与显示区域之差计算顶部偏移
                if (AuthStatusHolder.screenHeight + AuthStatusHolder.navBarHeight > AuthStatusHolder.realScreenHeight) {
                    AuthStatusHolder.statusBarHeight = AuthStatusHolder.realScreenHeight - AuthStatusHolder.screenHeight;
                } else {
                    AuthStatusHolder.statusBarHeight = AuthStatusHolder.realScreenHeight - AuthStatusHolder.screenHeight -
                            AuthStatusHolder.navBarHeight;
                }
            }
            // screenPoint.y now means the visible height plus one navigation bar. It is compared
            // with the physical height to decide whether the bar really sits below the content.
            screenPoint.y = screenPoint.y + mContext.getResources().getDimensionPixelSize(
                    mContext.getResources().getIdentifier("navigation_bar_height", "dimen", "android"));
            // Example: 2200 + 132 = 2332 and real 2400 is not smaller, so isBelowNavigator becomes
            // true and navBarHeight is kept. With screen 2340 the sum is 2472, 2400 is smaller, so
            // it becomes false and navBarHeight is zeroed.
            if (realPoint.y < screenPoint.y) {
                //没有虚拟按键
                isBelowNavigator = false;
            } else {
                //有虚拟按键
                isBelowNavigator = true;
            }
        }

        //没有虚拟按键的手机。
        if (!isBelowNavigator) {
            // Later layout code adds navBarHeight to bottom offsets (privacy text in immersive
            // mode, bottom dialog height). Zeroing it here keeps phones without a virtual key bar
            // from getting that extra space.
            AuthStatusHolder.navBarHeight = 0;
        }

        // getToken reads widthWindow to size the full-screen login button, so initSdk must have
        // run before getToken.
        widthWindow = width;

        // If the package cannot be found, the exception is only printed and appVersion keeps its
        // previous value.
        try {
            AuthStatusHolder.appVersion = mContext.getApplicationContext().getPackageManager()
                    .getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        try {
            // Manufacturer and model are joined with no separator. On any exception both fields
            // are reset to null together, so they are never half-filled by this block.
            AuthStatusHolder.deviceModel = android.os.Build.MANUFACTURER + android.os.Build.MODEL;
            AuthStatusHolder.systemVersion = android.os.Build.VERSION.RELEASE;
        } catch (Exception e) {
            AuthStatusHolder.systemVersion = null;
            AuthStatusHolder.deviceModel = null;
        }

        // getNetworkType returns a JSONObject. The operatortype key is read from it here, and
        // isMobileNetwork reads the networktype key from the same kind of object.
        mGenAuthnHelper = GenAuthnHelper.getInstance(mContext);
        JSONObject jsonObject = mGenAuthnHelper.getNetworkType(mContext);
        try {
            String opera = jsonObject.getString("operatortype"); // 1是移动（CMCC） 2是联通（CUCC） 3是电信（CTCC）
            // Each known operator code initialises SdkInitializer and then records the matching
            // two-letter code in operatorType. That code picks the default slogan text in both
            // getToken variants.
            if (opera.equals("1")) {
                SdkInitializer.initSdk(mContext, appId, "CM", appKey);
                AuthStatusHolder.operatorType = "CM";
            } else if (opera.equals("2")) {
                SdkInitializer.initSdk(mContext, appId, "CU", appKey);
                AuthStatusHolder.operatorType = "CU";
            } else if (opera.equals("3")) {
                SdkInitializer.initSdk(mContext, appId, "CT", appKey);
                AuthStatusHolder.operatorType = "CT";
            } else {
                // For any other operator value, an error is uploaded and the init callback
                // receives a JSON string with code and msg. operatorType is not assigned in this
                // case, and this is the only path in initSdk that calls initCallOnClick.
                SdkInitializer.uploadErrorLog("未知的运营商类型,", "UN", "init-operator-android",
                        "未获取到运营商类型");
                JSONObject jsonObject2 = new JSONObject();
                jsonObject2.put("code", "01000001");
                jsonObject2.put("msg", "未知的运营商类型");
                // This line requires initCallOnClick's callback to have been registered
                // beforehand, because its result is dereferenced without a null check.
                initCallOnClick.getInstance().getOnclickCallBack().initCallBack(jsonObject2.toString());
            }
        } catch (JSONException e) {
            // A missing operatortype key lands here: the exception is printed, SdkInitializer is
            // not initialised, and no callback is sent.
            e.printStackTrace();
        }
    }

    /**
     * 预取号
     * @param mContext 上下文
     * @param preCallBack 回调函数
     * @param timeout 预取号超时时长，时间单位为秒
     */
    public static void preLogin(Context mContext, CustomCallback preCallBack, int timeout) {
        // Dispatches on carrierType. The value must be non-null because equals is called on it,
        // and any value other than CM, CU or CT falls through every branch, so the call does
        // nothing and preCallBack is never invoked.
        if (AuthStatusHolder.carrierType.equals("CM")) {
            GenAuthnHelper genAuthnHelper = GenAuthnHelper.getInstance(mContext);
            // The timeout is given in seconds and converted to milliseconds, e.g. 5 becomes 5000.
            genAuthnHelper.setOverTime(timeout * 1000);

            // The listener is kept in AuthSessionState because the CM branch of both getToken
            // methods passes AuthSessionState.tokenListener to loginAuth instead of creating its
            // own.
            AuthSessionState.tokenListener = new TokenCompleteListener(preCallBack);

            genAuthnHelper.getPhoneInfo(AuthStatusHolder.clientId, AuthStatusHolder.clientSecret,
                    AuthSessionState.tokenListener, 1111);
            //主动清除缓存
            genAuthnHelper.delScrip();
        } else if (AuthStatusHolder.carrierType.equals("CU")) {
            UiOauthManager uiOauthManager = UiOauthManager.getInstance(mContext);
            // Unlike the CM and CT branches, the timeout is passed to UiOauthManager in seconds,
            // without multiplying by 1000.
            uiOauthManager.login(timeout, new PreLoginCallback(preCallBack, mContext));
        } else if (AuthStatusHolder.carrierType.equals("CT")) {
            // The preLoginStarted flag is set before the request, and nothing in this class clears
            // it, so later preLogin calls skip the request and never invoke preCallBack.
            // getMobileAuthToken checks the same flag.
            if (!CtAuthState.preLoginStarted) {
                CtAuthState.preLoginStarted = true;
                // The first two arguments are fixed at 5000, and only the third comes from the
                // caller, e.g. timeout 8 gives 8000.
                CtSetting ctSetting = new CtSetting(5000, 5000, timeout * 1000);
                CtAuth ctAuth = CtAuth.getInstance();
                ctAuth.requestPreLogin(ctSetting, new CtPreLoginListener(preCallBack));
            }
        }
    }

    /**
     * 拉取授权页并获取token
     * @param mContext 上下文
     * @param config 拉起授权页的参数
     * @param getTokenCallback 回调函数
     * @param timeout 超时时长，时间单位为秒
     */
    public static void getToken(Context mContext, OnenessAuthThemeConfig config,
                                CustomCallback getTokenCallback, int timeout) {
        // config is only null-checked. Every value used below comes from static fields of
        // OnenessAuthThemeConfig, so those fields must be filled before the call. A null config
        // returns silently without calling getTokenCallback.
        if (config != null) {
            if (AuthStatusHolder.carrierType.equals("CM")) {
                // setOverTime is applied before the page is built, so the timeout is in place when
                // loginAuth runs at the end of this branch.
                GenAuthnHelper.getInstance(mContext).setOverTime(timeout * 1000);

                // Only the callback is stored here. The listener given to loginAuth is whichever
                // one preLogin or getMobileAuthToken stored last in
                // AuthSessionState.tokenListener.
                AuthSessionState.customCallback = getTokenCallback;

                GenAuthnHelper genAuthnHelper = GenAuthnHelper.getInstance(mContext);

                // 沉浸式时整体下移状态栏高度
                int topOffset;
                // In immersive mode the content draws under the status bar, because
                // setFitsSystemWindows(false) is applied below. topOffset pushes the custom layout
                // down by the measured statusBarHeight, in pixels.
                if (OnenessAuthThemeConfig.isImmersive) {
                    topOffset = AuthStatusHolder.statusBarHeight;
                } else {
                    topOffset = 0;
                }
                RelativeLayout layout = new RelativeLayout(mContext);
                // Top padding moves every child positioned from the top edge, such as the
                // navigator, slogan and logo, down by topOffset pixels. Bottom-aligned children
                // are not moved by it.
                layout.setPadding(0, topOffset, 0, 0);

                // A null clause is replaced by empty strings because Java string concatenation
                // would otherwise put the literal text "null" into the privacy sentence built
                // below. The same applies to clauses 2 to 4.
                if (OnenessAuthThemeConfig.clause1 != null) {
                    SdkUtils.clause1 = OnenessAuthThemeConfig.clause1;
                    SdkUtils.clauseUrl1 = OnenessAuthThemeConfig.clauseUrl1;
                } else {
                    SdkUtils.clause1 = "";
                    SdkUtils.clauseUrl1 = "";
                }
                if (OnenessAuthThemeConfig.clause2 != null) {
                    SdkUtils.clause2 = OnenessAuthThemeConfig.clause2;
                    SdkUtils.clauseUrl2 = OnenessAuthThemeConfig.clauseUrl2;
                } else {
                    SdkUtils.clause2 = "";
                    SdkUtils.clauseUrl2 = "";
                }
                if (OnenessAuthThemeConfig.clause3 != null) {
                    SdkUtils.clause3 = OnenessAuthThemeConfig.clause3;
                    SdkUtils.clauseUrl3 = OnenessAuthThemeConfig.clauseUrl3;
                } else {
                    SdkUtils.clause3 = "";
                    SdkUtils.clauseUrl3 = "";
                }
                if (OnenessAuthThemeConfig.clause4 != null) {
                    SdkUtils.clause4 = OnenessAuthThemeConfig.clause4;
                    SdkUtils.clauseUrl4 = OnenessAuthThemeConfig.clauseUrl4;
                } else {
                    SdkUtils.clause4 = "";
                    SdkUtils.clauseUrl4 = "";
                }

                //全屏背景显示图片
                layout.setBackgroundResource(SdkUtils.getDrawableId(mContext, OnenessAuthThemeConfig.authBGImgPath));

                // The root fills its parent in both directions. It is handed to setAuthContentView
                // and drawn as the page behind the carrier's number, button and privacy views.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                layout.setLayoutParams(params);
                //自定义导航
                LayoutInflater layoutInflater = LayoutInflater.from(mContext);
                // The navigator is inflated with no parent, so its XML root layout params are not
                // applied. That is why new params are created and attached before it is added.
                RelativeLayout relativeLayout = (RelativeLayout) layoutInflater.inflate(R.layout.custom_navigator, null);
                //导航栏背景色
                relativeLayout.setBackgroundColor(OnenessAuthThemeConfig.navColor);
                RelativeLayout.LayoutParams r = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                r.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                r.topMargin = 0;
                //标题栏
                r.height = SdkUtils.dpToPx(mContext, OnenessAuthThemeConfig.navHeight);
                // navHeight is in dp and converted to pixels, and the bar is pinned to the top of
                // the padded root.
                relativeLayout.setLayoutParams(r);
                layout.addView(relativeLayout);

                //返回按钮
                ImageView titleReturnImg = relativeLayout.findViewById(R.id.custom_nav_iv);
                // The cast works because the view's parent in the inflated navigator is a
                // RelativeLayout. The width and height come from navReturnImageWeight and
                // navReturnImageHeight in dp, and only the left margin is set.
                RelativeLayout.LayoutParams imgParams = (RelativeLayout.LayoutParams) titleReturnImg.getLayoutParams();
                imgParams.width = SdkUtils.dpToPx(mContext, OnenessAuthThemeConfig.navReturnImageWeight);
                imgParams.height = SdkUtils.dpToPx(mContext, OnenessAuthThemeConfig.navReturnImageHeight);
                imgParams.setMargins(SdkUtils.dpToPx(mContext, OnenessAuthThemeConfig.navReturnImgOffsetX), 0, 0, 0);

                // Without a navReturnImage the back button is hidden (GONE) rather than shown
                // empty. Its click listener is still attached below but cannot be tapped.
                if (OnenessAuthThemeConfig.navReturnImage != null) {
                    titleReturnImg.setBackgroundResource(SdkUtils.getDrawableId(mContext,
                            OnenessAuthThemeConfig.navReturnImage));
                } else {
                    titleReturnImg.setVisibility(View.GONE);
                }
                if (OnenessAuthThemeConfig.navReturnScaleMode != null) {
                    titleReturnImg.setScaleType(OnenessAuthThemeConfig.navReturnScaleMode);
                }

                //标题
                TextView titleTv = relativeLayout.findViewById(R.id.custom_nav_title);
                RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) titleTv.getLayoutParams();
                // A nonzero navTextOffsetX places the title at that left margin, centred only
                // vertically. Zero is treated as unset and centres the title in the bar, so an
                // offset of exactly 0 dp cannot be requested.
                if (OnenessAuthThemeConfig.navTextOffsetX != 0) {
                    titleParams.leftMargin = SdkUtils.dpToPx(mContext, OnenessAuthThemeConfig.navTextOffsetX);
                    titleParams.addRule(RelativeLayout.CENTER_VERTICAL);
                } else {
                    titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                }
                //标题加黑
                titleTv.setTextSize(OnenessAuthThemeConfig.navTextSize);
                // The Typeface style is chosen by navTextThickness: true gives BOLD, false NORMAL.
                // The typeface object itself may be null, in which case Android applies the style
                // to its default family.
                titleTv.setTypeface(OnenessAuthThemeConfig.navTextTypeface, OnenessAuthThemeConfig.navTextThickness ? Typeface.BOLD : Typeface.NORMAL);
                titleTv.setText(OnenessAuthThemeConfig.navText);
                titleTv.setTextColor(OnenessAuthThemeConfig.navTextColor);

                //点击返回键
                titleReturnImg.setOnClickListener(new ConfigReturnClickListener(mContext));

                //slogan组
                RelativeLayout mineSlogan = (RelativeLayout) layoutInflater.inflate(R.layout.ideal_slogan, null);
                // The slogan container is wrap-content and has no vertical alignment rule, so
                // sloganTexOffsetY acts as a distance from the padded top edge. sloganTexOffsetY_B
                // only sets a bottom margin.
                RelativeLayout.LayoutParams mineSloganParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // A nonzero sloganOffsetX gives a left margin. Zero instead centres the container
                // horizontally, with the same top and bottom margins in both cases.
                if (OnenessAuthThemeConfig.sloganOffsetX != 0) {
                    mineSloganParams.setMargins(SdkUtils.dpToPx(mContext,
                            OnenessAuthThemeConfig.sloganOffsetX),
                            SdkUtils.dpToPx(mContext, OnenessAuthThemeConfig.sloganTexOffsetY),
                            0, SdkUtils.dpToPx(mContext, OnenessAuthThemeConfig.sloganTexOffsetY_B));
                } else {
                    mineSloganParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    mineSloganParams.setMargins(SdkUtils.dpToPx(mContext, 0.0F),
                            SdkUtils.dpToPx(mContext, OnenessAuthThemeConfig.sloganTexOffsetY),
                            0, SdkUtils.dpToPx(mContext, OnenessAuthThemeConfig.sloganTexOffsetY_B));
                }
                mineSlogan.setLayoutParams(mineSloganParams);
                layout.addView(mineSlogan);
                //slogan
                TextView textView = new TextView(mContext);
                RelativeLayout.LayoutParams tp = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(tp);
                // The default slogan follows operatorType, which initSdk set, not carrierType.
                // operatorType must be non-null here. If it matches none of the three codes, the
                // TextView stays empty, and a custom text that isEmpty2 rejects falls back to the
                // built-in text.
                if (AuthStatusHolder.operatorType.equals("CM")) {
                    if (!SdkUtils.isEmpty2(OnenessAuthThemeConfig.sloganCMText)) {
                        textView.setText(OnenessAuthThemeConfig.sloganCMText);
                    } else {
                        textView.setText("中国移动提供认证服务");
                    }
                } else if (AuthStatusHolder.operatorType.equals("CU")) {
                    if (!SdkUtils.isEmpty2(OnenessAuthThemeConfig.sloganCUText)) {
                        textView.setText(OnenessAuthThemeConfig.sloganCUText);
                    } else {
                        textView.setText("中国联通提供认证服务");
                    }
                } else if (AuthStatusHolder.operatorType.equals("CT")) {
                    if (!SdkUtils.isEmpty2(OnenessAuthThemeConfig.sloganCTText)) {
                        textView.setText(OnenessAuthThemeConfig.sloganCTText);
                    } else {
                        textView.setText("天翼账号提供认证服务");
                    }
                }
                //slogan加黑
                textView.setTypeface(OnenessAuthThemeConfig.sloganTextTypeface, OnenessAuthThemeConfig.sloganThickness ? Typeface.BOLD : Typeface.NORMAL);
                // 0 is treated as unset and replaced by the built-in colour 0xff2f2f2f. A fully
                // transparent colour (value 0) therefore cannot be chosen.
                if (OnenessAuthThemeConfig.sloganColor != 0) {
                    textView.setTextColor(OnenessAuthThemeConfig.sloganColor);
                } else {
                    //灰色
                    textView.setTextColor(0xff2f2f2f);
                }
                // A size of 0 falls back to 10. setTextSize with one argument is in sp.
                if (OnenessAuthThemeConfig.sloganTextSize != 0) {
                    textView.setTextSize(OnenessAuthThemeConfig.sloganTextSize);
                } else {
                    textView.setTextSize(10);
                }

                mineSlogan.addView(textView);

                //中间logo图标
                RelativeLayout iconImg = (RelativeLayout) layoutInflater.inflate(R.layout.ideal_logo, null);
                // The logo container follows the same rule as the slogan: a nonzero logoImgOffsetX
                // gives a left margin, while zero centres it horizontally, with logoImgOffsetY and
                // logoImgOffsetY_B as top and bottom margins.
                RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                if (OnenessAuthThemeConfig.logoImgOffsetX != 0) {
                    iconParams.setMargins(SdkUtils.dpToPx(mContext, OnenessAuthThemeConfig.logoImgOffsetX),
                            SdkUtils.dpToPx(mContext, OnenessAuthThemeConfig.logoImgOffsetY),
                            0, SdkUtils.dpToPx(mContext, OnenessAuthThemeConfig.logoImgOffsetY_B));
                } else {
                    iconParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    iconParams.setMargins(SdkUtils.dpToPx(mContext, 0.0F),
                            SdkUtils.dpToPx(mContext, OnenessAuthThemeConfig.logoImgOffsetY),
                            0, SdkUtils.dpToPx(mContext, OnenessAuthThemeConfig.logoImgOffsetY_B));
                }
                iconImg.setLayoutParams(iconParams);
                layout.addView(iconImg);
                //logo
                ImageView logoImage = new ImageView(mContext);
                // The logo size comes from logoImageWeight and logoImageHeight in dp.
                RelativeLayout.LayoutParams pi = new RelativeLayout.LayoutParams(
                        SdkUtils.dpToPx(mContext, OnenessAuthThemeConfig.logoImageWeight),
                        SdkUtils.dpToPx(mContext, OnenessAuthThemeConfig.logoImageHeight));
                logoImage.setLayoutParams(pi);
                // When logoImage is null, the view stays visible with no background and keeps its
                // size, unlike the dialog variant, which hides it.
                if (OnenessAuthThemeConfig.logoImage != null) {
                    logoImage.setBackgroundResource(SdkUtils.getDrawableId(mContext, OnenessAuthThemeConfig.logoImage));
                }
                if (OnenessAuthThemeConfig.logoImgScaleMode != null) {
                    logoImage.setScaleType(OnenessAuthThemeConfig.logoImgScaleMode);
                }
                iconImg.addView(logoImage);

                //其他登陆方式
                RelativeLayout otherPhoneLayout = (RelativeLayout) layoutInflater.inflate(R.layout.ideal_other_login, null);
                // The switch row spans the full width.
                RelativeLayout.LayoutParams plp = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // switchTextOffsetY of 0 bottom-aligns the row, using switchTextOffsetY_B in dp
                // plus topOffset in px as the bottom margin. For example, 60 px plus 68 px gives
                // 128 px. A nonzero value places it that many dp from the top instead.
                if (OnenessAuthThemeConfig.switchTextOffsetY == 0) {
                    plp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    plp.setMargins(0, 0, 0,
                            SdkUtils.dpToPx(mContext, OnenessAuthThemeConfig.switchTextOffsetY_B) + topOffset);
                } else {
                    plp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    plp.topMargin = SdkUtils.dpToPx(mContext, OnenessAuthThemeConfig.switchTextOffsetY);
                }
                otherPhoneLayout.setLayoutParams(plp);
                layout.addView(otherPhoneLayout);

                TextView textView1 = otherPhoneLayout.findViewById(R.id.switchTv);
                textView1.setTypeface(OnenessAuthThemeConfig.switchTextTypeface);
                textView1.setText(OnenessAuthThemeConfig.switchText);
                textView1.setTextColor(OnenessAuthThemeConfig.switchTextColor);
                textView1.setTextSize(OnenessAuthThemeConfig.switchTextSize);
                // Only the text view, not the whole row, gets the click listener that handles the
                // alternative-login path.
                textView1.setOnClickListener(new ConfigOtherLoginClickListener(mContext));

                //回调方法集合
                OnenessAuthThemeConfig.getAuthThemListener().onAddCustomLayout(mContext, layout);
                // getAuthThemListener must be non-null here, because both calls dereference it.
                // Here onAddCustomLayout runs before onCheckedStateChange, the reverse of the
                // dialog variant's order, so a listener that depends on order sees a difference.
                if (OnenessAuthThemeConfig.privacyStateSelect) {
                    OnenessAuthThemeConfig.getAuthThemListener().onCheckedStateChange(mContext, true);
                } else {
                    OnenessAuthThemeConfig.getAuthThemListener().onCheckedStateChange(mContext, false);
                }

                // Offsets for the number field and login button get topOffset added after
                // converting it to dp, so in immersive mode they stay level with the padded custom
                // layout. Button width is widthWindow minus both margins, e.g. 360 - 30 - 30 =
                // 300.
                GenAuthThemeConfig.Builder builder = new GenAuthThemeConfig.Builder()
                        .setStatusBar(OnenessAuthThemeConfig.statusBarColor, OnenessAuthThemeConfig.isDarkColor)
                        //添加自定义布局
                        .setAuthContentView(layout)
                        .setClauseLayoutResID(R.layout.page_navigator, "custom_page_iv")
                        //设置协议页的文字相关
                        .setNavTextSize(OnenessAuthThemeConfig.webNavTextSize)
                        .setNavTextColor(OnenessAuthThemeConfig.webNavTextColor)
                        //手机号样式设置
                        //设置手机掩码的颜色
                        .setNumberColor(OnenessAuthThemeConfig.numberColor)
                        //设置号码距离屏幕左边和右边的距离
                        .setNumberOffsetX(OnenessAuthThemeConfig.numberOffsetX)
                        //设置号码距离离导航栏底部的相对位置, 单位：dp
                        .setNumFieldOffsetY(OnenessAuthThemeConfig.numFieldOffsetY + SdkUtils.pxToDp(mContext,
                                topOffset))
                        //设置登录按钮文字自定义
                        .setLogBtnImgPath(OnenessAuthThemeConfig.logBtnImgPath)
                        .setLogBtnText(OnenessAuthThemeConfig.logBtnText, OnenessAuthThemeConfig.logBtnTextColor,
                                OnenessAuthThemeConfig.logBtnTextSize, OnenessAuthThemeConfig.logBtnTextThickness)
                        //设置一键登录按钮距离底边的距离
                        .setLogBtnOffsetY_B(OnenessAuthThemeConfig.logBtnOffsetY_B)
                        //设置一键登录按钮距离顶部的距离，单位：dp
                        .setLogBtnOffsetY(OnenessAuthThemeConfig.logBtnOffsetY + SdkUtils.pxToDp(mContext, topOffset))
                        //设置一键登录按钮的宽高
                        .setLogBtn(widthWindow - OnenessAuthThemeConfig.logBtnMarginLeft -
                                OnenessAuthThemeConfig.logBtnMarginRight, OnenessAuthThemeConfig.logBtnHeight)
                        //设置login按钮左右两侧距离屏幕的边距
                        .setLogBtnMargin(OnenessAuthThemeConfig.logBtnMarginLeft, OnenessAuthThemeConfig.logBtnMarginRight)
                        .setLogBtnClickListener(new ConfigLoginClickListener())
                        .setGenCheckBoxListener(new ConfigCheckBoxListener())
                        .setGenCheckedChangeListener(new ConfigCheckedChangeListener(mContext))
                        .setGenBackPressedListener(new ConfigBackPressedListener())
                        //设置勾选框
                        .setCheckBoxImgPath(OnenessAuthThemeConfig.checkBoxPicStr,
                                OnenessAuthThemeConfig.unCheckBoxPicStr, OnenessAuthThemeConfig.checkBoxWeight,
                                OnenessAuthThemeConfig.checkBoxHeight)
                        //设置协议
                        .setPrivacyState(OnenessAuthThemeConfig.privacyStateSelect)
                        //隐私条款的文字设置，传入文字和点击跳往的协议的url
                        .setPrivacyAlignment(OnenessAuthThemeConfig.privacyTextBefore + SdkUtils.clause1
                                        + OnenessAuthThemeConfig.privacySplit1 + SdkUtils.clause2 +
                                        OnenessAuthThemeConfig.privacySplit2 + SdkUtils.clause3 + SdkUtils.clause4 +
                                        "$$运营商条款$$" + OnenessAuthThemeConfig.privacyTextAfter,
                                SdkUtils.clause1,
                                SdkUtils.clauseUrl1,
                                SdkUtils.clause2,
                                SdkUtils.clauseUrl2,
                                SdkUtils.clause3,
                                SdkUtils.clauseUrl3,
                                SdkUtils.clause4,
                                SdkUtils.clauseUrl4
                        )
                        //设置协议文字相关
                        .setPrivacyText(OnenessAuthThemeConfig.privacyTextSize,
                                OnenessAuthThemeConfig.clauseBaseColor, OnenessAuthThemeConfig.clauseColor,
                                false, false)
                        //设置协议到屏幕两边的距离。注意，单位是dp
                        .setPrivacyMargin(OnenessAuthThemeConfig.privacyMarginLeft, OnenessAuthThemeConfig.privacyMarginRight)
                        //设置协议勾选框的位置
                        .setCheckBoxLocation(OnenessAuthThemeConfig.checkBoxLocation)
                        .setAppLanguageType(0)
                        //设置隐私条书名号
                        .setPrivacyBookSymbol(OnenessAuthThemeConfig.privacyBookSymbol)
                        //页面的动画设置，传入进入和退出动画资源文件
                        .setAuthPageActIn(OnenessAuthThemeConfig.activityIn, "alpha_exit")
                        .setAuthPageActOut("alpha_exit", OnenessAuthThemeConfig.pageActOut);

                // Immersive mode disables system-window fitting so the page draws under the status
                // bar. That is what the topOffset padding above compensates for.
                if (OnenessAuthThemeConfig.isImmersive) {
                    builder.setFitsSystemWindows(false);
                } else {
                    builder.setFitsSystemWindows(true);
                }
                // The login listener is wrapped only when the theme provides one, so the builder
                // keeps its own default otherwise.
                if (OnenessAuthThemeConfig.getAuthLoginListener() != null) {
                    builder.setGenAuthLoginListener(new ConfigAuthLoginListener());
                }
                if (OnenessAuthThemeConfig.numberThickness) {
                    builder.setNumberSize(OnenessAuthThemeConfig.numberSize, true);
                } else {
                    builder.setNumberSize(OnenessAuthThemeConfig.numberSize, false);
                }
                // A nonzero privacyOffsetY_B places the privacy text from the bottom, and
                // immersive mode adds the navigation bar height converted to dp. When it is 0, the
                // top offset privacyOffsetY is used instead.
                if (OnenessAuthThemeConfig.privacyOffsetY_B != 0) {
                    if (OnenessAuthThemeConfig.isImmersive) {
                        builder.setPrivacyOffsetY_B(OnenessAuthThemeConfig.privacyOffsetY_B +
                                SdkUtils.pxToDp(mContext, AuthStatusHolder.navBarHeight));
                    } else {
                        builder.setPrivacyOffsetY_B(OnenessAuthThemeConfig.privacyOffsetY_B);
                    }
                } else {
                    builder.setPrivacyOffsetY(OnenessAuthThemeConfig.privacyOffsetY);
                }
                // The theme has to be set before loginAuth, because loginAuth opens the page with
                // the configuration in force at that moment.
                genAuthnHelper.setAuthThemeConfig(builder.build());

                // The request reuses the listener stored by the earlier preLogin or
                // getMobileAuthToken. The fixed request code 3333 is passed unchanged.
                GenAuthnHelper.getInstance(mContext).loginAuth(AuthStatusHolder.clientId, AuthStatusHolder.clientSecret,
                        AuthSessionState.tokenListener, 3333);
            } else if (AuthStatusHolder.carrierType.equals("CU")) {
                // The login activity launch is posted to the main looper, so it runs later on the
                // main thread. When called from the main thread, inProgress and requestToken below
                // therefore run before the activity starts.
                Handler handler = new Handler(Looper.getMainLooper());
                LoginActivityLauncher runnable = new LoginActivityLauncher(mContext);
                handler.post(runnable);
                AuthSessionStore.inProgress = true;
                AuthSessionStore.requestToken(getTokenCallback, timeout);
            } else if (AuthStatusHolder.carrierType.equals("CT")) {
                // Same order as the CU branch, but through LoginPageLauncher and CtAuthState,
                // whose tokenInProgress flag is set before requestToken.
                Handler handler = new Handler(Looper.getMainLooper());
                LoginPageLauncher runnable = new LoginPageLauncher(mContext);
                handler.post(runnable);

                CtAuthState.tokenInProgress = true;
                CtAuthState.requestToken(getTokenCallback, timeout);
            }
        }
    }

    /**
     * 拉取弹窗版授权页并获取token
     * @param mContext 上下文
     * @param config 拉起弹窗版授权页的参数
     * @param getTokenCallback 回调函数
     * @param timeout 超时时长，时间单位为秒
     */
    public static void getToken(Context mContext, OnenessAuthThemeDialogConfig config,
                                CustomCallback getTokenCallback, int timeout) {

        // As in the full-screen variant, config is only null-checked, and values come from static
        // fields of OnenessAuthThemeDialogConfig. The dialog layout gets no top padding, and
        // offsets get no status-bar adjustment.
        if (config != null) {
            if (AuthStatusHolder.carrierType.equals("CM")) {
                GenAuthnHelper.getInstance(mContext).setOverTime(timeout * 1000);

                AuthSessionState.customCallback = getTokenCallback;

                GenAuthnHelper genAuthnHelper = GenAuthnHelper.getInstance(mContext);

                RelativeLayout layout = new RelativeLayout(mContext);

                if (OnenessAuthThemeDialogConfig.clause1 != null) {
                    SdkUtils.clause1 = OnenessAuthThemeDialogConfig.clause1;
                    SdkUtils.clauseUrl1 = OnenessAuthThemeDialogConfig.clauseUrl1;
                } else {
                    SdkUtils.clause1 = "";
                    SdkUtils.clauseUrl1 = "";
                }
                if (OnenessAuthThemeDialogConfig.clause2 != null) {
                    SdkUtils.clause2 = OnenessAuthThemeDialogConfig.clause2;
                    SdkUtils.clauseUrl2 = OnenessAuthThemeDialogConfig.clauseUrl2;
                } else {
                    SdkUtils.clause2 = "";
                    SdkUtils.clauseUrl2 = "";
                }
                if (OnenessAuthThemeDialogConfig.clause3 != null) {
                    SdkUtils.clause3 = OnenessAuthThemeDialogConfig.clause3;
                    SdkUtils.clauseUrl3 = OnenessAuthThemeDialogConfig.clauseUrl3;
                } else {
                    SdkUtils.clause3 = "";
                    SdkUtils.clauseUrl3 = "";
                }
                if (OnenessAuthThemeDialogConfig.clause4 != null) {
                    SdkUtils.clause4 = OnenessAuthThemeDialogConfig.clause4;
                    SdkUtils.clauseUrl4 = OnenessAuthThemeDialogConfig.clauseUrl4;
                } else {
                    SdkUtils.clause4 = "";
                    SdkUtils.clauseUrl4 = "";
                }

                //背景图片显示
                layout.setBackgroundResource(SdkUtils.getDrawableId(mContext, OnenessAuthThemeDialogConfig.authBGImgPath));


                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                layout.setLayoutParams(params);

                // An optional rounded background: the CardView corner radius comes from
                // backgroundImageRadius, and the image is centre-cropped to fill it. It is added
                // first, so every later child draws above it.
                if (OnenessAuthThemeDialogConfig.backgroundImage != null){
                    LayoutInflater layoutInflater = LayoutInflater.from(mContext);
                    CardView cardView = (CardView) layoutInflater.inflate(R.layout.cardview, null);
                    cardView.setRadius(OnenessAuthThemeDialogConfig.backgroundImageRadius);
                    ImageView imageView = cardView.findViewById(R.id.src_bg);
                    imageView.setImageResource(SdkUtils.getDrawableId(mContext,
                            OnenessAuthThemeDialogConfig.backgroundImage));
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    layout.addView(cardView);
                }

                //自定义导航
                LayoutInflater layoutInflater = LayoutInflater.from(mContext);
                // The navigator, title, slogan, logo and switch row below repeat the full-screen
                // steps with dialog fields, except where noted.
                RelativeLayout relativeLayout = (RelativeLayout) layoutInflater.inflate(R.layout.custom_navigator, null);
                //导航栏背景色
                relativeLayout.setBackgroundColor(OnenessAuthThemeDialogConfig.navColor);
                RelativeLayout.LayoutParams r = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                r.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                r.topMargin = 0;
                //标题栏
                r.height = SdkUtils.dpToPx(mContext, OnenessAuthThemeDialogConfig.navHeight);
                relativeLayout.setLayoutParams(r);
                layout.addView(relativeLayout);

                //返回按钮
                ImageView titleReturnImg = relativeLayout.findViewById(R.id.custom_nav_iv);
                RelativeLayout.LayoutParams imgParams = (RelativeLayout.LayoutParams) titleReturnImg.getLayoutParams();
                imgParams.width = SdkUtils.dpToPx(mContext, OnenessAuthThemeDialogConfig.navReturnImageWeight);
                imgParams.height = SdkUtils.dpToPx(mContext, OnenessAuthThemeDialogConfig.navReturnImageHeight);
                imgParams.setMargins(SdkUtils.dpToPx(mContext, OnenessAuthThemeDialogConfig.navReturnImgOffsetX), 0, 0, 0);

                if (OnenessAuthThemeDialogConfig.navReturnImage != null) {
                    titleReturnImg.setBackgroundResource(SdkUtils.getDrawableId(mContext,
                            OnenessAuthThemeDialogConfig.navReturnImage));
                } else {
                    titleReturnImg.setVisibility(View.GONE);
                }
                if (OnenessAuthThemeDialogConfig.navReturnScaleMode != null) {
                    titleReturnImg.setScaleType(OnenessAuthThemeDialogConfig.navReturnScaleMode);
                }

                //标题
                TextView titleTv = relativeLayout.findViewById(R.id.custom_nav_title);
                // A nonzero navTextOffsetX gives a left margin with vertical centring. Zero
                // centres the title in the bar.
                RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) titleTv.getLayoutParams();
                if (OnenessAuthThemeDialogConfig.navTextOffsetX != 0) {
                    titleParams.leftMargin = SdkUtils.dpToPx(mContext, OnenessAuthThemeDialogConfig.navTextOffsetX);
                    titleParams.addRule(RelativeLayout.CENTER_VERTICAL);
                } else {
                    titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                }
                //标题加黑

                titleTv.setTextSize(OnenessAuthThemeDialogConfig.navTextSize);
                titleTv.setTypeface(OnenessAuthThemeDialogConfig.navTextTypeface, OnenessAuthThemeDialogConfig.navTextThickness ? Typeface.BOLD : Typeface.NORMAL);
                titleTv.setText(OnenessAuthThemeDialogConfig.navText);
                titleTv.setTextColor(OnenessAuthThemeDialogConfig.navTextColor);

                //点击返回键
                titleReturnImg.setOnClickListener(new DialogReturnClickListener(mContext));

                //slogan组
                RelativeLayout mineSlogan = (RelativeLayout) layoutInflater.inflate(R.layout.ideal_slogan, null);
                RelativeLayout.LayoutParams mineSloganParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                if (OnenessAuthThemeDialogConfig.sloganOffsetX != 0) {
                    mineSloganParams.setMargins(SdkUtils.dpToPx(mContext,
                            OnenessAuthThemeDialogConfig.sloganOffsetX),
                            SdkUtils.dpToPx(mContext, OnenessAuthThemeDialogConfig.sloganTexOffsetY),
                            0, SdkUtils.dpToPx(mContext, OnenessAuthThemeDialogConfig.sloganTexOffsetY_B));
                } else {
                    mineSloganParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    mineSloganParams.setMargins(SdkUtils.dpToPx(mContext, 0.0F),
                            SdkUtils.dpToPx(mContext, OnenessAuthThemeDialogConfig.sloganTexOffsetY),
                            0, SdkUtils.dpToPx(mContext, OnenessAuthThemeDialogConfig.sloganTexOffsetY_B));
                }
                mineSlogan.setLayoutParams(mineSloganParams);
                layout.addView(mineSlogan);
                //slogan
                TextView textView = new TextView(mContext);
                RelativeLayout.LayoutParams tp = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(tp);
                // The default slogan is chosen by operatorType, with the same fallbacks as the
                // full-screen page: 0 colour becomes 0xff2f2f2f and 0 size becomes 10 sp.
                if (AuthStatusHolder.operatorType.equals("CM")) {
                    if (!SdkUtils.isEmpty2(OnenessAuthThemeDialogConfig.sloganCMText)) {
                        textView.setText(OnenessAuthThemeDialogConfig.sloganCMText);
                    } else {
                        textView.setText("中国移动提供认证服务");
                    }
                } else if (AuthStatusHolder.operatorType.equals("CU")) {
                    if (!SdkUtils.isEmpty2(OnenessAuthThemeDialogConfig.sloganCUText)) {
                        textView.setText(OnenessAuthThemeDialogConfig.sloganCUText);
                    } else {
                        textView.setText("中国联通提供认证服务");
                    }
                } else if (AuthStatusHolder.operatorType.equals("CT")) {
                    if (!SdkUtils.isEmpty2(OnenessAuthThemeDialogConfig.sloganCTText)) {
                        textView.setText(OnenessAuthThemeDialogConfig.sloganCTText);
                    } else {
                        textView.setText("天翼账号提供认证服务");
                    }
                }
                //slogan加黑
                textView.setTypeface(OnenessAuthThemeDialogConfig.sloganTextTypeface, OnenessAuthThemeDialogConfig.sloganThickness ? Typeface.BOLD : Typeface.NORMAL);
                if (OnenessAuthThemeDialogConfig.sloganColor != 0) {
                    textView.setTextColor(OnenessAuthThemeDialogConfig.sloganColor);
                } else {
                    textView.setTextColor(0xff2f2f2f);
                }
                if (OnenessAuthThemeDialogConfig.sloganTextSize != 0) {
                    textView.setTextSize(OnenessAuthThemeDialogConfig.sloganTextSize);
                } else {
                    textView.setTextSize(10);
                }

                mineSlogan.addView(textView);

                //中间logo图标
                RelativeLayout iconImg = (RelativeLayout) layoutInflater.inflate(R.layout.ideal_logo, null);
                RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                if (OnenessAuthThemeDialogConfig.logoImgOffsetX != 0) {
                    iconParams.setMargins(SdkUtils.dpToPx(mContext, OnenessAuthThemeDialogConfig.logoImgOffsetX),
                            SdkUtils.dpToPx(mContext, OnenessAuthThemeDialogConfig.logoImgOffsetY),
                            0, SdkUtils.dpToPx(mContext, OnenessAuthThemeDialogConfig.logoImgOffsetY_B));
                } else {
                    iconParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    iconParams.setMargins(SdkUtils.dpToPx(mContext, 0.0F),
                            SdkUtils.dpToPx(mContext, OnenessAuthThemeDialogConfig.logoImgOffsetY),
                            0, SdkUtils.dpToPx(mContext, OnenessAuthThemeDialogConfig.logoImgOffsetY_B));
                }
                iconImg.setLayoutParams(iconParams);
                layout.addView(iconImg);
                //logo
                ImageView logoImage = new ImageView(mContext);
                RelativeLayout.LayoutParams pi = new RelativeLayout.LayoutParams(
                        SdkUtils.dpToPx(mContext, OnenessAuthThemeDialogConfig.logoImageWeight),
                        SdkUtils.dpToPx(mContext, OnenessAuthThemeDialogConfig.logoImageHeight));
                logoImage.setLayoutParams(pi);
                // Here a null logoImage hides the logo with GONE, so no empty box of
                // logoImageWeight by logoImageHeight is left.
                if (OnenessAuthThemeDialogConfig.logoImage != null) {
                    logoImage.setBackgroundResource(SdkUtils.getDrawableId(mContext,
                            OnenessAuthThemeDialogConfig.logoImage));
                } else {
                    logoImage.setVisibility(View.GONE);
                }
                if (OnenessAuthThemeDialogConfig.logoImgScaleMode != null) {
                    logoImage.setScaleType(OnenessAuthThemeDialogConfig.logoImgScaleMode);
                }
                iconImg.addView(logoImage);

                //其他登陆方式
                RelativeLayout otherPhoneLayout = (RelativeLayout) layoutInflater.inflate(R.layout.ideal_other_login, null);
                RelativeLayout.LayoutParams plp = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // When bottom-aligned, the margin is switchTextOffsetY_B alone, because no
                // status-bar offset applies to the dialog.
                if (OnenessAuthThemeDialogConfig.switchTextOffsetY == 0) {
                    plp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    plp.setMargins(0, 0, 0,
                            SdkUtils.dpToPx(mContext, OnenessAuthThemeDialogConfig.switchTextOffsetY_B));
                } else {
                    plp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    plp.topMargin = SdkUtils.dpToPx(mContext, OnenessAuthThemeDialogConfig.switchTextOffsetY);
                }
                otherPhoneLayout.setLayoutParams(plp);
                layout.addView(otherPhoneLayout);

                TextView textView1 = otherPhoneLayout.findViewById(R.id.switchTv);
                textView1.setTypeface(OnenessAuthThemeDialogConfig.switchTextTypeface);
                textView1.setText(OnenessAuthThemeDialogConfig.switchText);
                textView1.setTextColor(OnenessAuthThemeDialogConfig.switchTextColor);
                textView1.setTextSize(OnenessAuthThemeDialogConfig.switchTextSize);
                textView1.setOnClickListener(new DialogOtherLoginClickListener(mContext));

                //回调方法集合
                if (OnenessAuthThemeDialogConfig.privacyStateSelect) {
                    // getAuthThemListener must be non-null. In this variant the checked state is
                    // reported before the custom layout is offered.
                    OnenessAuthThemeDialogConfig.getAuthThemListener().onCheckedStateChange(mContext, true);
                } else {
                    OnenessAuthThemeDialogConfig.getAuthThemListener().onCheckedStateChange(mContext, false);
                }
                OnenessAuthThemeDialogConfig.getAuthThemListener().onAddCustomLayout(mContext, layout);

                // Differences from the full-screen builder: the button width comes from
                // windowWidth instead of widthWindow, the check tip text is empty, the back button
                // is hidden, enter and exit animations are fixed popup resources, and the
                // loginDialog style turns the page into a window.
                GenAuthThemeConfig.Builder builder = new GenAuthThemeConfig.Builder()
                        .setStatusBar(OnenessAuthThemeDialogConfig.statusBarColor, OnenessAuthThemeDialogConfig.isDarkColor)
                        //添加自定义布局
                        .setAuthContentView(layout)
                        .setClauseLayoutResID(R.layout.page_navigator, "custom_page_iv")
                        //设置协议页的文字相关
                        .setNavTextSize(OnenessAuthThemeDialogConfig.webNavTextSize)
                        .setNavTextColor(OnenessAuthThemeDialogConfig.webNavTextColor)
                        //手机号样式设置
                        //设置手机掩码的颜色
                        .setNumberColor(OnenessAuthThemeDialogConfig.numberColor)
                        //设置号码距离屏幕左边和右边的距离
                        .setNumberOffsetX(OnenessAuthThemeDialogConfig.numberOffsetX)
                        //设置号码距离离导航栏底部的相对位置, 单位：dp
                        .setNumFieldOffsetY(OnenessAuthThemeDialogConfig.numFieldOffsetY)
                        //设置登录按钮文字自定义
                        .setLogBtnImgPath(OnenessAuthThemeDialogConfig.logBtnImgPath)
                        .setLogBtnText(OnenessAuthThemeDialogConfig.logBtnText, OnenessAuthThemeDialogConfig.logBtnTextColor,
                                OnenessAuthThemeDialogConfig.logBtnTextSize, OnenessAuthThemeDialogConfig.logBtnTextThickness)
                        //设置一键登录按钮距离底边的距离
                        .setLogBtnOffsetY_B(OnenessAuthThemeDialogConfig.logBtnOffsetY_B)
                        //设置一键登录按钮距离顶部的距离，单位：dp
                        .setLogBtnOffsetY(OnenessAuthThemeDialogConfig.logBtnOffsetY)
                        //设置一键登录按钮的宽高
                        .setLogBtn(OnenessAuthThemeDialogConfig.windowWidth -
                                OnenessAuthThemeDialogConfig.logBtnMarginRight - OnenessAuthThemeDialogConfig.logBtnMarginLeft,
                                OnenessAuthThemeDialogConfig.logBtnHeight)
                        //设置login按钮左右两侧距离屏幕的边距
                        .setLogBtnMargin(OnenessAuthThemeDialogConfig.logBtnMarginLeft, OnenessAuthThemeDialogConfig.logBtnMarginRight)
                        //设置提示文字为空
                        .setCheckTipText("")
                        .setLogBtnClickListener(new DialogLoginClickListener())
                        .setGenCheckBoxListener(new DialogCheckBoxListener())
                        .setGenCheckedChangeListener(new DialogCheckedChangeListener(mContext))
                        //设置返回按钮不显示
                        .setBackButton(false)
                        //设置勾选框
                        .setCheckBoxImgPath(OnenessAuthThemeDialogConfig.checkBoxPicStr,
                                OnenessAuthThemeDialogConfig.unCheckBoxPicStr, OnenessAuthThemeDialogConfig.checkBoxWeight,
                                OnenessAuthThemeDialogConfig.checkBoxHeight)
                        //设置协议(移动)
                        .setPrivacyState(OnenessAuthThemeDialogConfig.privacyStateSelect)
                        //隐私条款的文字设置，传入文字和点击跳往的协议的url
                        .setPrivacyAlignment(OnenessAuthThemeDialogConfig.privacyTextBefore + SdkUtils.clause1
                                        + OnenessAuthThemeDialogConfig.privacySplit1 + SdkUtils.clause2
                                        + OnenessAuthThemeDialogConfig.privacySplit2 + SdkUtils.clause3
                                        + SdkUtils.clause4 + "$$运营商条款$$" + OnenessAuthThemeDialogConfig.privacyTextAfter,
                                SdkUtils.clause1,
                                SdkUtils.clauseUrl1,
                                SdkUtils.clause2,
                                SdkUtils.clauseUrl2,
                                SdkUtils.clause3,
                                SdkUtils.clauseUrl3,
                                SdkUtils.clause4,
                                SdkUtils.clauseUrl4
                        )
                        //设置协议文字相关
                        .setPrivacyText(OnenessAuthThemeDialogConfig.privacyTextSize,
                                OnenessAuthThemeDialogConfig.clauseBaseColor, OnenessAuthThemeDialogConfig.clauseColor, false, false)
                        //设置协议到屏幕两边的距离。注意，单位是dp
                        .setPrivacyMargin(OnenessAuthThemeDialogConfig.privacyMarginLeft, OnenessAuthThemeDialogConfig.privacyMarginRight)
                        //设置协议勾选框的位置
                        .setCheckBoxLocation(OnenessAuthThemeDialogConfig.checkBoxLocation)
                        .setAppLanguageType(0)
                        //设置隐私条书名号
                        .setPrivacyBookSymbol(OnenessAuthThemeDialogConfig.privacyBookSymbol)
                        //页面的动画设置，传入进入和退出动画资源文件
                        .setAuthPageActIn("in_activity_popu", "in_activity_popu")
                        .setAuthPageActOut("out_activity_popu", "out_activity_popu")
                        //设置弹窗
                        .setThemeId(R.style.loginDialog);

                // For a bottom window, the navigation bar height (0 on phones without virtual
                // keys) is converted to dp and added to windowHeight. For example, windowHeight
                // 400 plus a bar of about 48 dp gives about 448.
                if (OnenessAuthThemeDialogConfig.isBottom) {
                    builder.setWindowBottom(1);
                    builder.setAuthPageWindowMode(OnenessAuthThemeDialogConfig.windowWidth,
                            OnenessAuthThemeDialogConfig.windowHeight + SdkUtils.pxToDp(mContext,
                                    AuthStatusHolder.navBarHeight));
                } else {
                    builder.setWindowBottom(0);
                    builder.setAuthPageWindowMode(OnenessAuthThemeDialogConfig.windowWidth,
                            OnenessAuthThemeDialogConfig.windowHeight);
                }
                if (OnenessAuthThemeDialogConfig.numberThickness) {
                    builder.setNumberSize(OnenessAuthThemeDialogConfig.numberSize, true);
                } else {
                    builder.setNumberSize(OnenessAuthThemeDialogConfig.numberSize, false);
                }
                // A nonzero privacyOffsetY_B positions the privacy text from the bottom, and zero
                // uses privacyOffsetY from the top. Unlike the full-screen page, no navigation bar
                // height is added.
                if (OnenessAuthThemeDialogConfig.privacyOffsetY_B != 0) {
                    builder.setPrivacyOffsetY_B(OnenessAuthThemeDialogConfig.privacyOffsetY_B);
                } else {
                    builder.setPrivacyOffsetY(OnenessAuthThemeDialogConfig.privacyOffsetY);
                }
                genAuthnHelper.setAuthThemeConfig(builder.build());

                GenAuthnHelper.getInstance(mContext).loginAuth(AuthStatusHolder.clientId, AuthStatusHolder.clientSecret,
                        AuthSessionState.tokenListener, 3333);
            } else if (AuthStatusHolder.carrierType.equals("CU")) {

                // The popup is shown only when none exists or the current one is hidden, so
                // repeated calls do not stack dialogs. The token request below still runs each
                // time.
                if (LoginPopup.popupWindow == null || !LoginPopup.popupWindow.isShowing()) {
                    LoginPopup.showLoginDialog(mContext);
                }
                AuthSessionStore.inProgress = true;
                AuthSessionStore.requestToken(getTokenCallback, timeout);

            } else if (AuthStatusHolder.carrierType.equals("CT")) {
                // Same guard as the CU branch: the popup opens only if none is showing, and
                // tokenInProgress is set before requestToken.
                if (LoginPopup.popupWindow == null || !LoginPopup.popupWindow.isShowing()) {
                    LoginPopup.showLoginDialog(mContext);
                }

                CtAuthState.tokenInProgress = true;
                CtAuthState.requestToken(getTokenCallback, timeout);
            }
        }
    }

    /**
     * 获取本机号码校验token
     * @param mContext 上下文
     * @param phoneInfoCallbackTime 透传给结果回调的字符串
     * @param tokenCallback 获取token的回调函数
     * @param timeout 超时时长，时间单位为秒
     */
    public static void getMobileAuthToken(Context mContext, String phoneInfoCallbackTime,
                                          MobileAuthCallback tokenCallback, int timeout) {

        // Dispatches on carrierType. Unknown codes do nothing, so tokenCallback is never invoked.
        // phoneInfoCallbackTime is passed through to each carrier callback unchanged.
        if (AuthStatusHolder.carrierType.equals("CM")) {
            GenAuthnHelper genAuthnHelper = GenAuthnHelper.getInstance(mContext);
            genAuthnHelper.setOverTime(timeout * 1000);

            // This replaces AuthSessionState.tokenListener, so a later CM getToken hands this
            // MobileTokenCallback to loginAuth instead of the listener from preLogin.
            AuthSessionState.tokenListener = new MobileTokenCallback(phoneInfoCallbackTime, tokenCallback);

            genAuthnHelper.mobileAuth(AuthStatusHolder.clientId, AuthStatusHolder.clientSecret,
                    AuthSessionState.tokenListener, -1);
        } else if (AuthStatusHolder.carrierType.equals("CU")) {
            OauthManager oauthManager = OauthManager.getInstance(mContext);
            // As in preLogin's CU branch, the timeout goes to OauthManager in seconds, not
            // milliseconds.
            oauthManager.getAuthoriseCode(timeout, new PhoneAuthCallback(phoneInfoCallbackTime, tokenCallback, mContext));
        } else if (AuthStatusHolder.carrierType.equals("CT")) {
            // This shares the preLoginStarted flag with preLogin. Once either method has started a
            // CT pre-login, the other's call is skipped and its callback is never invoked.
            if (!CtAuthState.preLoginStarted) {
                CtAuthState.preLoginStarted = true;
                CtSetting ctSetting = new CtSetting(5000, 5000, timeout * 1000);
                CtAuth ctAuth = CtAuth.getInstance();
                ctAuth.requestPreLogin(ctSetting, new CtMobilePreLoginListener(phoneInfoCallbackTime, tokenCallback));
            }
        }
    }

    /**
     * 关闭授权页面
     * @param mContext 上下文
     */
    public static void quitAuthPage(Context mContext) {
        // The CM branch lets GenAuthnHelper close its own activity. CU and CT close the activity
        // this SDK launched, then the popup.
        if (AuthStatusHolder.carrierType.equals("CM")) {
            GenAuthnHelper.getInstance(mContext).quitAuthActivity();
        } else if (AuthStatusHolder.carrierType.equals("CU")) {
            // The static activity reference is cleared after finish so a second quit does not
            // finish it again.
            if (synoZaLoginActivity.ctLoginActivity != null) {
                synoZaLoginActivity.ctLoginActivity.finish();
                synoZaLoginActivity.ctLoginActivity = null;
            }
            // Returning early skips the popup checks. Because this is the last step of the branch,
            // nothing else is skipped.
            if (LoginPopup.popupWindow == null) {
                return;
            }
            // Only a showing popup is dismissed and cleared. A popup that exists but is hidden
            // keeps its reference, and getToken's guard then creates a new one.
            if (LoginPopup.popupWindow.isShowing()) {
                LoginPopup.popupWindow.dismiss();
                LoginPopup.popupWindow = null;
            }
        } else if (AuthStatusHolder.carrierType.equals("CT")) {
            if (synoZaLoginActivity.ctLoginActivity != null) {
                synoZaLoginActivity.ctLoginActivity.finish();
                synoZaLoginActivity.ctLoginActivity = null;
            }
            if (LoginPopup.popupWindow == null) {
                return;
            }
            if (LoginPopup.popupWindow.isShowing()) {
                LoginPopup.popupWindow.dismiss();
                LoginPopup.popupWindow = null;
            }
        }
    }

    /**
     * 开启代表SDK输出的日志信息，发布请记得关闭
     * @param isLog 是否输出日志
     */
    public static void setDebug(Boolean isLog) {
        // Passing null keeps the current setting instead of clearing it.
        if (isLog != null) {
            IdealSplash.isLog = isLog;
        }
    }

    /**
     * 检查当前是否是数据网络状态
     * @param mContext 上下文
     * @return true:当前是数据网络，false:当前不是数据网络
     */
    public static Boolean isMobileNetwork(Context mContext) {
        // The flag starts false and stays false when the networktype key is missing, because the
        // JSONException is only printed.
        boolean flag = false;
        mGenAuthnHelper = GenAuthnHelper.getInstance(mContext);
        JSONObject jsonObject = mGenAuthnHelper.getNetworkType(mContext);
        try {
            String networkType = jsonObject.getString("networktype");
            // Only the values "1" and "3" count as a data network here. Any other value returns
            // false.
            if (networkType.equals("1")) {
                flag = true;
            } else if (networkType.equals("3")) {
                flag = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return flag;
    }

    /**
     * 获取当前的运营商类型  1是移动（CMCC） 2是联通（CUCC） 3是电信（CTCC）
     * @param mContext 上下文
     * @return 运营商信息
     */
    public static JSONObject getOperatorType(Context mContext) {
        // "UN" is the fallback code written for any unrecognised operator value.
        String operatorType2 = "UN";
        JSONObject jsonObject2 = new JSONObject();

        mGenAuthnHelper = GenAuthnHelper.getInstance(mContext);
        JSONObject jsonObject = mGenAuthnHelper.getNetworkType(mContext);
        // If operatortype is missing, the exception is caught before any put, so the returned
        // object is empty, with no operatorType key at all.
        try {
            String operatorType = jsonObject.getString("operatortype"); // 1是移动（CMCC） 2是联通（CUCC） 3是电信（CTCC）
            if (operatorType.equals("1")) {
                operatorType2 = "CM";
                jsonObject2.put("operatorType", operatorType2);
            } else if (operatorType.equals("2")) {
                operatorType2 = "CU";
                jsonObject2.put("operatorType", operatorType2);
            } else if (operatorType.equals("3")) {
                operatorType2 = "CT";
                jsonObject2.put("operatorType", operatorType2);
            } else {
                // An unknown value still yields {"operatorType":"UN"} and uploads an error log.
                // Unlike initSdk, no init callback is sent.
                jsonObject2.put("operatorType", operatorType2);
                SdkInitializer.uploadErrorLog("未知的运营商类型,",
                        "UN", "operator-android", "未获取到运营商类型");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Always a new object: one of CM, CU, CT or UN under operatorType, or empty on a JSON
        // error. No shared state is changed besides mGenAuthnHelper.
        return jsonObject2;
    }

    /**
     * 清除登录缓存
     */
    public static void clearLoginCache(Context mContext) {
        // Dispatches on carrierType like the other methods. An unknown code clears nothing.
        if (AuthStatusHolder.carrierType.equals("CM")) {
            GenAuthnHelper.getInstance(mContext).delScrip();
        } else if (AuthStatusHolder.carrierType.equals("CU")) {
            // CU clears the cache through the base SDK's ToolUtils, while CM uses delScrip, the
            // same call preLogin makes right after getPhoneInfo.
            ToolUtils.clearCache(mContext);
        } else if (AuthStatusHolder.carrierType.equals("CT")) {
            // 电信无清除操作
        }
    }
}
