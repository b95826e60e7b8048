/*
 * Holds the look and the callback listeners for a one-tap login authorization page and its
 * privacy-terms page, all kept in public static fields. Callers chain setters on the nested
 * Builder, and each setter stores values in the builder and returns it; build() then runs the
 * constructor, which copies the builder's fields into the matching static fields. The fields are
 * class-wide, so each build replaces the previous configuration for the whole process. A value the
 * caller never set goes back to the builder's default (0, null, false, or the few preset values).
 * The three getters return the listeners stored by the most recent build.
 */
package com.synoZa.sdk.themeconfig;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.ImageView;

import com.synoZa.sdk.backInterface.AuthLoginListener;
import com.synoZa.sdk.backInterface.AuthThemListener;
import com.synoZa.sdk.backInterface.BackPressedListener;

/**
 * 一键登录和授权页面主题配置
 */

public class OnenessAuthThemeConfig {

    /**
     * 授权页面只想事件监听
     */
    public static AuthThemListener authThemListener;

    /**
     * 登录回调监听
     */
    public static AuthLoginListener authLoginListener;

    /**
     * 物理返回和手势返回事件监听
     */
    public static BackPressedListener backPressedListener;

    /**
     * Returns the listener stored by the most recent build. It is null until a builder that
     * received a listener is built, and it becomes null again if a later build comes from a
     * builder that never received one.
     */
    public static AuthThemListener getAuthThemListener() {
        return authThemListener;
    }

    /**
     * Has the same lifetime as the other getters: the value is the login listener copied by the
     * last constructor call, and every reader in the process sees the same reference.
     */
    public static AuthLoginListener getAuthLoginListener() {
        return authLoginListener;
    }

    /**
     * Returns the back-event listener from the last build. Callers must allow for null, because an
     * unset builder field copies null over any earlier listener.
     */
    public static BackPressedListener getBackPressedListener() {
        return backPressedListener;
    }


    /**
     * 1.---------------导航栏UI配置---------------
     */

    /**
     * 导航栏高度
     */
    public static int navHeight;

    /**
     * 设置顶部导航返回按钮图片
     */
    public static String navReturnImage;

    /**
     * 设置顶部导航返回按钮图片高度
     */
    public static int navReturnImageHeight;

    /**
     * 设置顶部导航返回按钮图片宽度
     */
    public static int navReturnImageWeight;

    /**
     * 设置导航栏返回按钮图标水平偏移量（左右）(相对于右侧)
     */
    public static int navReturnImgOffsetX;

    /**
     * 设置顶部导航返回按钮图片填充模式
     */
    public static ImageView.ScaleType navReturnScaleMode;

    /**
     * 导航栏标题文字大小
     */
    public static int navTextSize;

    /**
     * 导航栏标题字体
     */
    public static Typeface navTextTypeface;

    /**
     * 导航栏文字是否加粗
     */
    public static boolean navTextThickness = false;

    /**
     * 导航栏颜色
     */
    public static int navColor;

    /**
     * 导航栏标题文字颜色。
     */
    public static int navTextColor;

    /**
     * 导航栏标题文字
     */
    public static String navText;

    /**
     * 导航栏更多内容文字水平偏移量，单位是Dp
     */
    public static int navTextOffsetX = 0;

    /**
     * 新授权页导航栏色
     */
    public static int webNavColor = Color.WHITE;

    /**
     * 新授权页导航栏文字颜色
     */
    public static int webNavTextColor = Color.BLACK;

    /**
     * 新授权页导航栏文字大小
     */
    public static int webNavTextSize = 17;

    /**
     * 新授权页导航栏返回键资源文件名称
     */
    public static int webNavLayout;


    /**
     * Paired with webNavLayout. setWebNavLayout is the only builder method that writes either one,
     * so a build from a builder that never called it leaves this null.
     */
    public static String webNavId;

    /**
     * 2.---------------顶部Logo配置---------------
     */

    /**
     * 设置logo图片的相对于屏幕上边缘垂直偏移量(竖屏)
     */
    public static int logoImgOffsetY;

    /**
     * 设置logo图片的相对于导航上边缘垂直偏移量(横屏)
     */
    public static int logoImgOffsetY_B;

    /**
     * 设置logo图标水平偏移量，单位是Dp
     */
    public static int logoImgOffsetX;

    /**
     * 顶部logo图片
     */
    public static String logoImage;

    /**
     * 顶部logo图片高度
     */
    public static int logoImageHeight;

    /**
     * 顶部logo图片宽度
     */
    public static int logoImageWeight;


    /**
     * 设置顶部logo图片填充模式
     */
    public static ImageView.ScaleType logoImgScaleMode;

    /**
     * 3.---------------通用UI配置---------------
     */

    /**
     * 授权界面的背景图，png和jpg格式
     */
    public static String authBGImgPath;

    /**
     * 是否是全面屏手机适配，可以延伸黑色幽默高，让页面展示更美，
     * 同时也由于刘海屏原因会影响页面元素的正常显示，默认值为false
     */
    public static boolean isImmersive = false;

    /**
     * 获取authHelper对象时传入的contentView
     */
    public static int contentView;

    /**
     * 配置相对于导航底部的偏移量，横屏和竖屏
     */
    public static int privacyOffsetY_B;

    /**
     * 设置协议是否要被《》符号包围，默认值为false
     */
    public static boolean privacyBookSymbol = false;

    /**
     * 运营商协议是否位于复选框之前
     */
    public static boolean AgreementBefore = false;

    /**
     * 设置运营商认证页面固定位置控件，可不写
     */
    public static int privacyView;

    /**
     * 获取动画资源id
     */
    public static int id_in_animation;

    /**
     * 获取动画name
     */
    public static String activityIn;

    /**
     * 关闭动画资源id
     */
    public static int id_inout_animation;

    /**
     * 关闭动画name
     */
    public static String activityOut;

    /**
     * 获取页面动画资源id
     */
    public static int id_out_animation;

    /**
     * 获取页面动画name
     */
    public static String pageActIn;

    /**
     * 关闭页面动画资源id
     */
    public static int id_outin_animation;

    /**
     * 关闭页面动画name
     */
    public static String pageActOut;

    /**
     * 隐私条款页面返回键资源文件名称
     */
    public static String privacyBackName;

    /**
     * 3.1---------------切换到其他登录方式配置---------------
     */

    /**
     * 设置其他登录方式坐下角标语显示文字，默认不显示文字（其他登录方式）
     */
    public static String switchText;

    /**
     * 设置其他登录方式坐下角标语字体颜色
     */
    public static int switchTextColor;

    /**
     * 设置其他登录方式文字标语字体
     */
    public static Typeface switchTextTypeface;

    /**
     * 设置其他登录方式文字标语字体大小，单位sp
     */
    public static int switchTextSize;

    /**
     * 设置相对于用户手机号码底部的偏移量(竖屏)
     */
    public static int switchTextOffsetY = 0;

    /**
     * 设置相对于用户手机号码底部的偏移量(横屏)
     */
    public static int switchTextOffsetY_B = 0;

