/*
 * Behaves the same as LoginActivityLauncher: it holds a Context and, when run, starts the same
 * login Activity with a plain explicit Intent.
 */
package app.auth.login;

import android.content.Context;
import android.content.Intent;

import com.synoZa.sdk.operator_mut.synoZaLoginActivity;

/**
 * 登录页面的任务启动类。
 * LoginPageLauncher类通过实现Runnable接口，封装了启动登录页面的逻辑。
 * 运行这个类的run方法，会启动一个Intent，
 * 这个Intent的目标是synoZaLoginActivity，也就是登录页面的Activity。
 * */
public class LoginPageLauncher implements Runnable {
    /**
     * The Context is kept for the launcher's lifetime, so an Activity passed here stays referenced
     * as long as the launcher does.
     */
    public final Context context;

    public LoginPageLauncher(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        context.startActivity(new Intent(context, synoZaLoginActivity.class));
    }
}
