/*
 * Holds the look of a login authorization page as public static fields that any code can read
 * directly without an instance. The page's parts are the status and navigation bars, number field,
 * login button, slogan, logo, privacy clause bar, check box, web page bar and activity animations.
 * Values are first gathered in the nested Builder through chained setters, each returning the same
 * Builder. build() then hands that Builder to the constructor, which copies the Builder's fields
 * one by one into the matching static fields. Because the fields are static, each build() replaces
 * the previous theme for every reader, including fields the caller never set, which fall back to
 * the Builder's own defaults.
 */
package com.synoZa.sdk.themeconfig;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.ImageView;

import com.synoZa.sdk.backInterface.AuthThemListener;

/**
 * An instance carries no state of its own: constructing one is only a way to publish a Builder's
 * values into the static fields below, so code that reads the theme reads the class, not the
 * object.
 */
public class OnenessAuthThemeDialogConfig {

    /**************************************   设置全局主题   ****************************************/
    //运营商标签
    public static String switchText;
    // 运营商标签 颜色设置
    public static int switchTextColor;
    //运营商标签 字体大小设置
    public static int switchTextSize;
    //运营商标签 offetY设置
    public static int switchTextOffsetY;
    //运营商标签 底部 offetY设置
    public static int switchTextOffsetY_B;
    //标题字体类型
    public static Typeface switchTextTypeface;

    //隐私页标题字体
    public static int pageTitleTextSize;
    /**
     * Int colour for the privacy page title, paired with pageTitleTextSize; both are filled by the
     * Builder's setPrivacyReturnStyle in a single call.
     */
    public static int pageTitleTextColor;


    /**
     * Image name for the privacy page's return button; it, its height, weight and X offset all
     * come from setPrivacyReturnStyle together.
     */
    public static String pageReturnImage;
    public static int pageReturnImageHeight;
    public static int pageReturnImageWeight;
    public static int pageReturnImgOffsetX;
    //slogan
    public static int sloganOffsetX;
    /**
     * Slogan colour and size are set together with sloganOffsetX, sloganTexOffsetY and
     * sloganThickness by setSloganView; a later call replaces all five.
     */
    public static int sloganColor;
    public static int sloganTextSize;
    //slogan字体类型
    public static Typeface sloganTextTypeface;
    //slogan离头部距离
    public static int sloganTexOffsetY;
    //slogan离底部距离
    public static int sloganTexOffsetY_B;
    //slogan字体加粗
    public static boolean sloganThickness=false;

    /**
     * Three slogan strings kept apart, one per argument of setSloganText in the same order; the
     * constructor copies all three, and any not given is null.
     */
    public static String sloganCMText;
    public static String sloganCTText;
    public static String sloganCUText;


    /*
     * 设置授权页面背景图
     */
    public static String authBGImgPath;
    // 设置授权页面背景图的圆角矩形 半径，默认值为0
    public static int backgroundImageRadius;
    /**
     * Kept separate from authBGImgPath: setAuthBGImage fills this one and setAuthBGImgPath the
     * other, and both are copied on build.
     */
    public static String backgroundImage;

    //logo  设置logo
    public static String logoImage;
    /**
     * Logo height and weight are filled by setLogoStyle, whose parameter list takes weight before
     * height.
     */
    public static int logoImageHeight;
    public static int logoImageWeight;
    public static int logoImgOffsetX;
    /**
     * Scale type for the logo image; null when setLogoStyle was never called, because the Builder
     * field has no initializer.
     */
    public static ImageView.ScaleType logoImgScaleMode;
    //logo离头部距离
    public static int logoImgOffsetY;
    //logo离底部距离
    public static int logoImgOffsetY_B;

    //自定义布局
    public static int contentView;
    //窗口大小设置
    public static int windowWidth;
    /**
     * Window width and height come from setPageWindowMode; both are 0 after a build() in which
     * that setter was not called.
     */
    public static int windowHeight;
    /**************************************   导航栏   ****************************************/
    //状态栏颜色
    public static int statusBarColor=Color.WHITE;

    //状态栏字体颜色 true黑色 false白色
    public static boolean isDarkColor=true;

    //导航栏高度
    public static int navHeight;
    /*是否显示底部导航栏*/
    public static boolean isBottom;

    /*
     * 导航栏标题文字大小
     */
    public static int navTextSize;
    /**
     * Typeface for the navigation title; null unless setNavTextTypeface was called on the Builder.
     */
    public static Typeface navTextTypeface;
    //导航栏标题文字加粗
    public static boolean navTextThickness;
    /*
     * 导航栏标题文字颜色
     */
    public static int navTextColor;

    /*
     * 导航栏标题文字
     */
    public static String navText;
    /*
     * 导航栏背景色
     */
    public static int navColor;
    /*
     * 导航栏标题文字X偏移
     */
    public static int navTextOffsetX=0;
    //webview导航栏
    public static int webNavColor=Color.WHITE;
    /**
     * These start at white, black and 17 before any build(); the Builder holds the same three
     * defaults, so a build() keeps these values unless setWebNavStyle changed the text colour or
     * size.
     */
    public static int webNavTextColor=Color.BLACK;
    public static int webNavTextSize=17;
    /*
     * 导航栏返回按钮图标
     */
    public static String navReturnImage;
    /**
     * Navigation return-button height, weight and X offset; setReturnStyle takes height before
     * weight, the reverse of the order in setLogoStyle.
     */
    public static int navReturnImageHeight;
    public static int navReturnImageWeight;
    public static int navReturnImgOffsetX;
    //导航返回ScaleMode
    public static ImageView.ScaleType navReturnScaleMode;