    /**
     * 3.2---------------标语配置---------------
     */

    /**
     * 标语颜色
     */
    public static int sloganColor;

    /**
     * 标语水平偏移量
     */
    public static int sloganOffsetX;

    /**
     * 标语文字大小
     */
    public static int sloganTextSize;

    /**
     * 标语垂直偏移量(竖屏)
     */
    public static int sloganTexOffsetY;

    /**
     * 标语垂直偏移量(横屏)
     */
    public static int sloganTexOffsetY_B;

    /**
     * 标语文字是否加粗
     */
    public static boolean sloganThickness = false;

    /**
     * 移动标语内容
     */
    public static String sloganCMText;

    /**
     * 联通标语内容
     */
    public static String sloganCUText;

    /**
     * 电信标语内容
     */
    public static String sloganCTText;

    /**
     * 标语字体
     */
    public static Typeface sloganTextTypeface;

    /**
     * 4.---------------隐私条款页面返回键配置---------------
     */

    /**
     * 标题大小
     */
    public static int pageTitleTextSize;

    /**
     * 标题颜色
     */
    public static int pageTitleTextColor;

    /**
     * 配置隐私页面返回时的按钮资源文件名称，非图片文件名称
     */
    public static String pageReturnImage;


    /**
     * 配置隐私页面返回按钮图片高度
     */
    public static int pageReturnImageHeight;


    /**
     * 配置隐私页面返回按钮图片宽度
     */
    public static int pageReturnImageWeight;

    /**
     * 设置导航栏返回按钮图标水平偏移量
     */
    public static int pageReturnImgOffsetX;

    /**
     * 5.---------------授权页状态栏配置---------------
     */

    /**
     * 状态栏颜色
     */
    public static int statusBarColor;

    /**
     * 设置状态栏深色或者浅色，true表示深色模式，false表示浅色模式，默认为深色模式。
     */
    public static boolean isDarkColor = true;

    /**
     * 6.---------------授权页loLogo配置---------------
     */

    /**
     * 授权页登录按钮上方logo图片
     */
    public static int logo;

    /**
     * 7.---------------手机号配置---------------
     */

    /**
     * 设置号码栏字体大小,单位（sp）,范例：16
     */
    public static int numberSize;

    /**
     * 设置号码栏是否加粗
     */
    public static boolean numberThickness = false;

    /**
     * 设置号码栏颜色,范例：Color.BLUE
     */
    public static int numberColor;

    /**
     * 设置号码栏水平偏移量，单位是Dp，正数右偏，负数左偏
     */
    public static int numberOffsetX;

    /**
     * 设置手机号码底部控件相对于屏幕上边缘垂直偏移量(竖屏)
     */
    public static int numFieldOffsetY;

    /**
     * 设置手机号码底部控件相对于导航上边缘垂直偏移量(横屏)
     */
    public static int numFieldOffsetY_B;

    /**
     * 8.---------------登录按钮配置---------------
     */

    /**
     * 设置登录按钮图片名称（图片含有按压效果）
     */
    public static String logBtnImgPath;

    /**
     * 设置登录按钮水平偏移量，单位是Dp
     */
    public static int logBtnOffsetX;

    /**
     * 设置登录按钮文字内容
     */
    public static String logBtnText;

    /**
     * 设置登录按钮文字颜色
     */
    public static int logBtnTextColor;

    /**
     * 设置登录按钮文字大小,单位sp，范例：18
     */
    public static int logBtnTextSize;

    /**
     * 设置登录按钮登录按钮是否加粗
     */
    public static boolean logBtnTextThickness = false;

    /**
     * 设置登录按钮相对于屏幕上边缘或者导航栏底部的垂直偏移量(竖屏)
     */
    public static int logBtnOffsetY;

    /**
     * 设置登录按钮相对于导航栏底部的垂直偏移量(横屏)
     */
    public static int logBtnOffsetY_B;

    /**
     * 设置登录按钮的宽度
     */
    public static int logBtnWeight;

    /**
     * 设置登录按钮的高度
     */
    public static int logBtnHeight;

    /**
     * 设置登录按钮左侧边距与屏幕的边距
     */
    public static int logBtnMarginLeft;

    /**
     * 设置登录按钮右侧边距与屏幕的边距
     */
    public static int logBtnMarginRight;

    /**
     * 9.---------------隐私警告弹窗配置---------------
     */

    /**
     * 未点击CheckBox时且点击登录或者协议文字时，弹窗里的内容提示文字
     */
    public static String uncheckTip;

    /**
     * 设置已点击的图片名称
     */
    public static String checkBoxPicStr = "ideal_service_privacy_checked";

    /**
     * 设置未点击CheckBox时的图片名称
     */
    public static String unCheckBoxPicStr = "ideal_service_privacy_uncheck";

    /**
     * 设置CheckBox图片的宽度
     */
    public static int checkBoxWeight = 20;

    /**
     * 设置CheckBox图片的高度
     */
    public static int checkBoxHeight = 20;

    /**
     * 设置协议栏选中状态
     */
    public static boolean privacyStateSelect;

    /**
     * 设置第一条隐私条款名称
     */
    public static String clause1;

    /**
     * 设置第一条隐私条款Url
     */
    public static String clauseUrl1;

    /**
     * 设置第二条隐私条款名称
     */
    public static String clause2;

    /**
     * 设置第二条隐私条款Url
     */
    public static String clauseUrl2;

    /**
     * 设置第三条隐私条款名称
     */
    public static String clause3;

    /**
     * 设置第三条隐私条款Url
     */
    public static String clauseUrl3;

    /**
     * 设置第四条隐私条款名称
     */
    public static String clause4;

    /**
     * 设置第四条隐私条款Url
     */
    public static String clauseUrl4;

    /**
     * 10.---------------隐私协议页条款排版配置---------------
     */

    /**
     * 配置第零个协议（运营商协议）在条款排版中的顺序
     */
    public static String order1;

    /**
     * 配置第一个协议（自定协议一）在条款排版中的顺序
     */
    public static String order2;

    /**
     * 配置第二个协议（自定协议二）在条款排版中的顺序
     */
    public static String order3;

    /**
     * 配置第三个协议（自定协议三）在条款排版中的顺序
     */
    public static String order4;

    /**
     * 配置第四个协议（自定协议四）在条款排版中的顺序
     */
    public static String order5;

    /**
     * 配置运营商协议前的第一段文字
     */
    public static String privacyTextBefore;

    /**
     * 配置四条协议条款后的最后一段文字
     */
    public static String privacyTextAfter;

    /**
     * 配置四条协议条款之间的分隔符一
     */
    public static String privacySplit1;

    /**
     * 配置四条协议条款之间的分隔符二
     */
    public static String privacySplit2;

    /**
     * 配置中文或混合文字字号（英文字号另算）
     */
    public static int privacyTextSize;


    /**
     * 配置隐私基础色
     */
    public static int clauseBaseColor;

    /**
     * 配置隐私协议的颜色
     */
    public static int clauseColor;

