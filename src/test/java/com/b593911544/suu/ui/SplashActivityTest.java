/*
 * Checks where SplashActivity sends the user for a saved token. start stores the token and the
 * test mobile in shared preferences before the activity is built, waits until the splash finishes,
 * and returns the intent it started. A token the server issued leads to MainActivity with the user
 * loaded, while an unknown token or a reply that is not JSON leads to LoginActivity.
 */
package com.b593911544.suu.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;

import com.b593911544.suu.AppTest;
import com.b593911544.suu.MyApplication;
import com.b593911544.suu.ui.login.LoginActivity;
import com.b593911544.suu.ui.main.index.MainActivity;
import com.b593911544.suu.utils.SharedPreferencesHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SplashActivityTest extends AppTest {

    private Intent start(String token) {
        Context context = RuntimeEnvironment.getApplication();
        // The preferences have to be written before the activity is set up, because setup already
        // runs its lifecycle and the splash could read them there.
        SharedPreferencesHelper.setParam(context, "token", token);
        SharedPreferencesHelper.setParam(context, "mobile", MOBILE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor("the next screen", () -> splash.isFinishing());
        return nextStarted(splash);
    }

    @Test
    public void aTokenTheServerKnowsLoadsTheUserAndOpensMain() {
        Intent next = start(serverLogin(MOBILE, PASSWORD));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(MOBILE, MyApplication.user.getMobile());
    }

    @Test
    public void aReplyThatIsNoJsonOpensLogin() {
        answerAll(200, "<html>down for maintenance</html>");
        Intent next = start("any-token");
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anUnknownTokenOpensLogin() {
        Intent next = start("no-such-token");
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(MyApplication.user);
    }
}