    //logo资源
    public static int logo;

    /**************************************   号码栏   ****************************************/
    //号码栏 字体颜色
    public static int numberColor;
    //号码栏 字体大小
    public static int numberSize;
    //字体加粗
    public static boolean numberThickness=false;
    //偏移量 相对于中心位置X轴的偏移
    public static int numberOffsetX;
    //FieldOffsetY 号码栏离头部距离
    public static int numFieldOffsetY;
    //FieldOffsetY 号码栏div离底部距离
    public static int numFieldOffsetY_B;


    /**************************************   登录按钮 	****************************************/
    public static int logBtnOffsetX;
    //登录按钮
    public static String logBtnText;
    // 设置按钮颜色
    public static int logBtnTextColor;

    // 设置按钮字体大小
    public static int logBtnTextSize;
    //字体加粗
    public static boolean logBtnTextThickness=false;
    //按钮背景图
    public static String logBtnImgPath;
    //LogBtnOffsetY  按钮离头部距离
    public static int logBtnOffsetY;
    //LogBtnOffsetY 按钮离底部距离
    public static int logBtnOffsetY_B;
    //登录按钮的宽度
    public static int logBtnWeight;
    //登录按钮的高度
    public static int logBtnHeight;
    //设置登录按钮左边距
    public static int logBtnMarginLeft;
    //设置登录按钮右边距
    public static int logBtnMarginRight;
    //未勾选协议时点击登录按钮的提示文字
    public static String uncheckTip;

    //CheckBox 图片
    public static String checkBoxPicStr="ideal_service_privacy_checked";
    /**
     * The checked and unchecked image names and the 20 by 20 size are defaults both here and on
     * the Builder, so a build() without setCheckBoxImgPath keeps them; that setter replaces all
     * four at once.
     */
    public static String unCheckBoxPicStr="ideal_service_privacy_uncheck";
    public static int checkBoxWeight = 20;
    public static int checkBoxHeight = 20;

    /*
     * 是否默认勾选复选框
     */
    public static boolean privacyStateSelect;
    /*
     * 第一段协议
     */
    public static String clause1;
    /*
     * 第一段协议的资源路径
     */
    public static String clauseUrl1;

    /*
     * 第二段协议
     */
    public static String clause2;
    /*
     * 第二段协议的资源路径
     */
    public static String clauseUrl2;
    /*
     * 第三段协议
     */
    public static String clause3;
    /*
     * 第三段协议的资源路径
     */
    public static String clauseUrl3;
    /*
     * 第四段协议
     */
    public static String clause4;
    /*
     * 第四段协议的资源路径
     */
    public static String clauseUrl4;
    //以下为自定义spanList顺序
    public static String order1;
    /**
     * order1 to order5 are filled together by the Builder method setPrivacyTextAndUrl5, which
     * stores its five strings in argument order, str1 into order1 through str5 into order5.
     */
    public static String order2;
    public static String order3;
    public static String order4;
    public static String order5;

    //协议栏拼接内容前部分文字
    public static String privacyTextBefore;
    //协议栏拼接内容后部分文字
    public static String privacyTextAfter;
    //协议一的分隔方式
    public static String privacySplit1;
    //协议二的分隔方式
    public static String privacySplit2;
    //协议文字大小
    public static int privacyTextSize;
    //开屏页协议文字基色
    public static int clauseBaseColor;
    //开屏页协议文字颜色
    public static int clauseColor;
    //开屏页协议文字是否加粗
    public static boolean isBlod;
    //开屏页协议文字是否居中
    public static boolean isCenter;
    //设置协议栏左边距
    public static int privacyMarginLeft;
    //设置协议栏右边距
    public static int privacyMarginRight;
    //协议头部偏移
    public static int privacyOffsetY;
    //协议底部偏移
    public static int privacyOffsetY_B;
    /*
     * 是否开启书名号
     */
    public static boolean privacyBookSymbol=false;
    /*
     * CheckBox位置
     */
    public static int checkBoxLocation;
    /*
     *授权页页面的进场动画
     *Android提供了便利的anim文件夹下的左滑入右滑出等实现了补间动画，在项目中可以在animation文件夹下新建对应的xml文件设置补间动画
     */
    //对应的activity 授权页的进场动画
    public static  int id_in_animation;
    //对应的activity 授权页的进场动画 资源名称
    public static String name_in_animation;
    //对应的activity 授权页由当前界面跳转到其他界面时，当前界面的出场动画
    public static int id_inout_animation;
    //授权页由当前界面跳转到其他界面时，当前界面的出场动画 资源名称
    public static String name_inout_animation;
    //对应的activity 授权页由其他界面跳转回来时，当前界面的进场动画
    public static int id_out_animation;
    //授权页由其他界面跳转回来时，当前界面的进场动画 资源名称
    public static String name_out_animation;
    //对应的activity 授权页的出场动画
    public static int id_outin_animation;
    //授权页的出场动画  资源名称
    public static String name_outin_animation;

    //用户协议页面自定义布局
    public static int privacyView;
    /*
     * 选择一键登录页面协议页后展示的Activity标题
     */
    public static  String privacyBackName;


    /**
     * Returns whatever listener the most recent build() copied in; null before any build() or when
     * setAuthThemListener was not called on that Builder.
     */
    public static  AuthThemListener getAuthThemListener() {
        return authThemListener;
    }