    /**
     * 配置隐私协议的文字加粗
     */
    public static boolean isBlod;

    /**
     * 配置隐私协议的文字居中
     */
    public static boolean isCenter;

    /**
     * 11.---------------隐私条款页面配置---------------
     */

    /**
     * 配置条款的左边距
     */
    public static int privacyMarginLeft;

    /**
     * 配置条款的右边距
     */
    public static int privacyMarginRight;

    /**
     * 配置条款的底部边距
     */
    public static int privacyOffsetY;

    /**
     * 设置CheckBox相对位置（水平方向上，左中右）
     */
    public static int checkBoxLocation;

    /**
     * Each assignment through this writes a static field, so constructing any instance changes the
     * state every reader sees, not only this object. Every builder field is copied;
     * sloganTexOffsetY_B has no builder counterpart and keeps whatever was last written to it
     * directly. The constructor is public, so passing a Builder here has the same effect as
     * calling build().
     */
    public OnenessAuthThemeConfig(Builder builder) {
        // Listeners are copied by reference, so the getters later return the same objects that
        // were handed to the builder.
        this.authThemListener = builder.authThemListener;
        this.authLoginListener = builder.authLoginListener;
        this.backPressedListener = builder.backPressedListener;

        // Each plain int copied in this constructor is 0 when its setter was never called, so
        // readers get 0 for any unset height, size, color or offset.
        this.navHeight = builder.navHeight;

        // setSwitchStyle fills five of these six values and setSwitchTextTypeface fills the sixth;
        // the typeface stays null unless it was set separately.
        this.switchText = builder.switchText;
        this.switchTextColor = builder.switchTextColor;
        this.switchTextTypeface = builder.switchTextTypeface;
        this.switchTextSize = builder.switchTextSize;
        this.switchTextOffsetY = builder.switchTextOffsetY;
        this.switchTextOffsetY_B = builder.switchTextOffsetY_B;

        // All six privacy-page return and title values come from one setter,
        // setPrivacyReturnStyle, so they are always replaced together.
        this.pageTitleTextSize = builder.pageTitleTextSize;
        this.pageTitleTextColor = builder.pageTitleTextColor;
        this.pageReturnImage = builder.pageReturnImage;
        this.pageReturnImageHeight = builder.pageReturnImageHeight;
        this.pageReturnImageWeight = builder.pageReturnImageWeight;
        this.pageReturnImgOffsetX = builder.pageReturnImgOffsetX;

        // isImmersive starts as false in both the builder and the static field, so a build without
        // setIsImmersive leaves the flag false.
        this.authBGImgPath = builder.authBGImgPath;
        this.isImmersive = builder.isImmersive;

        // The slogan group copies only the portrait vertical offset; the landscape value
        // sloganTexOffsetY_B is not written here.
        this.sloganOffsetX = builder.sloganOffsetX;
        this.sloganColor = builder.sloganColor;
        this.sloganTextSize = builder.sloganTextSize;
        this.sloganTextTypeface = builder.sloganTextTypeface;
        this.sloganTexOffsetY = builder.sloganTexOffsetY;
        this.sloganThickness = builder.sloganThickness;
        // Each of the three slogan texts is copied as given; a builder that never called
        // setSloganText writes null into all three.
        this.sloganCMText = builder.sloganCMText;
        this.sloganCTText = builder.sloganCTText;
        this.sloganCUText = builder.sloganCUText;

        // All seven logo values come from a single setLogoStyle call; logoImgScaleMode stays null
        // when that setter was not used.
        this.logoImage = builder.logoImage;
        this.logoImageHeight = builder.logoImageHeight;
        this.logoImageWeight = builder.logoImageWeight;
        this.logoImgOffsetX = builder.logoImgOffsetX;
        this.logoImgOffsetY = builder.logoImgOffsetY;
        this.logoImgOffsetY_B = builder.logoImgOffsetY_B;
        this.logoImgScaleMode = builder.logoImgScaleMode;

        // These five values all come from setReturnStyle, so a build without it clears the return
        // image to null and its sizes and offset to 0.
        this.navReturnImgOffsetX = builder.navReturnImgOffsetX;
        this.navReturnScaleMode = builder.navReturnScaleMode;
        this.navReturnImageHeight = builder.navReturnImageHeight;
        this.navReturnImageWeight = builder.navReturnImageWeight;
        this.navReturnImage = builder.navReturnImage;

        // logBtnOffsetX is assigned apart from the rest of the button group. The assignments are
        // independent of one another, so their order in this constructor does not change the
        // result.
        this.logBtnOffsetX = builder.logBtnOffsetX;


        // An unset contentView stays at the builder's explicit 0, and that 0 is what readers
        // receive.
        this.contentView = builder.contentView;
        // statusBarColor defaults to 0, an ARGB value with zero alpha, while isDarkColor defaults
        // to true. setStatusBar always sets both at once.
        this.statusBarColor = builder.statusBarColor;
        this.isDarkColor = builder.isDarkColor;
        this.logo = builder.logo;
        this.numberColor = builder.numberColor;
        this.numberSize = builder.numberSize;
        this.numberThickness = builder.numberThickness;
        this.numberOffsetX = builder.numberOffsetX;
        this.numFieldOffsetY = builder.numFieldOffsetY;
        this.numFieldOffsetY_B = builder.numFieldOffsetY_B;
        // setLogBtnText writes these four values together; if it was never called the text is
        // null, the color and size are 0, and bold is false.
        this.logBtnText = builder.logBtnText;
        this.logBtnTextColor = builder.logBtnTextColor;
        this.logBtnTextSize = builder.logBtnTextSize;
        this.logBtnTextThickness = builder.logBtnTextThickness;
        this.logBtnImgPath = builder.logBtnImgPath;
        // Portrait and landscape button offsets are separate fields. Calling only setLogBtnOffsetY
        // leaves logBtnOffsetY_B at 0.
        this.logBtnOffsetY = builder.logBtnOffsetY;
        this.logBtnOffsetY_B = builder.logBtnOffsetY_B;
        // Builder has no setter that writes logBtnWeight, so this copy always writes 0;
        // setLogBtnWeightHeight supplies only the height.
        this.logBtnWeight = builder.logBtnWeight;
        this.logBtnHeight = builder.logBtnHeight;
        this.logBtnMarginLeft = builder.logBtnMarginLeft;
        this.logBtnMarginRight = builder.logBtnMarginRight;
        // uncheckTip is null after a build unless setUncheckTip was called.
        this.uncheckTip = builder.uncheckTip;


        // The builder's preset image names and 20 by 20 size match the static initializers, so a
        // build without setCheckBoxImgPath leaves these four values unchanged. Passing null names
        // to that setter writes null here.
        this.checkBoxPicStr = builder.checkBoxPicStr;
        this.unCheckBoxPicStr = builder.unCheckBoxPicStr;
        this.checkBoxWeight = builder.checkBoxWeight;
        this.checkBoxHeight = builder.checkBoxHeight;
        // privacyStateSelect has no preset value in the builder, so it is false unless
        // setPrivacyStateSelect(true) was called.
        this.privacyStateSelect = builder.privacyStateSelect;


        // Clause names and URLs are copied in pairs exactly as given. Nothing here checks that a
        // name has a URL or that either string is non-null.
        this.clause1 = builder.clause1;
        this.clauseUrl1 = builder.clauseUrl1;
        this.clause2 = builder.clause2;
        this.clauseUrl2 = builder.clauseUrl2;
        this.clause3 = builder.clause3;
        this.clauseUrl3 = builder.clauseUrl3;
        this.clause4 = builder.clause4;
        this.clauseUrl4 = builder.clauseUrl4;
        // The five order strings are copied verbatim; the constructor neither validates nor
        // de-duplicates them.
        this.order1 = builder.order1;
        this.order2 = builder.order2;
        this.order3 = builder.order3;
        this.order4 = builder.order4;
        this.order5 = builder.order5;
        // The leading text, trailing text and both separators are null whenever their setters were
        // skipped.
        this.privacyTextBefore = builder.privacyTextBefore;
        this.privacyTextAfter = builder.privacyTextAfter;
        this.privacySplit1 = builder.privacySplit1;
        this.privacySplit2 = builder.privacySplit2;
        this.privacyTextSize = builder.privacyTextSize;
        // setPrivacyText writes clauseBaseColor and clauseColor together with privacyTextSize, so
        // the three values always come from the same call.
        this.clauseBaseColor = builder.clauseBaseColor;
        this.clauseColor = builder.clauseColor;
        // Builder has no setters that write isBlod or isCenter, so each build sets both statics to
        // false.
        this.isBlod = builder.isBlod;
        this.isCenter = builder.isCenter;
        this.privacyMarginLeft = builder.privacyMarginLeft;
        this.privacyMarginRight = builder.privacyMarginRight;

        // Portrait and landscape privacy offsets come from separate setters, and each defaults to
        // 0 independently.
        this.privacyOffsetY = builder.privacyOffsetY;
        this.privacyOffsetY_B = builder.privacyOffsetY_B;
        this.checkBoxLocation = builder.checkBoxLocation;
        this.privacyBookSymbol = builder.privacyBookSymbol;
        // The builder field is spelled agreementBefore and the static field AgreementBefore;
        // renaming either one means changing this line as well.
        this.AgreementBefore = builder.agreementBefore;

        // Of the eight animation values below, Builder writes only activityIn and pageActOut, both
        // through setPageActAnim. The four ids are therefore always written as 0, and activityOut
        // and pageActIn as null.
        this.id_in_animation = builder.id_in_animation;
        this.activityIn = builder.activityIn;

        this.id_inout_animation = builder.id_inout_animation;
        this.activityOut = builder.activityOut;

        this.id_out_animation = builder.id_out_animation;
        this.pageActIn = builder.pageActIn;

        this.id_outin_animation = builder.id_outin_animation;
        this.pageActOut = builder.pageActOut;
        // privacyView is an int defaulting to 0; privacyBackName is a String defaulting to null.
        this.privacyView = builder.privacyView;
        this.privacyBackName = builder.privacyBackName;


        // setNavTextSize writes navTextSize and the bold flag below in one call, so both are
        // replaced together.
        this.navTextSize = builder.navTextSize;
        this.navTextTypeface = builder.navTextTypeface;
        // The builder holds navTextThickness as a Boolean, and it is unboxed into the static
        // boolean here. The builder starts it at false and setNavTextSize takes a primitive, so it
        // is never null at this point.
        this.navTextThickness = builder.navTextThickness;
        this.navTextColor = builder.navTextColor;


        // navColor and navTextOffsetX each have their own setter and default to 0.
        this.navColor = builder.navColor;
        this.navTextOffsetX = builder.navTextOffsetX;


        this.navText = builder.navText;
        // Unless setWebNavColor or setWebNavStyle was called, these three keep the builder
        // defaults of Color.WHITE, Color.BLACK and 17, the same values as the static initializers.
        this.webNavColor = builder.webNavColor;
        this.webNavTextColor = builder.webNavTextColor;
        this.webNavTextSize = builder.webNavTextSize;

        // Both values come from setWebNavLayout, so a build without it writes null and 0.
        this.webNavId = builder.webNavId;
        this.webNavLayout = builder.webNavLayout;


    }

