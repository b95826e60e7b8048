/*
 * Builds and shows a full-screen modal login popup over the calling activity, with every part of
 * its look taken from the static fields of OnenessAuthThemeDialogConfig. showLoginDialog inflates
 * one layout, sizes and places each child by editing its existing layout params, wires clicks to
 * the theme listener, the login callback and PrivacyActivity, then wraps the tree in a PopupWindow
 * and dims the host window. The static privacyChecked flag is shared state: the checkbox listener
 * writes it through setPrivacyChecked, and the login button reads it to choose between the
 * unchecked hook and the login path. NoUnderlineClickableSpan draws the agreement links without
 * underline or shadow.
 */
package app.auth.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.synoZa.sdk.R;
import com.synoZa.sdk.backInterface.LoginOnClick;
import com.synoZa.sdk.operator_mut.PrivacyActivity;
import com.synoZa.sdk.themeconfig.OnenessAuthThemeDialogConfig;

import auth.state.holder.AuthStatusHolder;
import operator.auth.SdkUtils;

public class LoginPopup extends AppCompatActivity {
    /**
     * Whether the agreement checkbox is ticked. It is static, so it is shared by every popup and
     * is reset to false on each showLoginDialog call before the checkbox is given its initial
     * state; the login button's click handler reads it to decide whether login may go ahead.
     */
    public static boolean privacyChecked = false;
    /**
     * Holds the popup most recently built by showLoginDialog; each call replaces it with a new
     * instance, so code elsewhere that dismisses the popup only reaches the latest one.
     */
    public static PopupWindow popupWindow;