    /**
     * Static like the theme fields, so only one listener is held at a time and each build()
     * replaces it.
     */
    public static AuthThemListener authThemListener;

        /**
         * Runs only as a copy step: each assignment overwrites a static field with the Builder's
         * value, so a second build() replaces the first theme completely, not just the fields its
         * Builder set. Example: new Builder().setNavHeight(44).build() leaves navHeight at 44 but
         * resets logBtnText to null, statusBarColor to Color.WHITE and checkBoxWeight to 20. A
         * null Builder fails with NullPointerException on the first read.
         */
        public OnenessAuthThemeDialogConfig(Builder builder) {

            authThemListener=builder.authThemListener;
            // isBottom on the Builder is a boxed Boolean; assigning it to the primitive static
            // unboxes it, so a Builder given setIsBottom(null) throws NullPointerException here
            // when build() runs.
            isBottom=builder.isBottom;
            navHeight=builder.navHeight;
            switchText=builder.switchText;
            switchTextColor=builder.switchTextColor;
            switchTextSize=builder.switchTextSize;
            switchTextOffsetY=builder.switchTextOffsetY;
            switchTextOffsetY_B=builder.switchTextOffsetY_B;
            switchTextTypeface=builder.switchTextTypeface;

            pageTitleTextSize=builder.pageTitleTextSize;
            pageTitleTextColor=builder.pageTitleTextColor;
            pageReturnImage=builder.pageReturnImage;
            pageReturnImageHeight=builder.pageReturnImageHeight;
            pageReturnImageWeight=builder.pageReturnImageWeight;
            pageReturnImgOffsetX=builder.pageReturnImgOffsetX;

            sloganOffsetX=builder.sloganOffsetX;
            sloganColor=builder.sloganColor;
            sloganTextSize=builder.sloganTextSize;
            sloganTextTypeface=builder.sloganTextTypeface;
            sloganTexOffsetY=builder.sloganTexOffsetY;
            // The Builder's sloganThickness has no initializer, so this becomes false unless
            // setSloganView passed true; the static's own false default is overwritten either way.
            sloganThickness=builder.sloganThickness;
            sloganCMText=builder.sloganCMText;
            sloganCTText=builder.sloganCTText;
            sloganCUText=builder.sloganCUText;

            authBGImgPath=builder.authBGImgPath;
            backgroundImageRadius=builder.backgroundImageRadius;
            backgroundImage=builder.backgroundImage;
            logoImage=builder.logoImage;
            logoImageHeight=builder.logoImageHeight;
            logoImageWeight=builder.logoImageWeight;

            logoImgOffsetX=builder.logoImgOffsetX;
            logoImgScaleMode=builder.logoImgScaleMode;

            logoImgOffsetY=builder.logoImgOffsetY;
            logoImgOffsetY_B=builder.logoImgOffsetY_B;
            // X offset for the navigation return image, set through setReturnStyle along with the
            // image name, height, weight and scale type copied below.
            navReturnImgOffsetX=builder.navReturnImgOffsetX;



            navReturnScaleMode=builder.navReturnScaleMode;
            navReturnImageHeight=builder.navReturnImageHeight;
            navReturnImageWeight=builder.navReturnImageWeight;

            navReturnImage=builder.navReturnImage;
            logBtnOffsetX=builder.logBtnOffsetX;



            navText=builder.navText;

            windowWidth=builder.windowWidth;
            windowHeight=builder.windowHeight;
            contentView=builder.contentView;
            // The Builder defaults are Color.WHITE and true, matching the static initial values,
            // so without setStatusBar these two keep the values they started with.
            statusBarColor=builder.statusBarColor;
            isDarkColor=builder.isDarkColor;
            logo=builder.logo;

            numberColor=builder.numberColor;
            numberSize=builder.numberSize;
            numberThickness=builder.numberThickness;
            numberOffsetX=builder.numberOffsetX;
            numFieldOffsetY=builder.numFieldOffsetY;
            numFieldOffsetY_B=builder.numFieldOffsetY_B;

            logBtnText=builder.logBtnText;
            logBtnTextColor=builder.logBtnTextColor;
            logBtnTextSize=builder.logBtnTextSize;
            logBtnTextThickness=builder.logBtnTextThickness;
            logBtnImgPath=builder.logBtnImgPath;
            logBtnOffsetY=builder.logBtnOffsetY;
            logBtnOffsetY_B=builder.logBtnOffsetY_B;
            logBtnWeight=builder.logBtnWeight;
            logBtnHeight=builder.logBtnHeight;
            logBtnMarginLeft=builder.logBtnMarginLeft;
            logBtnMarginRight=builder.logBtnMarginRight;

            uncheckTip=builder.uncheckTip;

            // Copied even when setCheckBoxImgPath was never called; the Builder's public defaults
            // then carry the same names and the 20 by 20 size through.
            checkBoxPicStr=builder.checkBoxPicStr;
            unCheckBoxPicStr=builder.unCheckBoxPicStr;
            checkBoxWeight=builder.checkBoxWeight;
            checkBoxHeight=builder.checkBoxHeight;

            privacyStateSelect=builder.privacyStateSelect;
            // Each clause text and its URL come from the same numbered setter, so a pair is either
            // both set or both left as given by the caller; unset slots copy as null.
            clause1=builder.clause1;
            clauseUrl1=builder.clauseUrl1;

            clause2=builder.clause2;
            clauseUrl2=builder.clauseUrl2;

            clause3=builder.clause3;
            clauseUrl3=builder.clauseUrl3;

            clause4=builder.clause4;
            clauseUrl4=builder.clauseUrl4;

            order1=builder.order1;
            order2=builder.order2;
            order3=builder.order3;
            order4=builder.order4;
            order5=builder.order5;

            privacyTextBefore=builder.privacyTextBefore;
            privacyTextAfter=builder.privacyTextAfter;

            // Separators between clauses, both set by one setPrivacySplit call; copied as given,
            // null when never set.
            privacySplit1=builder.privacySplit1;
            privacySplit2=builder.privacySplit2;

            privacyTextSize=builder.privacyTextSize;
            clauseBaseColor=builder.clauseBaseColor;
            clauseColor=builder.clauseColor;

            // The Builder fields behind these two have no setter among the Builder methods, so
            // they copy as false.
            isBlod=builder.isBlod;
            isCenter=builder.isCenter;

            privacyMarginLeft=builder.privacyMarginLeft;
            privacyMarginRight=builder.privacyMarginRight;

            privacyOffsetY=builder.privacyOffsetY;
            privacyOffsetY_B=builder.privacyOffsetY_B;
            checkBoxLocation=builder.checkBoxLocation;
            privacyBookSymbol=builder.privacyBookSymbol;

            // Each animation has both an int id and a String name; setAuthPageActIn filled the
            // first two pairs and setAuthPageActOut the last two, and all four pairs are copied as
            // given.
            id_in_animation=builder.id_in_animation;
            name_in_animation=builder.name_in_animation;
            id_inout_animation=builder.id_inout_animation;
            name_inout_animation=builder.name_inout_animation;
            id_out_animation=builder.id_out_animation;
            name_out_animation=builder.name_out_animation;
            id_outin_animation=builder.id_outin_animation;
            name_outin_animation=builder.name_outin_animation;

            privacyView=builder.privacyView;
            privacyBackName=builder.privacyBackName;

            navTextSize=builder.navTextSize;
            navTextTypeface=builder.navTextTypeface;
            navTextThickness=builder.navTextThickness;
            navTextColor=builder.navTextColor;
            navColor=builder.navColor;
            // The Builder initializes navTextOffsetX to nothing, so this is 0 unless
            // setNavTextOffsetX was called, the same as the static's own 0 start.
            navTextOffsetX=builder.navTextOffsetX;
            webNavColor=builder.webNavColor;
            webNavTextColor=builder.webNavTextColor;
            webNavTextSize=builder.webNavTextSize;

        }