    /**
     * Collects settings in private instance fields, except for the two public checkbox image
     * names. Nothing reaches the static configuration until build() or the constructor runs, so
     * setters can be called in any order and a later call to the same setter overwrites the
     * earlier one. Building twice from one builder writes the same values both times.
     */
    public static class Builder {

        /**
         * All three listeners start as null, and build() copies them as they are.
         */
        private AuthThemListener authThemListener;

        private AuthLoginListener authLoginListener;

        private BackPressedListener backPressedListener;

        /**
         * navHeight has no preset value, so it is 0 until setNavHeight is called.
         */
        private int navHeight;

        /**
         * statusBarColor stays at 0 unless setStatusBar runs; that setter also writes isDarkColor.
         */
        private int statusBarColor;
        /**
         * Preset to true to match the static default, so building without setStatusBar keeps dark
         * mode on.
         */
        private boolean isDarkColor = true;
        /**
         * The explicit 0 is the value copied when setContentViewId is never called.
         */
        private int contentView = 0;

        /**
         * 用户登录按钮相关性
         */
        private int logBtnWeight;
        /**
         * Written by setLogBtnWeightHeight, which despite its name takes and stores only this
         * height.
         */
        private int logBtnHeight;
        private int logBtnMarginLeft;
        private int logBtnMarginRight;
        /**
         * Text, text color, text size and bold are all written by setLogBtnText in one call.
         */
        private String logBtnText;
        private int logBtnTextSize;
        private int logBtnTextColor;
        private boolean logBtnTextThickness;

        /**
         * The button image path has its own setter, separate from the text settings.
         */
        private String logBtnImgPath;
        /**
         * The portrait and landscape offsets each have their own setter; either can be left at 0
         * while the other is set.
         */
        private int logBtnOffsetY;
        private int logBtnOffsetY_B;

        /**
         * slogan相关性
         */
        private int sloganColor;
        /**
         * Color, size, horizontal offset, vertical offset and bold are all written by
         * setSloganView; the typeface is written separately by setSloganTextTypeface.
         */
        private int sloganTextSize;
        private Typeface sloganTextTypeface;
        private boolean sloganThickness = false;
        /**
         * The builder has only this portrait vertical offset for the slogan; there is no landscape
         * counterpart to set.
         */
        private int sloganTexOffsetY;
        private int sloganOffsetX;
        /**
         * setSloganText takes these three in the order CM, CT, CU, which differs from the order of
         * the static field declarations (CM, CU, CT).
         */
        private String sloganCMText;
        private String sloganCTText;
        private String sloganCUText;

