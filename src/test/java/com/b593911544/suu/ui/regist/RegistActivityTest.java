/*
 * Covers sign-up by mobile number: requesting an SMS code, checking it, and then choosing a
 * nickname and password on a second screen, along with the refusals on each screen. Replies to
 * requests are read as toasts after the last dialog closes, and input errors are read as alert
 * dialog messages.
 */
package com.b593911544.suu.ui.regist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import com.b593911544.suu.AppTest;
import com.b593911544.suu.MyApplication;
import com.b593911544.suu.R;
import com.b593911544.suu.ui.SplashActivity;
import com.b593911544.suu.ui.main.index.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RegistActivityTest extends AppTest {
    private static final String NEW = "13900000001";

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static String tip() {
        return shadowOf((AlertDialog) lastDialog()).getMessage().toString();
    }

    /**
     * Waits until the last dialog shown is closed, then returns the last toast.
     */
    private static String reply() {
        waitFor("the reply", () -> !lastDialog().isShowing());
        return lastToast();
    }

    @Test
    public void aNewMobileIsRegisteredWithItsNicknameAndLoggedIn() {
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class).setup().get();
        type(regist, R.id.et_mobile, NEW);
        click(regist, R.id.tvCountDown);
        assertEquals("验证码已发送", reply());
        type(regist, R.id.et_code, server.lastSmsCode(NEW));
        click(regist, R.id.btn_login);
        waitFor("CreatePwdActivity", () -> shadowOf(regist).peekNextStartedActivity() != null);
        CreatePwdActivity create = open(CreatePwdActivity.class, nextStarted(regist));
        type(create, R.id.et_nickname, "小艾");
        type(create, R.id.et_pwd, "pass12");
        click(create, R.id.btn_regist);
        waitFor("MainActivity", create::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(create).getComponent().getClassName());
        // A freshly started splash screen must bring back the new account's user with its mobile
        // and nickname.
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor("the user", () -> MyApplication.user != null);
        assertEquals(NEW, MyApplication.user.getMobile());
        assertEquals("小艾", MyApplication.user.getName());
    }

    @Test
    public void aKnownMobileOrAWrongCodeIsRefused() {
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class).setup().get();
        type(regist, R.id.et_mobile, MOBILE);
        click(regist, R.id.tvCountDown);
        assertEquals("该手机号已注册", reply());
        // The refusal comes before any code is sent, so the server records no SMS code for the
        // known number.
        assertNull(server.lastSmsCode(MOBILE));
        type(regist, R.id.et_mobile, NEW);
        type(regist, R.id.et_code, "000000");
        click(regist, R.id.btn_login);
        assertEquals("验证码错误", reply());
        // A wrong code keeps the user on this screen, so no activity is started.
        assertNull(shadowOf(regist).peekNextStartedActivity());
    }

    @Test
    public void createPwdWarnsOfAnEmptyNicknameOrAShortPasswordAndGoesBack() {
        // CreatePwdActivity is started directly, without the code step, so the registering number
        // is set by hand.
        MyApplication.mobile = NEW;
        CreatePwdActivity create = Robolectric.buildActivity(CreatePwdActivity.class).setup().get();
        click(create, R.id.btn_regist);
        assertEquals("昵称不能为空", tip());
        type(create, R.id.et_nickname, "小艾");
        // Three characters fall below the six-character minimum that the message names.
        type(create, R.id.et_pwd, "abc");
        click(create, R.id.btn_regist);
        assertEquals("密码长度最小为6位", tip());
        click(create, R.id.iv_back);
        assertTrue(create.isFinishing());
    }
}