    /**
     * Collects theme values in fields through setters that return this, so calls can be chained in
     * any order; nothing reaches the static fields until build(). Calling a setter again replaces
     * its earlier values, and the outer constructor reads the private fields directly because the
     * Builder is nested.
     */
    public static class Builder {

        /**
         * Copied to the static authThemListener on build(); null when setAuthThemListener is never
         * called.
         */
        private AuthThemListener authThemListener;

        /**
         * Starts at 0 and stays 0 unless setContentViewId is called.
         */
        private int contentView=0;
        //窗口大小设置
        private int windowWidth;
        /**
         * Together with windowWidth, written only by setPageWindowMode.
         */
        private int windowHeight;


        /*
         * 设置全局主题：以下为api接口
         */
        /*是否显示底部导航栏*/
        private Boolean isBottom = false;
        /*
         * 设置状态栏颜色
         */
        private int statusBarColor=Color.WHITE;
        /**
         * No initializer, so the copied navigation background colour is 0 unless setNavColor is
         * called.
         */
        private int navColor;
        /**
         * Set together with statusBarColor by setStatusBar; neither can be changed on its own.
         */
        private boolean isDarkColor =true;
        //切换其他登录方式
        private String switchText;
        //applogo设置
        private int logo;
        //登录按钮文字
        private String logBtnText;
        // 设置登录按钮颜色
        private int logBtnTextColor;
        // 设置登录按钮背景
        private String logBtnImgPath;

        //设置导航栏文字
        private String navText;
        //slogan 各运营商对应的文字
        private String sloganCMText;
        /**
         * Second and third slogan texts, filled by setSloganText with the first; each is copied to
         * the static of the same name.
         */
        private String sloganCTText;
        private String sloganCUText;

        //设置切换其他登录方式
        private int switchTextColor;
        //标题字体类型
        private Typeface switchTextTypeface;
        /**
         * Size, text, colour and both Y offsets come from one setSwitchStyle call; only the
         * typeface has a setter of its own.
         */
        private int switchTextSize;
        /*
         * 设置切换(其他登录方式)文字的偏移量
         */
        private int switchTextOffsetY;
        /**
         * Filled from the yBottom argument of setSwitchStyle, while yTop goes to
         * switchTextOffsetY.
         */
        private int switchTextOffsetY_B;


        //隐私页标题字体
        private int pageTitleTextSize;
        /**
         * Filled by setPrivacyReturnStyle together with the return image values and the title
         * size.
         */
        private int pageTitleTextColor;

        /*
         *设置隐私协议页返回按钮图片
         */
        private String pageReturnImage;
        /**
         * Height, weight and X offset of the privacy page return image, all written by
         * setPrivacyReturnStyle.
         */
        private int pageReturnImageHeight;
        private int pageReturnImageWeight;
        private int pageReturnImgOffsetX;