        /**
         * 手机号码字段相关信息
         */
        private int numberColor;
        /**
         * Each number-field value has its own single-purpose setter, so any of them can be set
         * without touching the rest.
         */
        private int numberSize;
        private boolean numberThickness = false;
        private int numberOffsetX;
        /**
         * Portrait and landscape offsets for the number field are independent fields with separate
         * setters.
         */
        private int numFieldOffsetY;
        private int numFieldOffsetY_B;

        /**
         * 背景图片相关性
         */
        private String authBGImgPath;

        /**
         * Image name and size come only from setLogoStyle, where width is passed before height.
         */
        private String logoImage;
        private int logoImageHeight;
        private int logoImageWeight;


        /**
         * The three logo offsets are also set by setLogoStyle, in the order Y, Y_B, X.
         */
        private int logoImgOffsetX;
        private int logoImgOffsetY;
        private int logoImgOffsetY_B;
        /**
         * Null unless setLogoStyle received a scale type.
         */
        private ImageView.ScaleType logoImgScaleMode;

        /**
         * Written only by setReturnStyle, which takes height before width, the reverse of
         * setLogoStyle.
         */
        private int navReturnImgOffsetX;
        private ImageView.ScaleType navReturnScaleMode;
        private int navReturnImageHeight;
        private int navReturnImageWeight;
        private String  navReturnImage;
        /**
         * Preset to false, matching the static default.
         */
        private boolean isImmersive = false;

        /**
         * navText is written only by setNavText; switchText and the switch fields after it come
         * from setSwitchStyle.
         */
        private String navText;
        private String switchText;
        private int switchTextColor;
        private Typeface switchTextTypeface;
        private int switchTextSize;
        private int switchTextOffsetY;
        private int switchTextOffsetY_B;

        /**
         * Written together with the two title values below by setPrivacyReturnStyle.
         */
        private String pageReturnImage;
        private int pageReturnImageHeight;
        private int pageReturnImageWeight;
        private int pageReturnImgOffsetX;

        /**
         * Title size and color are the last two arguments of setPrivacyReturnStyle.
         */
        private int pageTitleTextSize;
        private int pageTitleTextColor;

        /**
         * An int that is 0 until setLogo is called.
         */
        private int logo;


        /**
         * Set by setLogBtnOffsetX and copied apart from the other button fields.
         */
        private int logBtnOffsetX;


        /**
         * Presets copied when the web navigation setters are skipped; they match the static field
         * initializers.
         */
        private int webNavColor = Color.WHITE;
        private int webNavTextColor = Color.BLACK;
        private int webNavTextSize = 17;
        /**
         * Set together with webNavLayout by setWebNavLayout.
         */
        private String webNavId;
        private int webNavLayout;

        /**
         * CheckBox图片路径
         */
        public String checkBoxPicStr = "ideal_service_privacy_checked";
        /**
         * Both checkbox image names are public fields, so callers can assign them directly as well
         * as through setCheckBoxImgPath; build() copies whichever value was written last.
         */
        public String unCheckBoxPicStr = "ideal_service_privacy_uncheck";
        /**
         * CheckBox图片的宽度
         */
        private int checkBoxWeight = 20;
        /**
         * CheckBox图片的高度
         */
        private int checkBoxHeight = 20;

        /**
         * Null unless setUncheckTip is called.
         */
        private String uncheckTip;
        /**
         * 隐私条款相关性
         */
        private boolean privacyStateSelect;
        /**
         * Each name and URL pair is set by one numbered setPrivacyTextAndUrl method, so the pairs
         * cannot be set half at a time.
         */
        private String clause1;
        private String clauseUrl1;
        private String clause2;
        private String clauseUrl2;
        private String clause3;
        private String clauseUrl3;
        private String clause4;
        private String clauseUrl4;
        /**
         * All five are set by one setPrivacyOrder call; leaving it out gives null for every order
         * slot.
         */
        private String order1;
        private String order2;
        private String order3;
        private String order4;
        private String order5;
        /**
         * The before and after texts have separate setters, while both separators are set by
         * setPrivacySplit.
         */
        private String privacyTextBefore;
        private String privacyTextAfter;
        private String privacySplit1;
        private String privacySplit2;
        /**
         * Size, base color and clause color come only from setPrivacyText.
         */
        private int privacyTextSize;
        private int clauseColor;
        private int clauseBaseColor;
        /**
         * No builder setter writes isBlod or isCenter, so both stay false.
         */
        private boolean isBlod;
        private boolean isCenter;
        private int privacyMarginLeft;
        private int privacyMarginRight;
        /**
         * checkBoxLocation is copied as a raw int; the builder does not check its range.
         */
        private int checkBoxLocation;

        /**
         * Each privacy offset has its own setter; an unset one is copied as 0.
         */
        private int privacyOffsetY;
        private int privacyOffsetY_B;

        /**
         * Preset to false, matching the static default.
         */
        private boolean privacyBookSymbol = false;

        /**
         * A primitive boolean, even though setAgreementBefore takes a Boolean argument.
         */
        private boolean agreementBefore = false;

        /**
         * Among these animation fields, only activityIn and pageActOut are written by any builder
         * method, both in setPageActAnim.
         */
        private int id_in_animation;
        private String activityIn;
        private int id_inout_animation;
        private String activityOut;
        private int id_out_animation;
        private String pageActIn;
        private int id_outin_animation;
        private String pageActOut;
        /**
         * privacyView and privacyBackName each have their own setter.
         */
        private int privacyView;
        private String privacyBackName;

        /**
         * 设置导航栏标题文字大小
         */
        private int navTextSize;
        /**
         * 设置导航栏标题字体
         */
        private Typeface navTextTypeface;
        /**
         * 设置导航栏文字是否加粗
         */
        private Boolean navTextThickness = false;

        /**
         * 设置导航栏标题文字颜色
         */
        private int navTextColor;
        /**
         * 设置导航栏颜色
         */
        private int navColor;

        /**
         * 设置导航栏标题文字水平偏移量
         */
        private int navTextOffsetX;

        /**
         * Stores all logo values in one call. Width comes before height, and the offsets come in
         * the order portrait Y, landscape Y, then X, so callers must match this order rather than
         * the one used by setReturnStyle.
         */
        public Builder setLogoStyle(String logoImage, int logoImageWeight, int logoImageHeight, int logoImgOffsetY, int logoImgOffsetY_B, int logoImgOffsetX, ImageView.ScaleType scaleType) {
            this.logoImage = logoImage;
            this.logoImageWeight = logoImageWeight;
            this.logoImageHeight = logoImageHeight;
            this.logoImgOffsetY = logoImgOffsetY;
            this.logoImgOffsetY_B = logoImgOffsetY_B;
            this.logoImgOffsetX = logoImgOffsetX;
            this.logoImgScaleMode = scaleType;
            return this;
        }

