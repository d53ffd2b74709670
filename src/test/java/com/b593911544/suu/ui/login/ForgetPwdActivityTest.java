/*
 * Drives the password-reset flow across two screens: ForgetPwdActivity sends and checks an SMS
 * code, then SetNewPwdActivity takes the new password twice. Prompts and replies appear as
 * AlertDialog messages, so tip reads the last dialog's message and reply waits until that message
 * differs from the loading text. The success test follows the chain to MainActivity and shows that
 * the old password stops logging in and the new one works. The other tests check the local input
 * rules and that a failed request leaves no wait dialog showing.
 */
package com.b593911544.suu.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.b593911544.suu.AppTest;
import com.b593911544.suu.R;
import com.b593911544.suu.ui.main.index.MainActivity;
import com.b593911544.suu.utils.SharedPreferencesHelper;
import com.lzy.okgo.OkGo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class ForgetPwdActivityTest extends AppTest {

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static String tip() {
        return shadowOf((AlertDialog) lastDialog()).getMessage().toString();
    }

    private static String reply(String loading) {
        // Waiting for a change rather than for a fixed text keeps the loading message from being
        // read as the answer; a reply identical to the loading text would go unnoticed.
        waitFor("the reply", () -> !loading.equals(tip()));
        return tip();
    }

    /**
     * Opens SetNewPwdActivity directly with only the mobile extra, skipping the code check, so
     * each call tests the input rules on a fresh screen.
     */
    private static SetNewPwdActivity setNewPwd(String pwd, String repeat) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetNewPwdActivity.class)
                .putExtra("mobile", MOBILE);
        SetNewPwdActivity set = open(SetNewPwdActivity.class, intent);
        type(set, R.id.et_pwd, pwd);
        type(set, R.id.et_pwd_repet, repeat);
        click(set, R.id.btn_new_pwd);
        return set;
    }

    @Test
    public void aCheckedCodeAndTwiceTheSameNewPasswordLogInWithIt() {
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(forget, R.id.et_mobile, MOBILE);
        click(forget, R.id.tvCountDown);
        assertEquals("验证码已发送", reply("发送中..."));
        // lastSmsCode gives the code the server sent to this number, which is what makes the check
        // below pass.
        type(forget, R.id.et_code, server.lastSmsCode(MOBILE));
        click(forget, R.id.btn_ver);
        waitFor("SetNewPwdActivity", forget::isFinishing);
        SetNewPwdActivity set = open(SetNewPwdActivity.class, nextStarted(forget));
        type(set, R.id.et_pwd, "newpw1");
        type(set, R.id.et_pwd_repet, "newpw1");
        click(set, R.id.btn_new_pwd);
        waitFor("MainActivity", set::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(set).getComponent().getClassName());
        // The token saved in preferences must be the very value OkGo now carries as its common
        // Authorization header.
        assertEquals(OkGo.getInstance().getCommonHeaders().get("Authorization"),
                SharedPreferencesHelper.getParam(set, "token", ""));
        assertNull(serverLogin(MOBILE, PASSWORD));
        assertNotNull(serverLogin(MOBILE, "newpw1"));
    }

    @Test
    public void aWrongOrEmptyCodeIsRefused() {
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(forget, R.id.et_mobile, MOBILE);
        click(forget, R.id.btn_ver);
        assertEquals("验证码不能为空", tip());
        type(forget, R.id.et_code, "000000");
        click(forget, R.id.btn_ver);
        assertEquals("验证码错误", reply("验证中..."));
        assertFalse(forget.isFinishing());
    }

    @Test
    public void aFailedCodeCheckClosesItsWaitDialog() {
        answerAll(500, "server error");
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(forget, R.id.et_mobile, MOBILE);
        type(forget, R.id.et_code, "000000");
        click(forget, R.id.btn_ver);
        assertEquals("请求失败", reply("验证中..."));
        // Several dialogs may have been shown by now; none carrying the loading message may still
        // be showing once the failure tip has arrived.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse("验证中...".contentEquals(shadowOf((AlertDialog) dialog).getMessage()) && dialog.isShowing());
        }
    }

    @Test
    public void differentEmptyOrShortNewPasswordsAreRefused() {
        assertEquals("两次密码输入不一致", tipOf(setNewPwd("newpw1", "newpw2")));
        assertEquals("密码不能为空", tipOf(setNewPwd("", "newpw1")));
        assertEquals("确认密码不能为空", tipOf(setNewPwd("newpw1", "")));
        assertEquals("密码长度最小为6位", tipOf(setNewPwd("abc", "abc")));
        // The original password still logs in, so no refused attempt changed it on the server.
        assertNotNull(serverLogin(MOBILE, PASSWORD));
    }

    /**
     * Each refused input must leave the screen open, and the tip is read without waiting, so these
     * refusals have to appear during the click itself.
     */
    private static String tipOf(SetNewPwdActivity set) {
        assertFalse(set.isFinishing());
        return tip();
    }
}