        /*
         * 设置suppoligon字体颜色
         */
        private int sloganColor;
        //SuppoligonSize 设置suppoligon 字体大小
        private int sloganTextSize;
        //slogan字体类型
        private Typeface sloganTextTypeface;
        //SuppoligonOffsetY 设置suppoligon 字体Y轴偏移量
        private int sloganTexOffsetY;
        //SuppoligonOffsetX 设置suppoligon 字体X轴偏移量
        private int sloganOffsetX;
        //slogan字体加粗
        private boolean sloganThickness;
        /*
         * 设置授权页面背景图
         */
        private String authBGImgPath;
        // 设置授权页面背景图的圆角矩形 半径，默认值为0
        private int backgroundImageRadius;
        private String backgroundImage;

        /*
         * 设置logo
         */
        private String logoImage;
        /**
         * All seven logo values here come from one setLogoStyle call; calling it again replaces
         * all of them, the scale type included.
         */
        private int logoImageHeight;
        private int logoImageWeight;
        private int logoImgOffsetX;
        private ImageView.ScaleType logoImgScaleMode;
        private int logoImgOffsetY;
        private int logoImgOffsetY_B;

        //导航返回ScaleMode
        private ImageView.ScaleType navReturnScaleMode;
        /*
         * 导航栏标题文字大小
         */
        private int navTextSize;
        /**
         * Written only by setNavTextTypeface; size and thickness are set separately through
         * setNavTextSize.
         */
        private Typeface navTextTypeface;
        //导航栏标题文字加粗
        private boolean navTextThickness;
        /*
         * 导航栏标题文字颜色
         */
        private int navTextColor;
        /*
         * 导航栏标题文字X偏移
         */
        private int navTextOffsetX;

        /*
         * 导航栏返回按钮图标
         */
        private String navReturnImage;
        /**
         * Set with navReturnImage, the X offset and navReturnScaleMode by setReturnStyle.
         */
        private int navReturnImageHeight;
        private int navReturnImageWeight;
        private int navReturnImgOffsetX;


        //webview导航栏
        private int webNavColor=Color.WHITE;
        /**
         * setWebNavStyle changes only these two; the web bar colour above keeps its Color.WHITE
         * default.
         */
        private int webNavTextColor=Color.BLACK;
        private int webNavTextSize=17;

        //登录按钮宽度
        private int logBtnWeight;
        //登录按钮高度
        private int logBtnHeight;
        //登录按钮左边距距
        private int logBtnMarginLeft;
        //登录按钮右边距
        private int logBtnMarginRight;
        //离头部距离(和底部对应)
        private int logBtnOffsetY;
        //离底部距离(和头部对应)
        private int logBtnOffsetY_B;
        /**
         * X offset for the login button, written on its own by setLogBtnOffsetX.
         */
        private int logBtnOffsetX;

        /**
         * Set with the button's text, colour and thickness by setLogBtnText.
         */
        private int logBtnTextSize;
        //字体加粗
        private boolean logBtnTextThickness;
        //号码栏
        // 设置号码栏字体颜色
        private int numberColor;
        // 设置号码栏字体大小
        private int numberSize;
        //字体加粗
        private boolean numberThickness=false;
        //偏移量 相对于中心位置X轴的偏移
        private int numberOffsetX;
        //FieldOffsetY 号码栏离头部距离
        private int numFieldOffsetY;
        //FieldOffsetY 号码栏div离底部距离
        private int numFieldOffsetY_B;

        /**
         * Stores the layout id as given; nothing here checks that it names an existing layout.
         */
        public Builder setContentViewId(int contentViewId) {
            this.contentView=contentViewId;
            return this;
        }

        /**
         * The first argument is named weight but is stored as windowWidth; the second goes to
         * windowHeight.
         */
        public Builder setPageWindowMode(int weight, int height) {
            windowWidth = weight;
            windowHeight = height;
            return this;
        }

        /**
         * 状态栏设置
         *
         * @param statusBarColor 状态栏颜色
         * @param isDark         true深色，false浅色
         */
        public Builder setStatusBar(int statusBarColor, boolean isDark) {
            // Both values are replaced together, so changing only the colour still requires
            // passing the dark flag again.
            this.statusBarColor = statusBarColor;
            this.isDarkColor = isDark;
            return this;
        }

        /**
         * 导航栏高度
         */
        private int navHeight;

        /**
         * Stored unchanged; any unit or range rules belong to the code that reads navHeight.
         */
        public Builder setNavHeight(int navHeight) {
            this.navHeight = navHeight;
            return this;
        }

        /**
         * An int, unlike logoImage, which is a String image name set through setLogoStyle.
         */
        public Builder setLogo(int logo) {
            this.logo = logo;
            return this;
        }

        public Builder setNumberColor(int color) {
            this.numberColor = color;
            return this;
        }

        /**
         * Stored unchanged; no unit conversion happens in the Builder.
         */
        public Builder setNumberSize(int sp) {
            this.numberSize = sp;
            return this;
        }

        public Builder setNumberThickness(boolean isThickness) {
            this.numberThickness = isThickness;
            return this;
        }


        /**
         * Offset relative to the horizontal centre, per the field's comment; stored unchanged.
         */
        public Builder setNumberOffsetX(int numberOffsetX) {
            this.numberOffsetX = numberOffsetX;
            return this;
        }

        /**
         * The top and bottom Y offsets for the number field have separate setters, so either can
         * be set without the other.
         */
        public Builder setNumFieldOffsetY(int fieldOffsetY) {
            this.numFieldOffsetY = fieldOffsetY;
            return this;
        }