    /**
     * The context must be an Activity, because it is cast to Activity further down to dim the
     * window; any other Context type fails with ClassCastException at that point. All layout-param
     * edits below change the inflated views before the popup is shown, so they take effect on the
     * first layout pass and need no requestLayout.
     */
    public static void showLoginDialog(Context context){
        // Full-screen container that becomes the popup's content; the themed card is placed inside
        // it so it can be centered or pinned to the bottom.
        RelativeLayout parent=new RelativeLayout(context);
        parent.removeAllViews();
        // Inflated with a null root, so the root's XML layout params are not kept; that is why new
        // RelativeLayout params are built and set on it below.
        RelativeLayout view= (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.activity_ct_login, null);
        //window 背景图
        view.setBackgroundResource(SdkUtils.getDrawableId(context, OnenessAuthThemeDialogConfig.authBGImgPath));
        //window 大小
        RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(SdkUtils.dpToPx(context, OnenessAuthThemeDialogConfig.windowWidth), SdkUtils.dpToPx(context, OnenessAuthThemeDialogConfig.windowHeight));
        // With isBottom the card sits at the bottom of the screen, centered horizontally;
        // otherwise it is centered on both axes.
        if (OnenessAuthThemeDialogConfig.isBottom) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else {
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        view.setLayoutParams(layoutParams);
        parent.addView(view);
        //背景图模块
        CardView cv=view.findViewById(R.id.cardView);
        // The rounded background image card is shown only when an image name is configured; with
        // null the whole card is hidden and takes no space.
        if(OnenessAuthThemeDialogConfig.backgroundImage!=null){
            cv.setVisibility(View.VISIBLE);
            cv.setRadius(OnenessAuthThemeDialogConfig.backgroundImageRadius);
            ImageView imageView=cv.findViewById(R.id.src);
            imageView.setImageResource(SdkUtils.getDrawableId(context, OnenessAuthThemeDialogConfig.backgroundImage));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }else {
            cv.setVisibility(View.GONE);
        }
        //导航栏
        RelativeLayout nav=view.findViewById(R.id.nav_layout);
        // The nav bar fills the card's width and takes its height from navHeight; the params
        // object is edited in place, so no setLayoutParams call is needed.
        RelativeLayout.LayoutParams navLayoutParams=(RelativeLayout.LayoutParams)nav.getLayoutParams();
        navLayoutParams.width=RelativeLayout.LayoutParams.MATCH_PARENT;
        nav.setBackgroundColor(OnenessAuthThemeDialogConfig.navColor);
        navLayoutParams.height=SdkUtils.dpToPx(context, OnenessAuthThemeDialogConfig.navHeight);
        //导航栏返回图标
        ImageView navIv=view.findViewById(R.id.nav_iv);
        RelativeLayout.LayoutParams navReturnImageLayoutParams=(RelativeLayout.LayoutParams)navIv.getLayoutParams();
        navReturnImageLayoutParams.width= SdkUtils.dpToPx(context,OnenessAuthThemeDialogConfig.navReturnImageWeight);
        navReturnImageLayoutParams.height= SdkUtils.dpToPx(context,OnenessAuthThemeDialogConfig.navReturnImageHeight);
        // Only a left margin is set, so navReturnImgOffsetX moves the back icon right from the
        // bar's left edge.
        navReturnImageLayoutParams.setMargins(SdkUtils.dpToPx(context,OnenessAuthThemeDialogConfig.navReturnImgOffsetX),0,0,0);

        // With no return image configured the icon is hidden, but its size, margin and click
        // listener are still set up.
        if(OnenessAuthThemeDialogConfig.navReturnImage!=null)
            navIv.setBackgroundResource(SdkUtils.getDrawableId(context,OnenessAuthThemeDialogConfig.navReturnImage));
        else
            navIv.setVisibility(View.GONE);
        if(OnenessAuthThemeDialogConfig.navReturnScaleMode!=null)
            navIv.setScaleType(OnenessAuthThemeDialogConfig.navReturnScaleMode);
        // The back icon only forwards the click to the theme listener's onReturnClick; this class
        // does not dismiss the popup itself.
        navIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnenessAuthThemeDialogConfig.getAuthThemListener().onReturnClick(context);
            }
        });
        //导航栏文字
        TextView navTv=view.findViewById(R.id.nav_title);
        RelativeLayout.LayoutParams navTextParams=(RelativeLayout.LayoutParams)navTv.getLayoutParams();
        // A nonzero navTextOffsetX places the title that far from the left and only centers it
        // vertically; zero centers it in the bar on both axes.
        if(OnenessAuthThemeDialogConfig.navTextOffsetX!=0) {
            navTextParams.leftMargin =SdkUtils.dpToPx(context, OnenessAuthThemeDialogConfig.navTextOffsetX);
            navTextParams.addRule(RelativeLayout.CENTER_VERTICAL);
        }else {
            navTextParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        navTv.setTextSize(OnenessAuthThemeDialogConfig.navTextSize);
        // navTextThickness picks BOLD over NORMAL for the configured typeface.
        navTv.setTypeface(OnenessAuthThemeDialogConfig.navTextTypeface, OnenessAuthThemeDialogConfig.navTextThickness ? Typeface.BOLD : Typeface.NORMAL);
        navTv.setText(OnenessAuthThemeDialogConfig.navText);
        navTv.setTextColor(OnenessAuthThemeDialogConfig.navTextColor);
        //logo
        ImageView logoIv=view.findViewById(R.id.ct_login_logo);

        RelativeLayout.LayoutParams logoParamsSet=(RelativeLayout.LayoutParams) logoIv.getLayoutParams();
        logoParamsSet.width=SdkUtils.dpToPx(context, OnenessAuthThemeDialogConfig.logoImageWeight);
        logoParamsSet.height=SdkUtils.dpToPx(context, OnenessAuthThemeDialogConfig.logoImageHeight);

        // When logoImgOffsetX is 0 the logo is centered horizontally and its left margin is 0;
        // otherwise the offset becomes the left margin. Top and bottom margins come from
        // logoImgOffsetY and logoImgOffsetY_B in both branches.
        if(OnenessAuthThemeDialogConfig.logoImgOffsetX==0) {
            logoParamsSet.addRule(RelativeLayout.CENTER_HORIZONTAL);
            logoParamsSet.setMargins(SdkUtils.dpToPx(context, 0),SdkUtils.dpToPx(context, OnenessAuthThemeDialogConfig.logoImgOffsetY),0,SdkUtils.dpToPx(context,OnenessAuthThemeDialogConfig.logoImgOffsetY_B));
        }else
            logoParamsSet.setMargins(SdkUtils.dpToPx(context, OnenessAuthThemeDialogConfig.logoImgOffsetX),SdkUtils.dpToPx(context, OnenessAuthThemeDialogConfig.logoImgOffsetY),0,SdkUtils.dpToPx(context,OnenessAuthThemeDialogConfig.logoImgOffsetY_B));
        // Without a logo image name the logo view is hidden; its margins are still applied but no
        // longer affect layout once GONE.
        if(OnenessAuthThemeDialogConfig.logoImage!=null)
            logoIv.setBackgroundResource(SdkUtils.getDrawableId(context, OnenessAuthThemeDialogConfig.logoImage));
        else
            logoIv.setVisibility(View.GONE);
        if(OnenessAuthThemeDialogConfig.logoImgScaleMode!=null)
            logoIv.setScaleType(OnenessAuthThemeDialogConfig.logoImgScaleMode);

        //mobile number
        TextView number= view.findViewById(R.id.ct_login_number_tv);
        // The number line is aligned to the card top and pushed down by numFieldOffsetY, so its
        // vertical place does not depend on the logo above it.
        RelativeLayout.LayoutParams paramsNumber = (RelativeLayout.LayoutParams) number.getLayoutParams();
        paramsNumber.topMargin = SdkUtils.dpToPx(context, OnenessAuthThemeDialogConfig.numFieldOffsetY);
        paramsNumber.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        number.setTextSize(OnenessAuthThemeDialogConfig.numberSize);
        number.setTextColor(OnenessAuthThemeDialogConfig.numberColor);
        // Shows the masked phone number from CtAuthState as-is; nothing here formats or checks it.
        number.setText(CtAuthState.maskedNumber);
        if(OnenessAuthThemeDialogConfig.numberThickness){
            number.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        paramsNumber.bottomMargin=SdkUtils.dpToPx(context, OnenessAuthThemeDialogConfig.numFieldOffsetY_B);
        // Same rule as the logo: a nonzero numberOffsetX becomes a left margin, zero centers the
        // number horizontally.
        if(OnenessAuthThemeDialogConfig.numberOffsetX!=0)
            paramsNumber.leftMargin=SdkUtils.dpToPx(context,OnenessAuthThemeDialogConfig.numberOffsetX);
        else
            paramsNumber.addRule(RelativeLayout.CENTER_HORIZONTAL);
        //slogan text
        TextView sloganTV=view.findViewById(R.id.ct_login_login_tv);
        RelativeLayout.LayoutParams paramsSlogan = (RelativeLayout.LayoutParams) sloganTV.getLayoutParams();
        paramsSlogan.topMargin = SdkUtils.dpToPx(context, OnenessAuthThemeDialogConfig.sloganTexOffsetY);
        // The slogan depends on the carrier code held in AuthStatusHolder.carrierType. For CU or
        // CT a nonblank configured text wins over a fixed default text; for any other code neither
        // branch runs and the text from the layout stays.
        if(AuthStatusHolder.carrierType.equals("CU")){
            if (!SdkUtils.isEmpty2(OnenessAuthThemeDialogConfig.sloganCUText)){
                sloganTV.setText(OnenessAuthThemeDialogConfig.sloganCUText);
            }else {
                sloganTV.setText("中国联通提供认证服务");
            }
        } else if (AuthStatusHolder.carrierType.equals("CT")) {
            if (!SdkUtils.isEmpty2(OnenessAuthThemeDialogConfig.sloganCTText)){
                sloganTV.setText(OnenessAuthThemeDialogConfig.sloganCTText);
            }else {
                sloganTV.setText("天翼账号提供认证服务");
            }
        }
        sloganTV.setTypeface(OnenessAuthThemeDialogConfig.sloganTextTypeface, OnenessAuthThemeDialogConfig.sloganThickness ? Typeface.BOLD : Typeface.NORMAL);
        // Zero means not set: size 0 falls back to 10, and color 0 falls back to opaque dark gray
        // 0xFF2F2F2F. A configured color of fully transparent black (0) therefore cannot be used.
        if (OnenessAuthThemeDialogConfig.sloganTextSize!=0)
            sloganTV.setTextSize(OnenessAuthThemeDialogConfig.sloganTextSize);
        else sloganTV.setTextSize(10);
        if (OnenessAuthThemeDialogConfig.sloganColor!=0)
            sloganTV.setTextColor(OnenessAuthThemeDialogConfig.sloganColor);
        else
            sloganTV.setTextColor(0xFF2F2F2F);
        // As with the number, a nonzero sloganOffsetX is a left margin and zero centers the
        // slogan.
        if(OnenessAuthThemeDialogConfig.sloganOffsetX!=0)
            paramsSlogan.leftMargin=SdkUtils.dpToPx(context,OnenessAuthThemeDialogConfig.sloganOffsetX);
        else
            paramsSlogan.addRule(RelativeLayout.CENTER_HORIZONTAL);

        //login button
        RelativeLayout submitLayout=view.findViewById(R.id.ct_login_submit_layout);
        // The button spans the card minus left and right margins. setMargins writes top as 0
        // first, then topMargin is overwritten with logBtnOffsetY, so the final top margin is the
        // offset, not 0.
        RelativeLayout.LayoutParams paramsSubmit = (RelativeLayout.LayoutParams) submitLayout.getLayoutParams();
        paramsSubmit.width= RelativeLayout.LayoutParams.MATCH_PARENT;
        paramsSubmit.setMargins(SdkUtils.dpToPx(context,OnenessAuthThemeDialogConfig.logBtnMarginLeft),0,SdkUtils.dpToPx(context,OnenessAuthThemeDialogConfig.logBtnMarginRight),0);
        paramsSubmit.height=SdkUtils.dpToPx(context,OnenessAuthThemeDialogConfig.logBtnHeight);
        paramsSubmit.topMargin=SdkUtils.dpToPx(context,OnenessAuthThemeDialogConfig.logBtnOffsetY);
        // The button's background comes from the drawable named by logBtnImgPath, resolved through
        // SdkUtils.getDrawableId.
        submitLayout.setBackgroundResource(SdkUtils.getDrawableId(context, OnenessAuthThemeDialogConfig.logBtnImgPath));
        //button text
        TextView submitTextTV=view.findViewById(R.id.ct_login_submit_tv);
        RelativeLayout.LayoutParams paramsSubmitTV=(RelativeLayout.LayoutParams) submitTextTV.getLayoutParams();
        paramsSubmitTV.addRule(RelativeLayout.CENTER_HORIZONTAL);
        submitTextTV.setText(OnenessAuthThemeDialogConfig.logBtnText);
        submitTextTV.setTextSize(OnenessAuthThemeDialogConfig.logBtnTextSize);
        submitTextTV.setTextColor(OnenessAuthThemeDialogConfig.logBtnTextColor);//文本颜色
        if(OnenessAuthThemeDialogConfig.logBtnTextThickness){
            submitTextTV.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        // Login gating: with the agreement unchecked only onUnCheckedState is called. When
        // checked, the theme listener and then the LoginOnClick callback run, but only when
        // SdkUtils.isIntervalElapsed(1000) returns true, so rapid repeat taps can be dropped.
        submitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!privacyChecked) {
                    OnenessAuthThemeDialogConfig.getAuthThemListener().onUnCheckedState(context);
                } else if(SdkUtils.isIntervalElapsed(1000)){
                    OnenessAuthThemeDialogConfig.getAuthThemListener().setLogBtnClickListener(context);
                    LoginOnClick.getInstance().getLoginCallBack().LoginCallBack(context);
                }


            }
        });
        //切换登录方式
        privacyChecked = false;
        // Reset of privacyChecked just above happens before the checkbox listener is attached and
        // before setChecked, so the flag starts false on every show and is then driven only by the
        // checkbox.
        TextView switchTV=view.findViewById(R.id.ct_login_switch_tv);
        RelativeLayout.LayoutParams paramsSwitch=(RelativeLayout.LayoutParams) switchTV.getLayoutParams();
        // With switchTextOffsetY at 0 the switch text is pinned to the card bottom using
        // switchTextOffsetY_B; any nonzero value is used as a top margin instead.
        if (OnenessAuthThemeDialogConfig.switchTextOffsetY == 0){
            paramsSwitch.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            paramsSwitch.bottomMargin=SdkUtils.dpToPx(context,OnenessAuthThemeDialogConfig.switchTextOffsetY_B);
        }else
            paramsSwitch.topMargin=SdkUtils.dpToPx(context,OnenessAuthThemeDialogConfig.switchTextOffsetY);
        switchTV.setText(OnenessAuthThemeDialogConfig.switchText);
        switchTV.setTextSize(OnenessAuthThemeDialogConfig.switchTextSize);
        switchTV.setTextColor(OnenessAuthThemeDialogConfig.switchTextColor);
        switchTV.setTypeface(OnenessAuthThemeDialogConfig.switchTextTypeface);
        // The switch text only reports onOtherLogin to the theme listener; choosing another login
        // path is left to that listener.
        switchTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                OnenessAuthThemeDialogConfig.getAuthThemListener().onOtherLogin(context);
            }

        });

        //协议
        LinearLayout clause=view.findViewById(R.id.ct_login_privacy_ll);
        RelativeLayout.LayoutParams agreementLayoutParams = (RelativeLayout.LayoutParams) clause.getLayoutParams();
        agreementLayoutParams.width= RelativeLayout.LayoutParams.MATCH_PARENT;
        // A nonzero privacyOffsetY_B pins the agreement row to the card bottom with that bottom
        // margin; otherwise it uses privacyOffsetY as a top margin. Left and right margins apply
        // in both cases.
        if(OnenessAuthThemeDialogConfig.privacyOffsetY_B!=0) {
            agreementLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            agreementLayoutParams.setMargins(SdkUtils.dpToPx(context, OnenessAuthThemeDialogConfig.privacyMarginLeft), 0, SdkUtils.dpToPx(context, OnenessAuthThemeDialogConfig.privacyMarginRight), SdkUtils.dpToPx(context, OnenessAuthThemeDialogConfig.privacyOffsetY_B));
        }else
            agreementLayoutParams.setMargins(SdkUtils.dpToPx(context, OnenessAuthThemeDialogConfig.privacyMarginLeft), SdkUtils.dpToPx(context, OnenessAuthThemeDialogConfig.privacyOffsetY), SdkUtils.dpToPx(context, OnenessAuthThemeDialogConfig.privacyMarginRight), 0);
            // Despite the indentation this runs in both cases above. checkBoxLocation 1 centers
            // the checkbox holder vertically in its row; any other value centers it horizontally.
            LinearLayout.LayoutParams checkboxLayoutParams = (LinearLayout.LayoutParams) view.findViewById(R.id.checkbox_location).getLayoutParams();
            if(OnenessAuthThemeDialogConfig.checkBoxLocation==1)
                checkboxLayoutParams.gravity= Gravity.CENTER_VERTICAL;
            else
                checkboxLayoutParams.gravity= Gravity.CENTER_HORIZONTAL;

        //checkbox
        final CheckBox checkBox=view.findViewById(R.id.ct_login_check);
        LinearLayout.LayoutParams checkBoxParams=(LinearLayout.LayoutParams) checkBox.getLayoutParams();
        checkBoxParams.height=SdkUtils.dpToPx(context, OnenessAuthThemeDialogConfig.checkBoxHeight);
        checkBoxParams.width=SdkUtils.dpToPx(context, OnenessAuthThemeDialogConfig.checkBoxWeight);
        // The checkbox is drawn only through its background, swapped between the checked and
        // unchecked drawable names on each change.
        checkBox.setBackgroundResource(SdkUtils.getDrawableId(context, OnenessAuthThemeDialogConfig.unCheckBoxPicStr));
        // Each change updates the drawable, stores the state in privacyChecked through
        // setPrivacyChecked, and then reports it to the theme listener.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkBox.setBackgroundResource(SdkUtils.getDrawableId(context, OnenessAuthThemeDialogConfig.checkBoxPicStr));
                    setPrivacyChecked(true);
                } else {
                    checkBox.setBackgroundResource(SdkUtils.getDrawableId(context, OnenessAuthThemeDialogConfig.unCheckBoxPicStr));
                    setPrivacyChecked(false);
                }

                OnenessAuthThemeDialogConfig.getAuthThemListener().onCheckedStateChange(context,isChecked);
            }
        });
        // The listener is told the configured initial state directly. setChecked below runs after
        // the change listener is attached, so if it changes the box's current state the listener
        // also fires and sets privacyChecked.
        if (OnenessAuthThemeDialogConfig.privacyStateSelect) {
            OnenessAuthThemeDialogConfig.getAuthThemListener().onCheckedStateChange(context,true);

        } else {
            OnenessAuthThemeDialogConfig.getAuthThemListener().onCheckedStateChange(context,false);
        }
        checkBox.setChecked(OnenessAuthThemeDialogConfig.privacyStateSelect);

        //协议TextView
        final TextView privacyTV = view.findViewById(R.id.ct_login_param_tv);
        privacyTV.setTextColor(OnenessAuthThemeDialogConfig.clauseBaseColor);
        //协议文字大小
        privacyTV.setTextSize(OnenessAuthThemeDialogConfig.privacyTextSize);
        // Agreement text is built in order: privacyTextBefore, clause 1, privacySplit1, clause 2,
        // privacySplit2, clause 3, clause 4, the carrier's own agreement, then privacyTextAfter.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(OnenessAuthThemeDialogConfig.privacyTextBefore);
        String one;
        // With privacyBookSymbol each clause name is wrapped in Chinese book-title brackets; the
        // wrapped string is only used when the clause is non-null.
        if(OnenessAuthThemeDialogConfig.privacyBookSymbol)
            one="《"+OnenessAuthThemeDialogConfig.clause1+"》";
        else
            one=OnenessAuthThemeDialogConfig.clause1;
        // A null clause adds no link, but the split text after it is still appended.
        if (OnenessAuthThemeDialogConfig.clause1 != null) {
            SpannableString spannableString = new SpannableString(one);
            // Tapping the clause opens PrivacyActivity with the clause's URL, its plain name
            // without brackets, and a pageTye extra of dialog.
            spannableString.setSpan(new NoUnderlineClickableSpan() {

                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(context, PrivacyActivity.class);
                    intent.putExtra("url", OnenessAuthThemeDialogConfig.clauseUrl1);
                    intent.putExtra("name", OnenessAuthThemeDialogConfig.clause1);
                    intent.putExtra("pageTye","dialog");
                    context.startActivity(intent);
                }
            }, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The whole clause, brackets included, gets clauseColor; the click span covers the
            // same range so the full colored text is tappable.
            spannableString.setSpan(new ForegroundColorSpan(OnenessAuthThemeDialogConfig.clauseColor), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(spannableString);
        }
        // Separator between clause 1 and clause 2, appended whether or not either clause exists.
        spannableStringBuilder.append(OnenessAuthThemeDialogConfig.privacySplit1);

        String two;
        if(OnenessAuthThemeDialogConfig.privacyBookSymbol)
            two="《"+OnenessAuthThemeDialogConfig.clause2+"》";
        else
            two=OnenessAuthThemeDialogConfig.clause2;
        // Clause 2 follows the same pattern as clause 1, using clauseUrl2 and clause2.
        if (OnenessAuthThemeDialogConfig.clause2 != null) {
            SpannableString spannableString = new SpannableString(two);
            spannableString.setSpan(new NoUnderlineClickableSpan() {

                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(context, PrivacyActivity.class);
                    intent.putExtra("url", OnenessAuthThemeDialogConfig.clauseUrl2);
                    intent.putExtra("name", OnenessAuthThemeDialogConfig.clause2);
                    intent.putExtra("pageTye","dialog");
                    context.startActivity(intent);
                }
            }, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new ForegroundColorSpan(OnenessAuthThemeDialogConfig.clauseColor), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(spannableString);
        }
        // Separator between clause 2 and clause 3; no separator is appended after clause 3.
        spannableStringBuilder.append(OnenessAuthThemeDialogConfig.privacySplit2);

        String three;
        if(OnenessAuthThemeDialogConfig.privacyBookSymbol)
            three="《"+OnenessAuthThemeDialogConfig.clause3+"》";
        else
            three=OnenessAuthThemeDialogConfig.clause3;
        // Clause 3 uses clauseUrl3 and clause3 and is appended straight after privacySplit2.
        if (OnenessAuthThemeDialogConfig.clause3 != null) {
            SpannableString spannableString = new SpannableString(three);
            spannableString.setSpan(new NoUnderlineClickableSpan() {

                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(context, PrivacyActivity.class);
                    intent.putExtra("url", OnenessAuthThemeDialogConfig.clauseUrl3);
                    intent.putExtra("name", OnenessAuthThemeDialogConfig.clause3);
                    intent.putExtra("pageTye","dialog");
                    context.startActivity(intent);
                }
            }, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new ForegroundColorSpan(OnenessAuthThemeDialogConfig.clauseColor), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(spannableString);
        }

        String four;
        if(OnenessAuthThemeDialogConfig.privacyBookSymbol)
            four="《"+OnenessAuthThemeDialogConfig.clause4+"》";
        else
            four=OnenessAuthThemeDialogConfig.clause4;
        // Clause 4 uses clauseUrl4 and clause4 and is appended right after clause 3 with no
        // separator between them.
        if (OnenessAuthThemeDialogConfig.clause4 != null) {
            SpannableString spannableString = new SpannableString(four);
            spannableString.setSpan(new NoUnderlineClickableSpan() {

                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(context, PrivacyActivity.class);
                    intent.putExtra("url", OnenessAuthThemeDialogConfig.clauseUrl4);
                    intent.putExtra("name", OnenessAuthThemeDialogConfig.clause4);
                    intent.putExtra("pageTye","dialog");
                    context.startActivity(intent);
                }
            }, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new ForegroundColorSpan(OnenessAuthThemeDialogConfig.clauseColor), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(spannableString);
        }

        // The carrier's own agreement is always added after the configured clauses; its name
        // depends on carrierType (CT or CU) and on whether book-title brackets are on.
        String name = null;
        if(OnenessAuthThemeDialogConfig.privacyBookSymbol){
            if (AuthStatusHolder.carrierType.equals("CT")) {
                name = "《天翼服务隐私协议》";
            } else if (AuthStatusHolder.carrierType.equals("CU")) {
                name = "《联通统一认证服务条款》";
            }
        }else{
            if (AuthStatusHolder.carrierType.equals("CT")) {
                name = "天翼服务隐私协议";
            } else if (AuthStatusHolder.carrierType.equals("CU")) {
                name = "联通统一认证服务条款";
            }
        }
        SpannableString spannable = new SpannableString(name);
        // The link target is chosen again by carrierType at click time, with a fixed URL and
        // bracket-free name for CT and for CU.
        spannable.setSpan(new NoUnderlineClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, PrivacyActivity.class);
                if (AuthStatusHolder.carrierType.equals("CT")) {
                    intent.putExtra("url", "https://e.189.cn/sdk/agreement/detail.do?hidetop=true");
                    intent.putExtra("name", "天翼服务隐私协议");
                } else if (AuthStatusHolder.carrierType.equals("CU")) {
                    intent.putExtra("url", "https://ms.zzx9.cn/html/oauth/protocol2.html");
                    intent.putExtra("name", "联通统一认证服务条款");
                }
                intent.putExtra("pageTye","dialog");
                context.startActivity(intent);

            }
        }, 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The carrier agreement uses the same clauseColor as the configured clauses.
        spannable.setSpan(new ForegroundColorSpan(OnenessAuthThemeDialogConfig.clauseColor), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(spannable);
        spannableStringBuilder.append(new SpannableString(OnenessAuthThemeDialogConfig.privacyTextAfter));
        // LinkMovementMethod is what routes taps on the TextView to the ClickableSpans; without it
        // the links would not react. A transparent highlight keeps the tapped span from being
        // shaded.
        privacyTV.setMovementMethod(LinkMovementMethod.getInstance());
        privacyTV.setText(spannableStringBuilder);
        privacyTV.setHighlightColor(Color.TRANSPARENT);
        //自定义布局容器
        RelativeLayout layout = view.findViewById(R.id.add_view);
        RelativeLayout.LayoutParams layoutLayout = (RelativeLayout.LayoutParams) layout.getLayoutParams();
        layoutLayout.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        layoutLayout.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        OnenessAuthThemeDialogConfig.getAuthThemListener().onAddCustomLayout(context,layout);


        // The popup covers the whole screen and holds the container, so the card's bottom or
        // center placement is relative to the screen.
        popupWindow=new PopupWindow(parent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
        // Lowers the host activity window's alpha to 0.4 while the popup is up;
        // PopupDismissListener gets the same context when the popup closes.
        WindowManager.LayoutParams attributes = ((Activity)context).getWindow().getAttributes();
        attributes.alpha = 0.4f;
        ((Activity)context).getWindow().setAttributes(attributes);
        popupWindow.setOnDismissListener(new PopupDismissListener(context));
        // Final settings: not focusable and outside touches not handled, so touches outside the
        // card are not treated as dismissal.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        // 0xffffff has a zero alpha byte, so this background is fully transparent white.
        popupWindow.setBackgroundDrawable( new ColorDrawable(0xffffff));
        popupWindow.setAnimationStyle(R.style.showPopupAnimation);
        // Shown centered over the parent container; the card's position inside that full-screen
        // container comes from its own layout rules.
        popupWindow.showAtLocation(parent, Gravity.CENTER,0,0);
    }
    /**
     * Stores the state in the shared static flag and returns the same value, so the return simply
     * echoes the argument.
     */
    public static boolean setPrivacyChecked(boolean isChecked){
        privacyChecked = isChecked;
        return  isChecked;
    }

    /**
     * Abstract base for the agreement links. One onClick(View) method satisfies both ClickableSpan
     * and View.OnClickListener, which is why each anonymous subclass above defines only onClick.
     */
    public static abstract class NoUnderlineClickableSpan extends ClickableSpan implements View.OnClickListener {

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    }
}