        /**
         * @param image      顶部导航的返回键图片
         * @param imgHeight  返回键的高度
         * @param imgWeight  返回键的宽度
         * @param offsetX    相对右边的偏移量
         * @param scaleType  返回键的缩放模式
         */
        public Builder setReturnStyle(String image, int imgHeight, int imgWeight, int offsetX, ImageView.ScaleType scaleType) {
            // Height comes before width here, the reverse of setLogoStyle's parameters.
            this.navReturnImage = image;
            this.navReturnImageHeight = imgHeight;
            this.navReturnImageWeight = imgWeight;
            this.navReturnImgOffsetX = offsetX;
            this.navReturnScaleMode = scaleType;
            return this;
        }

        /**
         *
         * @param image      隐私页面顶部导航的返回键图片
         * @param imgHeight  返回键的高度
         * @param imgWeight  返回键的宽度
         * @param offsetX    相对右边的偏移量
         * @param textSize   标题大小
         * @param textColor  标题颜色
         */
        public Builder setPrivacyReturnStyle(String image, int imgHeight, int imgWeight, int offsetX, int textSize, int textColor) {
            // The image values and the two title values are all overwritten together, so a second
            // call replaces every privacy-page return setting.
            this.pageReturnImage = image;
            this.pageReturnImageHeight = imgHeight;
            this.pageReturnImageWeight = imgWeight;
            this.pageReturnImgOffsetX = offsetX;

            this.pageTitleTextSize = textSize;
            this.pageTitleTextColor = textColor;

            return this;
        }


        /**
         * @param contentView 获取authHelper对象时传入的contentView
         */
        public Builder setContentViewId(int contentView) {
            // The id is stored as given; 0 is also the preset value.
            this.contentView = contentView;
            return this;
        }

        /**
         * @param statusBarColor 状态栏颜色
         * @param isDarkColor    设置状态栏深色或者浅色，true表示深色模式，false表示浅色模式，默认为深色模式。
         */
        public Builder setStatusBar(int statusBarColor, boolean isDarkColor) {
            // Always writes both values, so the status bar color cannot be changed without
            // restating the dark-mode flag.
            this.statusBarColor = statusBarColor;
            this.isDarkColor = isDarkColor;
            return this;
        }

        /**
         * @param navHeight 导航栏高度
         */
        public Builder setNavHeight(int navHeight) {
            // Stored unchanged; no range check.
            this.navHeight = navHeight;
            return this;
        }

        /**
         * @param logo 授权页登录按钮上方logo图片
         */
        public Builder setLogo(int logo) {
            // Stored as given.
            this.logo = logo;
            return this;
        }

        /**
         * @param numberColor 号码栏颜色
         */
        public Builder setNumberColor(int numberColor) {
            // Color is an ARGB int stored as given.
            this.numberColor = numberColor;
            return this;
        }

        /**
         * @param numberThickness 号码栏文字是否加粗
         */
        public Builder setNumberThickness(boolean numberThickness) {
            // Overwrites the false preset.
            this.numberThickness = numberThickness;
            return this;
        }

        /**
         * @param numberSize 号码栏字体大小
         */
        public Builder setNumberSize(int numberSize) {
            // Stored as given; no unit conversion here.
            this.numberSize = numberSize;
            return this;

        }

        /**
         * @param numberOffsetX 号码栏水平偏移量
         */
        public Builder setNumberOffsetX(int numberOffsetX) {
            // Negative values are kept as they are; the builder does not clamp them.
            this.numberOffsetX = numberOffsetX;
            return this;
        }

        /**
         * 设置手机号码底部控件相对于屏幕上边缘垂直偏移量(竖屏)
         *
         * @param numFieldOffsetY offset
         */
        public Builder setNumFieldOffsetY(int numFieldOffsetY) {
            // Affects only the portrait field; the landscape value keeps its own setting.
            this.numFieldOffsetY = numFieldOffsetY;
            return this;
        }

        /**
         * 设置手机号码底部控件相对于导航上边缘垂直偏移量(横屏)
         *
         * @param numFieldOffsetY_B offset
         */
        public Builder setNumFieldOffsetY_B(int numFieldOffsetY_B) {
            // Affects only the landscape field.
            this.numFieldOffsetY_B = numFieldOffsetY_B;
            return this;
        }

        /**
         * 登录布局设置
         *
         * @param logBtnText          登录按钮文字
         * @param logBtnTextColor     登录按钮文字颜色
         * @param logBtnTextSize      登录按钮字体大小
         * @param logBtnTextThickness 登录按钮是否是加粗
         */
        public Builder setLogBtnText(String logBtnText, int logBtnTextColor, int logBtnTextSize, boolean logBtnTextThickness) {
            // All four text values are replaced in one call; passing null text stores null.
            this.logBtnText = logBtnText;
            this.logBtnTextColor = logBtnTextColor;
            this.logBtnTextSize = logBtnTextSize;
            this.logBtnTextThickness = logBtnTextThickness;
            return this;
        }

        /**
         * @param logBtnImgPath 设置登录按钮图片
         */
        public Builder setLogBtnImgPath(String logBtnImgPath) {
            // Stored as given, independent of the text settings.
            this.logBtnImgPath = logBtnImgPath;
            return this;
        }

        /**
         * @param logBtnOffsetY 竖屏下位于文本框下缘的距离
         */
        public Builder setLogBtnOffsetY(int logBtnOffsetY) {
            // Only the portrait offset changes.
            this.logBtnOffsetY = logBtnOffsetY;
            return this;
        }


        /**
         * @param logBtnOffsetX 登录按钮水平偏移量
         */
        public Builder setLogBtnOffsetX(int logBtnOffsetX) {
            // Stored in the field that the constructor copies apart from the other button values.
            this.logBtnOffsetX = logBtnOffsetX;
            return this;
        }

        /**
         * @param logBtnOffsetY_B 横屏下位于导航栏下缘的距离
         */
        public Builder setLogBtnOffsetY_B(int logBtnOffsetY_B) {
            // Only the landscape offset changes.
            this.logBtnOffsetY_B = logBtnOffsetY_B;
            return this;
        }

        /**
         * 细化登录按钮展示样式，设置按钮的高度
         *
         * @param logBtnHeight    按钮高度
         */
        public Builder setLogBtnWeightHeight(int logBtnHeight) {
            // Writes only logBtnHeight; the width field is never written by this or any other
            // setter.
            this.logBtnHeight = logBtnHeight;
            return this;
        }

        /**
         * 细化登录按钮展示样式，可以设置按钮的左右距离
         *
         * @param logBtnMarginLeft  左边距
         * @param logBtnMarginRight 右边距
         */
        public Builder setLogBtnMarginLeftRight(int logBtnMarginLeft, int logBtnMarginRight) {
            // Both margins are replaced together.
            this.logBtnMarginLeft = logBtnMarginLeft;
            this.logBtnMarginRight = logBtnMarginRight;
            return this;
        }

        /**
         * 配置protocolCheckBox视图
         *
         * @param uncheckTip 未勾选协议时的提示文字
         */
        public Builder setUncheckTip(String uncheckTip) {
            // Null is stored as given.
            this.uncheckTip = uncheckTip;
            return this;
        }