        public Builder setNumFieldOffsetY_B(int fieldOffsetY_B) {
            this.numFieldOffsetY_B = fieldOffsetY_B;
            return this;
        }

        /**
         * Four login button text values set at once; passing null text leaves logBtnText null
         * after build().
         */
        public Builder setLogBtnText(String btnText, int btnTextColor, int btnTextSize, boolean logBtnTextThickness) {
            this.logBtnText = btnText;
            this.logBtnTextColor = btnTextColor;
            this.logBtnTextSize = btnTextSize;
            this.logBtnTextThickness = logBtnTextThickness;
            return this;
        }

        /**
         * Image name for the button background, stored as given.
         */
        public Builder setLogBtnImgPath(String btnImgPath) {
            this.logBtnImgPath = btnImgPath;
            return this;
        }

        /**
         * Top and bottom Y offsets for the button are separate setters; an offset never set is
         * copied as 0.
         */
        public Builder setLogBtnOffsetY(int btnOffsetY) {
            this.logBtnOffsetY = btnOffsetY;
            return this;
        }

        public Builder setLogBtnOffsetY_B(int btnOffsetY_B) {
            this.logBtnOffsetY_B = btnOffsetY_B;
            return this;
        }


        public Builder setLogBtnWeightHeight(int btnHeight) {
            this.logBtnHeight = btnHeight;
            return this;
        }

        /**
         * Both margins are replaced in one call.
         */
        public Builder setLogBtnMarginLeftRight(int btnMarginLeft, int btnMarginRight) {
            this.logBtnMarginLeft = btnMarginLeft;
            this.logBtnMarginRight = btnMarginRight;
            return this;
        }

        /**
         * 隐私栏未勾选时按一键登录的提示内容
         */
        private String uncheckTip;

        /**
         * The tip text is kept in uncheckTip and copied as is; null if never set.
         */
        public Builder setUncheckTip(String uncheckedToastText) {
            this.uncheckTip = uncheckedToastText;
            return this;
        }


        //CheckBox 图片
        public String checkBoxPicStr="ideal_service_privacy_checked";
        public String unCheckBoxPicStr="ideal_service_privacy_uncheck";

        /**
         * Public rather than private, so callers can also assign these directly on the Builder
         * before build().
         */
        public int checkBoxWeight=20;
        public int checkBoxHeight=20;
        //CheckBox 图片及大小
        public Builder setCheckBoxImgPath(String checked, String unckeck, int Weight, int Height){
            // All four are replaced together; passing 0 for a size gives a 0 size after build().
            this.checkBoxPicStr = checked;
            this.unCheckBoxPicStr = unckeck;
            this.checkBoxWeight=Weight;
            this.checkBoxHeight=Height;
            return this;
        }

        private boolean privacyStateSelect;

        /**
         * No initializer, so the copied default state is false unless this setter passed true.
         */
        public Builder setPrivacyStateSelect(boolean privacySelect) {
            this.privacyStateSelect = privacySelect;
            return this;
        }

        /**
         * 隐私协议文字和其超链接
         */
        private String clause1;
        private String clauseUrl1;

        /**
         * Clause text and its URL are stored as a pair; slots 1 to 4 each have their own setter,
         * and any slot left unset is copied as null.
         */
        public Builder setPrivacyTextAndUrl1(String text1, String urlString1) {
            this.clause1 = text1;          this.clauseUrl1 = urlString1;
            return this;
        }

        private String clause2;
        private String clauseUrl2;

        /**
         * Second clause pair, stored the same way as the first.
         */
        public Builder setPrivacyTextAndUrl2(String text2, String urlString2) {
            this.clause2 = text2;          this.clauseUrl2 = urlString2;
            return this;
        }

        private String clause3;
        private String clauseUrl3;

        /**
         * Third clause pair; replaces any earlier pair in this slot.
         */
        public Builder setPrivacyTextAndUrl3(String text3, String urlString3) {
            this.clause3 = text3;          this.clauseUrl3 = urlString3;
            return this;
        }

        private String clause4;
        private String clauseUrl4;

        /**
         * Fourth clause pair; replaces any earlier pair in this slot.
         */
        public Builder setPrivacyTextAndUrl4(String text4, String urlString4) {
            this.clause4 = text4;          this.clauseUrl4 = urlString4;
            return this;
        }

        //以下为自定义spanList顺序
        private String order1;
        private String order2;
        private String order3;
        private String order4;
        private String order5;

        /**
         * Fills order1 through order5 in argument order; passing fewer meaningful values still
         * requires all five arguments, with null allowed.
         */
        public Builder setPrivacyTextAndUrl5(String str1, String str2, String str3, String str4, String str5) {
            this.order1 = str1; this.order2 = str2; this.order3 = str3; this.order4 = str4; this.order5 = str5;
            return this;
        }

        /**
         * 协议栏拼接内容前部分文字
         */
        private String privacyTextBefore;

        /**
         * Text placed before the clauses, copied to privacyTextBefore as given.
         */
        public Builder setPrivacyTextBefore(String text) {
            this.privacyTextBefore = text;
            return this;
        }

        /**
         * 协议栏拼接内容后部分文字
         */
        private String privacyTextAfter;

        /**
         * Text placed after the clauses, copied to privacyTextAfter as given.
         */
        public Builder setPrivacyTextAfter(String text) {
            this.privacyTextAfter = text;
            return this;
        }

        /**
         * 协议栏分隔方式
         */
        private String privacySplit1;
        private String privacySplit2;

