/*
 * Stand-in for China Mobile's one-click login SDK (com.cmic.gen.sdk), which cannot be had here.
 * Not the carrier's code: only the members this SDK calls. The page's looks are taken and dropped;
 * it keeps what GenAuthnHelper.loginAuth uses.
 */
package com.cmic.gen.sdk.view;

import android.view.View;

public class GenAuthThemeConfig {
    public final View authContentView;
    public final boolean privacyState;
    public final int themeId;
    public final GenLoginClickListener loginClickListener;
    public final GenCheckBoxListener checkBoxListener;
    public final GenBackPressedListener backPressedListener;
    public final GenAuthLoginListener authLoginListener;

    GenAuthThemeConfig(Builder builder) {
        authContentView = builder.authContentView;
        privacyState = builder.privacyState;
        themeId = builder.themeId;
        loginClickListener = builder.loginClickListener;
        checkBoxListener = builder.checkBoxListener;
        backPressedListener = builder.backPressedListener;
        authLoginListener = builder.authLoginListener;
    }

    public static class Builder {
        private View authContentView;
        private boolean privacyState;
        private int themeId;
        private GenLoginClickListener loginClickListener;
        private GenCheckBoxListener checkBoxListener;
        private GenBackPressedListener backPressedListener;
        private GenAuthLoginListener authLoginListener;

        public Builder setAuthContentView(View view) {
            authContentView = view;
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            privacyState = checked;
            return this;
        }

        public Builder setThemeId(int id) {
            themeId = id;
            return this;
        }

        public Builder setLogBtnClickListener(GenLoginClickListener listener) {
            loginClickListener = listener;
            return this;
        }

        public Builder setGenCheckBoxListener(GenCheckBoxListener listener) {
            checkBoxListener = listener;
            return this;
        }

        public Builder setGenBackPressedListener(GenBackPressedListener listener) {
            backPressedListener = listener;
            return this;
        }

        public Builder setGenAuthLoginListener(GenAuthLoginListener listener) {
            authLoginListener = listener;
            return this;
        }

        /**
         * This setter and every setter below it, down to setAuthPageWindowMode, ignore their
         * arguments and only return the builder, so the checked-change listener is never kept or
         * called and none of the status bar, number, button, privacy-text, animation or window
         * settings reach the built config; the carrier SDK applies these when it draws its login
         * page, and it calls the checked-change listener when the privacy checkbox changes.
         */
        public Builder setGenCheckedChangeListener(GenCheckedChangeListener listener) {
            return this;
        }

        public Builder setStatusBar(int color, boolean darkText) {
            return this;
        }

        public Builder setClauseLayoutResID(int layoutId, String returnId) {
            return this;
        }

        public Builder setNavTextSize(int size) {
            return this;
        }

        public Builder setNavTextColor(int color) {
            return this;
        }

        public Builder setNumberColor(int color) {
            return this;
        }

        public Builder setNumberSize(int size, boolean bold) {
            return this;
        }

        public Builder setNumberOffsetX(int offsetX) {
            return this;
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            return this;
        }

        public Builder setLogBtnImgPath(String imgPath) {
            return this;
        }

        public Builder setLogBtnText(String text, int color, int size, boolean bold) {
            return this;
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            return this;
        }

        public Builder setLogBtnOffsetY_B(int offsetY) {
            return this;
        }

        public Builder setLogBtn(int width, int height) {
            return this;
        }

        public Builder setLogBtnMargin(int left, int right) {
            return this;
        }

        public Builder setCheckTipText(String text) {
            return this;
        }

        public Builder setBackButton(boolean shown) {
            return this;
        }

        public Builder setCheckBoxImgPath(String checked, String unchecked, int width, int height) {
            return this;
        }

        public Builder setPrivacyAlignment(String text, String name1, String url1, String name2, String url2,
                                           String name3, String url3, String name4, String url4) {
            return this;
        }

        public Builder setPrivacyText(int size, int baseColor, int clauseColor, boolean center, boolean bold) {
            return this;
        }

        public Builder setPrivacyMargin(int left, int right) {
            return this;
        }

        public Builder setPrivacyOffsetY(int offsetY) {
            return this;
        }

        public Builder setPrivacyOffsetY_B(int offsetY) {
            return this;
        }

        public Builder setCheckBoxLocation(int location) {
            return this;
        }

        public Builder setAppLanguageType(int type) {
            return this;
        }

        public Builder setPrivacyBookSymbol(boolean bookSymbol) {
            return this;
        }

        public Builder setAuthPageActIn(String enter, String exit) {
            return this;
        }

        public Builder setAuthPageActOut(String enter, String exit) {
            return this;
        }

        public Builder setFitsSystemWindows(boolean fits) {
            return this;
        }

        public Builder setWindowBottom(int bottom) {
            return this;
        }

        public Builder setAuthPageWindowMode(int width, int height) {
            return this;
        }

        public GenAuthThemeConfig build() {
            return new GenAuthThemeConfig(this);
        }
    }
}