        /**
         * 配置protocolCheckBox视图
         *
         * @param checkBoxPicStr   CheckBox选中时的图片名称
         * @param unCheckBoxPicStr CheckBox未选中时的图片名称
         * @param checkBoxWeight   CheckBox图片的宽度
         * @param checkBoxHeight   CheckBox图片的高度
         */
        public Builder setCheckBoxImgPath(String checkBoxPicStr, String unCheckBoxPicStr, int checkBoxWeight, int checkBoxHeight) {
            // Replaces the preset image names and the 20 by 20 size in one call, so callers that
            // only want new names must still pass the sizes.
            this.checkBoxPicStr = checkBoxPicStr;
            this.unCheckBoxPicStr = unCheckBoxPicStr;
            this.checkBoxWeight = checkBoxWeight;
            this.checkBoxHeight = checkBoxHeight;
            return this;
        }

        /**
         * 配置login_claus视图
         *
         * @param privacyStateSelect 协议栏选中状态
         */
        public Builder setPrivacyStateSelect(boolean privacyStateSelect) {
            // Overwrites the false default.
            this.privacyStateSelect = privacyStateSelect;
            return this;
        }


        /**
         * 第一个条运营商条款
         *
         * @param clause1    条款名称
         * @param clauseUrl1 条款超链接
         */
        public Builder setPrivacyTextAndUrl1(String clause1, String clauseUrl1) {
            // Writes the first name and URL pair; calling it again replaces both.
            this.clause1 = clause1;
            this.clauseUrl1 = clauseUrl1;
            return this;
        }

        /**
         * 第二个条款
         *
         * @param clause2    条款名称
         * @param clauseUrl2 条款超链接
         */
        public Builder setPrivacyTextAndUrl2(String clause2, String clauseUrl2) {
            // Writes the second pair.
            this.clause2 = clause2;
            this.clauseUrl2 = clauseUrl2;
            return this;
        }

        /**
         * 第三个条款
         *
         * @param clause3    条款名称
         * @param clauseUrl3 条款超链接
         */
        public Builder setPrivacyTextAndUrl3(String clause3, String clauseUrl3) {
            // Writes the third pair.
            this.clause3 = clause3;
            this.clauseUrl3 = clauseUrl3;
            return this;
        }

        /**
         * 第四个条款
         *
         * @param clause4    条款名称
         * @param clauseUrl4 条款超链接
         */
        public Builder setPrivacyTextAndUrl4(String clause4, String clauseUrl4) {
            // Writes the fourth pair.
            this.clause4 = clause4;
            this.clauseUrl4 = clauseUrl4;
            return this;
        }

        /**
         * 各个条款的显示顺序
         *
         * @param order1 关键字
         * @param order2 关键字
         * @param order3 关键字
         * @param order4 关键字
         * @param order5 关键字
         */
        public Builder setPrivacyOrder(String order1, String order2, String order3, String order4, String order5) {
            // All five order strings are replaced at once; passing fewer distinct values is not
            // checked.
            this.order1 = order1;
            this.order2 = order2;
            this.order3 = order3;
            this.order4 = order4;
            this.order5 = order5;
            return this;
        }


        /**
         * 隐私协议条款前的文字
         *
         * @param privacyTextBefore 条款第一段文字描述
         */
        public Builder setPrivacyTextBefore(String privacyTextBefore) {
            // Stored verbatim.
            this.privacyTextBefore = privacyTextBefore;
            return this;
        }

        /**
         * 隐私协议条款后的文字
         *
         * @param privacyTextAfter 条款最后一段文字描述
         */
        public Builder setPrivacyTextAfter(String privacyTextAfter) {
            // Stored verbatim.
            this.privacyTextAfter = privacyTextAfter;
            return this;
        }

        /**
         * 第一个条款和第二个条款的分隔符
         *
         * @param privacySplit1 分隔符1
         * @param privacySplit2 分隔符2
         */
        public Builder setPrivacySplit(String privacySplit1, String privacySplit2) {
            // Both separators are replaced together.
            this.privacySplit1 = privacySplit1;
            this.privacySplit2 = privacySplit2;
            return this;
        }

        /**
         * @param privacyTextSize        字号
         * @param clauseBaseColor        条款基础颜色：用于基础描述文字的颜色设置
         * @param clauseColor            条款颜色：用于协议名称文字的颜色设置
         */
        public Builder setPrivacyText(int privacyTextSize, int clauseBaseColor, int clauseColor) {
            // Writes size, base color and clause color in one call.
            this.privacyTextSize = privacyTextSize;
            this.clauseBaseColor = clauseBaseColor;
            this.clauseColor = clauseColor;
            return this;
        }


        /**
         * 条款左侧和右侧边距
         *
         * @param privacyMarginLeft  条款左侧边距
         * @param privacyMarginRight 条款右侧边距
         */
        public Builder setPrivacyMargin(int privacyMarginLeft, int privacyMarginRight) {
            // Both margins are replaced together.
            this.privacyMarginLeft = privacyMarginLeft;
            this.privacyMarginRight = privacyMarginRight;
            return this;
        }


        /**
         * offset
         *
         * @param privacyOffsetY 竖屏下位于<b>手机号码字段</b>下缘的距离
         */
        public Builder setPrivacyOffsetY(int privacyOffsetY) {
            // Only the portrait privacy offset changes.
            this.privacyOffsetY = privacyOffsetY;
            return this;
        }

        /**
         * @param privacyOffsetY_B 横竖屏切换时位于手机号码字段下方的距离
         */
        public Builder setPrivacyOffsetY_B(int privacyOffsetY_B) {
            // Only the landscape privacy offset changes.
            this.privacyOffsetY_B = privacyOffsetY_B;
            return this;
        }

        /**
         * @param checkBoxLocation 复选框相对位置
         */
        public Builder setCheckBoxLocation(int checkBoxLocation) {
            // Stored as a raw int with no range check.
            this.checkBoxLocation = checkBoxLocation;
            return this;
        }

        /**
         * @param privacyBookSymbol 是否要以《》符号包围协议名称字符串，默认不包含
         */
        public Builder setPrivacyBookSymbol(boolean privacyBookSymbol) {
            // Overwrites the false preset.
            this.privacyBookSymbol = privacyBookSymbol;
            return this;
        }

        /**
         * @param agreementBefore 运营商协议位于复选框之前
         */
        public Builder setAgreementBefore(Boolean agreementBefore) {
            // The Boolean argument is unboxed into a primitive field, so passing null throws a
            // NullPointerException here.
            this.agreementBefore = agreementBefore;
            return this;
        }

        /**
         *
         * @param pageActIn  页面进入动画名称
         * @param pageActOut 页面退出动画名称
         */
        public Builder setPageActAnim(String pageActIn, String pageActOut) {
            // The first argument is stored in activityIn and the second in pageActOut. The
            // constructor copies those two into the statics of the same names, while pageActIn and
            // activityOut stay null.
            this.activityIn = pageActIn;
            this.pageActOut = pageActOut;
            return this;
        }