        /**
         * split1 goes to privacySplit1 and split2 to privacySplit2.
         */
        public Builder setPrivacySplit(String split1, String split2) {
            this.privacySplit1 = split1;
            this.privacySplit2 = split2;
            return this;
        }

        /**
         * 协议栏协议文字大小、协议文字基色、协议url文字颜色
         */
        private int privacyTextSize;
        private int clauseBaseColor;
        private int clauseColor;

        /**
         * Size, base colour and clause colour are set together; an int colour such as Color.GRAY
         * is stored unchanged.
         */
        public Builder setPrivacyText(int textSize, int clauseBaseColor, int clauseColor) {
            this.privacyTextSize = textSize;
            this.clauseBaseColor = clauseBaseColor;
            this.clauseColor = clauseColor;
            return this;
        }

        /**
         * 协议文字加粗、开屏页协议文字是否居中
         */
        private boolean isBlod;
        private boolean isCenter;

        /**
         * 设置协议栏左右边距
         */
        private int privacyMarginLeft;
        private int privacyMarginRight;

        /**
         * Left and right margins of the privacy bar are replaced together.
         */
        public Builder setPrivacyMargin(int left, int right) {
            this.privacyMarginLeft = left;
            this.privacyMarginRight = right;
            return this;
        }

        /**
         * 设置控件位置
         */
        private int privacyOffsetY;
        private int privacyOffsetY_B;//底部高度
        private int checkBoxLocation;

        /**
         * The top offset has its own setter, separate from the bottom offset below.
         */
        public Builder setPrivacyOffsetY(int offsetY) {
            this.privacyOffsetY = offsetY;
            return this;
        }

        /**
         * Bottom offset for the privacy bar, stored unchanged.
         */
        public Builder setPrivacyOffsetY_B(int offsetY_B) {
            this.privacyOffsetY_B = offsetY_B;
            return this;
        }

        /**
         * Stored as a plain int; the values it accepts depend on the code that reads
         * checkBoxLocation.
         */
        public Builder setCheckBoxLocation(int location) {
            this.checkBoxLocation = location;
            return this;
        }

        /**
         * 是否开启隐私协议自动加书名号功能
         */
        private boolean privacyBookSymbol=false;

        /**
         * The Builder starts this at false, so the static ends up false unless this setter passed
         * true.
         */
        public Builder setPrivacyBookSymbol(boolean addSymbol) {
            this.privacyBookSymbol = addSymbol;
            return this;
        }

        /**
         * 授权页页面的进场动画
         * Android提供了便利的anim文件夹下的左滑入右滑出等实现了补间动画，在项目中可以在animation文件夹下新建对应的xml文件设置补间动画
         */
        //对应的activity 授权页的进场动画
        private int id_in_animation;
         //对应的activity 授权页的进场动画 资源名称
        private String name_in_animation;
        //对应的activity 授权页由当前界面跳转到其他界面时，当前界面的出场动画
        private int id_inout_animation;
        //授权页由当前界面跳转到其他界面时，当前界面的出场动画 资源名称
        private String name_inout_animation;
        //对应的activity 授权页由其他界面跳转回来时，当前界面的进场动画
        private int id_out_animation;
        //授权页由其他界面跳转回来时，当前界面的进场动画 资源名称
        private String name_out_animation;
        //对应的activity 授权页的出场动画
        private int id_outin_animation;
        //授权页的出场动画  资源名称
        private String name_outin_animation;

        /**
         * Fills the first two id and name pairs; an id and its name are stored side by side, and
         * nothing here checks that they refer to the same animation.
         */
        public Builder setAuthPageActIn(int in, String inIdString
                , int inout, String inoutIdString) {
            this.id_in_animation = in;
            this.name_in_animation = inIdString;
            this.id_inout_animation = inout;
            this.name_inout_animation = inoutIdString;

            return this;
        }

        /**
         * Fills the last two id and name pairs, the same way setAuthPageActIn fills the first two.
         */
        public Builder setAuthPageActOut(int out, String outIdString,
                                          int outin, String outinIdString
        ) {
            this.id_out_animation = out;
            this.name_out_animation = outIdString;
            this.id_outin_animation = outin;
            this.name_outin_animation = outinIdString;
            return this;
        }


        //用户协议页面自定义布局
        private int privacyView;
        /**
         * Layout id for the user agreement page, stored unchanged.
         */
        public Builder setPrivacyViewId(int id) {
            this.privacyView = id;
            return this;
        }

        //协议页标题
        private String privacyBackName;

        /**
         * Title string copied to privacyBackName; null if never set.
         */
        public Builder setPrivacyBackName(String title) {
            this.privacyBackName = title;
            return this;
        }


        /**
         * Each call constructs a new instance whose constructor overwrites the static theme, so
         * the Builder can be reused and built again, with each build() replacing the last.
         */
        public OnenessAuthThemeDialogConfig build() {
            return new OnenessAuthThemeDialogConfig(this);
        }

        /**
         * Size and thickness are set together; the title typeface has its own setter.
         */
        public Builder setNavTextSize(int navTextSize, boolean navTextThickness) {
            this.navTextSize = navTextSize;
            this.navTextThickness = navTextThickness;
            return this;
        }

        public Builder setNavTextTypeface(Typeface navTextTypeface) {
            this.navTextTypeface = navTextTypeface;
            return this;
        }

        /**
         * Colour int for the navigation title, stored unchanged.
         */
        public Builder setNavTextColor(int navTextColor) {
            this.navTextColor = navTextColor;
            return this;
        }

        /**
         * Title text; null if never set.
         */
        public Builder setNavText(String navText) {
            this.navText = navText;
            return this;
        }


        /**
         * Background colour of the navigation bar; without this call the copied value is 0.
         */
        public Builder setNavColor(int navColor) {
            this.navColor = navColor;
            return this;
        }


        /**
         * X offset for the navigation title; stays 0 when never called.
         */
        public Builder setNavTextOffsetX(int navTextOffsetX) {
            this.navTextOffsetX = navTextOffsetX;
            return this;
        }

        /**
         * Five return-button values at once; note the order height then weight, stored into
         * navReturnImageHeight and navReturnImageWeight.
         */
        public Builder setReturnStyle(String navReturnImgName, int height, int weight, int imgOffsetX, ImageView.ScaleType scaleType) {
            this.navReturnImage = navReturnImgName;
            this.navReturnImageHeight = height;
            this.navReturnImageWeight = weight;
            this.navReturnImgOffsetX = imgOffsetX;
            this.navReturnScaleMode = scaleType;
            return this;
        }

        /**
         * X offset for the login button, stored unchanged.
         */
        public Builder setLogBtnOffsetX(int LogBtnOffsetX) {
            this.logBtnOffsetX = LogBtnOffsetX;
            return this;
        }

        /**
         * Seven logo values at once; note weight comes before height here, and the offsets follow
         * as top Y, bottom Y, then X.
         */
        public Builder setLogoStyle(String logoImage, int weight, int height, int offsetY, int offsetY_B, int offsetX, ImageView.ScaleType scaleType) {
            this.logoImage = logoImage;
            this.logoImageWeight = weight;
            this.logoImageHeight = height;
            this.logoImgOffsetY = offsetY;
            this.logoImgOffsetY_B = offsetY_B;
            this.logoImgOffsetX = offsetX;
            this.logoImgScaleMode = scaleType;
            return this;
        }
        /**
         * Path of the page background image, separate from backgroundImage.
         */
        public Builder setAuthBGImgPath(String BGImgPath) {
            this.authBGImgPath = BGImgPath;
            return this;
        }

        /**
         * Corner radius for the background image, stored unchanged and 0 by default.
         */
        public Builder setAuthBGImgRadius(int radius) {
            this.backgroundImageRadius = radius;
            return this;
        }

        /**
         * Background image name, kept apart from authBGImgPath.
         */
        public Builder setAuthBGImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
            return this;
        }

        /**
         * offsetX goes to sloganOffsetX and offsetY to sloganTexOffsetY; all five values replace
         * earlier ones together.
         */
        public Builder setSloganView(int color,int textSize,int offsetX, int offsetY, boolean isThickness) {
            this.sloganColor = color;
            this.sloganTextSize = textSize;
            this.sloganOffsetX = offsetX;
            this.sloganTexOffsetY = offsetY;
            this.sloganThickness = isThickness;
            return this;
        }

        /**
         * Three slogan texts stored in argument order.
         */
        public Builder setSloganText(String textCm, String textCt, String textCu) {
            this.sloganCMText = textCm;
            this.sloganCTText = textCt;
            this.sloganCUText = textCu;
            return this;
        }

        /**
         * Typeface for the slogan; null unless set here.
         */
        public Builder setSloganTextTypeface(Typeface Typeface) {
            this.sloganTextTypeface = Typeface;
            return this;
        }

        /**
         * Changes the web bar text colour and size; both were Color.BLACK and 17 before this call.
         */
        public Builder setWebNavStyle( int webNavTextColor,int webNavTextSize) {
            this.webNavTextColor = webNavTextColor;
            this.webNavTextSize = webNavTextSize;
            return this;
        }
        /**
         * Six values for the privacy page return image and title at once; height comes before
         * weight here.
         */
        public Builder setPrivacyReturnStyle(String pageReturnImage,int pageReturnImageHeight,int pageReturnImageWeight, int pageReturnImgOffsetX, int pageTitleTextSize,int pageTitleTextColor) {
            this.pageReturnImage = pageReturnImage;
            this.pageReturnImageHeight = pageReturnImageHeight;
            this.pageReturnImageWeight = pageReturnImageWeight;

            this.pageReturnImgOffsetX = pageReturnImgOffsetX;
            this.pageTitleTextSize = pageTitleTextSize;
            this.pageTitleTextColor = pageTitleTextColor;
            return this;
        }
        /**
         * yTop is stored in switchTextOffsetY and yBottom in switchTextOffsetY_B.
         */
        public Builder setSwitchStyle(String text,int textColor,int textSize,int yTop ,int yBottom) {
            this.switchText = text;
            this.switchTextColor = textColor;
            this.switchTextSize = textSize;
            this.switchTextOffsetY = yTop;
            this.switchTextOffsetY_B = yBottom;
            return this;
        }
        /**
         * Typeface for the switch text; null unless set here.
         */
        public Builder setSwitchTextTypeface(Typeface Typeface) {
            this.switchTextTypeface = Typeface;
            return this;
        }

        /**
         * Takes a boxed Boolean; passing null is stored here but makes build() throw
         * NullPointerException when it unboxes the value.
         */
        public Builder setIsBottom(Boolean isBottom) {
            this.isBottom = isBottom;
            return this;
        }
        /**
         * Stored until build(), which copies it to the static authThemListener read by
         * getAuthThemListener.
         */
        public Builder setAuthThemListener(AuthThemListener Listener) {
            this.authThemListener = Listener;
            return this;
        }


    }
 }