        /**
         * @param privacyView 设置运营商认证页面固定位置控件，可不写
         */
        public Builder setPrivacyViewId(int privacyView) {
            // Stored as given; the preset is 0.
            this.privacyView = privacyView;
            return this;
        }

        /**
         * @param privacyBackName 隐私条款页面返回键资源文件名称
         */
        public Builder setPrivacyBackName(String privacyBackName) {
            // Stored verbatim.
            this.privacyBackName = privacyBackName;
            return this;
        }

        /**
         * 导航配置
         *
         * @param size   字体大小
         * @param isBold 字体是否加粗
         */
        public Builder setNavTextSize(int size, boolean isBold) {
            // Sets the size and the bold flag together; the primitive argument is boxed into the
            // Boolean field.
            this.navTextSize = size;
            this.navTextThickness = isBold;
            return this;
        }

        /**
         * 导航配置
         *
         * @param typeface 字体类型
         */
        public Builder setNavTextTypeface(Typeface typeface) {
            // Null is stored as given.
            this.navTextTypeface = typeface;
            return this;
        }


        /**
         * 导航配置
         *
         * @param color 字体颜色
         */
        public Builder setNavTextColor(int color) {
            // Stored as an ARGB int.
            this.navTextColor = color;
            return this;
        }

        /**
         * @param navText 导航栏标题文字
         */
        public Builder setNavText(String navText) {
            // Stored verbatim.
            this.navText = navText;
            return this;
        }

        /**
         *
         * @param navColor 导航栏颜色
         */
        public Builder setNavColor(int navColor) {
            // Affects only the regular navigation bar, not the web page bar set by setWebNavColor.
            this.navColor = navColor;
            return this;
        }
        /**
         * Stored as given; the preset is 0.
         */
        public Builder setNavTextOffsetX(int navTextOffsetX) {
            this.navTextOffsetX = navTextOffsetX;
            return this;
        }

        /**
         *  新授权页导航栏样式
         *
         * @param navColor 导航栏颜色
         */
        public Builder setWebNavColor(int navColor) {
            // Overwrites the Color.WHITE preset.
            this.webNavColor = navColor;
            return this;
        }

        /**
         * 标语样式
         *
         * @param textColor  标语色
         * @param textSize   文字大小
         * @param offsetX    标语文字位于屏幕左侧或某控件右侧的距离
         * @param texOffsetY 标语文字位于屏幕上缘或某控件下缘的距离
         * @param isBold     字体是否加粗
         */
        public Builder setSloganView(int textColor, int textSize, int offsetX, int texOffsetY, boolean isBold) {
            // Writes five slogan values at once; the typeface and texts are left untouched.
            sloganColor = textColor;
            sloganTextSize = textSize;
            sloganOffsetX = offsetX;
            sloganTexOffsetY = texOffsetY;
            sloganThickness = isBold;
            return this;
        }

        /**
         * 标语文字内容
         *
         * @param CMText 移动标语内容
         * @param CTText 电信标语内容
         * @param CUText 联通标语内容
         */
        public Builder setSloganText(String CMText, String CTText, String CUText) {
            // Arguments go in the order CM, CT, CU.
            sloganCMText = CMText;
            sloganCTText = CTText;
            sloganCUText = CUText;
            return this;
        }

        /**
         * 标语字体设置
         *
         * @param typeface 标语字体
         */
        public Builder setSloganTextTypeface(Typeface typeface) {
            // Null is stored as given.
            sloganTextTypeface = typeface;
            return this;
        }

        /**
         * 新授权页导航栏文字样式
         *
         * @param webNavTextColor 导航栏文字颜色
         * @param webNavTextSize  导航栏文字大小
         */
        public Builder setWebNavStyle(int webNavTextColor, int webNavTextSize) {
            // Overwrites both the Color.BLACK and 17 presets together.
            this.webNavTextColor = webNavTextColor;
            this.webNavTextSize = webNavTextSize;
            return this;
        }

        /**
         * 新授权页返回键布局
         *
         * @param webNavLayout 返回键资源ID
         * @param webNavId     根部局ID
         */
        public Builder setWebNavLayout(int webNavLayout, String webNavId) {
            // The layout int and the id string are stored together.
            this.webNavLayout = webNavLayout;
            this.webNavId = webNavId;
            return this;
        }

        /**
         * @param isImmersive 是否是全面屏手机适配，可以延伸黑色幽默高，让页面展示更美，
         *                    同时也由于刘海屏原因会影响页面元素的正常显示，默认值为false
         */
        public Builder setIsImmersive(boolean isImmersive) {
            // Overwrites the false preset.
            this.isImmersive = isImmersive;
            return this;
        }

        /**
         * @param authBGImgPath 授权界面的背景图，png和jpg格式
         */
        public Builder setAuthBGImgPath(String authBGImgPath) {
            // The path is stored verbatim; nothing checks the image format.
            this.authBGImgPath = authBGImgPath;
            return this;
        }

        /**
         * @param switchText         设置其他登录方式坐下角标语显示文字，默认不显示文字（其他登录方式）
         * @param switchTextColor    设置其他登录方式坐下角标语字体颜色
         * @param switchTextSize     设置其他登录方式文字标语字体大小，单位sp
         * @param switchTextOffsetY   设置相对于用户手机号码底部的偏移量(竖屏)
         * @param switchTextOffsetY_B 设置相对于用户手机号码底部的偏移量(横屏)
         */
        public Builder setSwitchStyle(String switchText, int switchTextColor, int switchTextSize, int switchTextOffsetY, int switchTextOffsetY_B) {
            // Writes five switch values; the typeface has its own setter.
            this.switchText = switchText;
            this.switchTextColor = switchTextColor;
            this.switchTextSize = switchTextSize;
            this.switchTextOffsetY = switchTextOffsetY;
            this.switchTextOffsetY_B = switchTextOffsetY_B;
            return this;

        }

        /**
         * 设置切换页面的字体
         *
         * @param typeface 字体
         */
        public Builder setSwitchTextTypeface(Typeface typeface) {
            // Null is stored as given.
            this.switchTextTypeface = typeface;
            return this;
        }


        //一键登录授权页面回调监听
        public Builder setAuthThemListener(AuthThemListener authThemListener) {
            // Stored by reference and later returned by getAuthThemListener.
            this.authThemListener = authThemListener;
            return this;
        }

        //一键登录回调监听
        public Builder setAuthLoginListener(AuthLoginListener authLoginListener) {
            // Stored by reference and later returned by getAuthLoginListener.
            this.authLoginListener = authLoginListener;
            return this;
        }

        //物理返回和手势返回事件监听
        public Builder setBackPressedListener(BackPressedListener backPressedListener) {
            // Stored by reference and later returned by getBackPressedListener.
            this.backPressedListener = backPressedListener;
            return this;
        }

        /**
         * Creating the instance is what publishes the builder's values into the shared static
         * fields. The returned object carries no state of its own, because every field is static.
         */
        public OnenessAuthThemeConfig build() {
            return new OnenessAuthThemeConfig(this);
        }
    }


}
