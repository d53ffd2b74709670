/*
 * Runs the app's launch path under Robolectric: SplashActivity is set up first, the intent it
 * starts must name LoginActivity, and that same intent then builds the login screen. The screen's
 * decor view is measured and laid out at a fixed 1080 by 1920 pixels. printTexts then walks that
 * laid-out tree for console output, and the same view is drawn into a bitmap that is saved as a
 * PNG under target.
 */
package com.b593911544.suu;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.b593911544.suu.ui.SplashActivity;
import com.b593911544.suu.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The README's start command: launches SplashActivity against the server stand-in, follows it to the
 * screen the app lands on, prints that screen's visible texts and writes a picture of it.
 */
public class StartApp extends AppTest {

    @Test
    public void startsOnTheLoginScreenWithoutASavedLogin() throws IOException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = nextStarted(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        Activity screen = Robolectric.buildActivity(LoginActivity.class, next).setup().visible().get();
        View root = screen.getWindow().getDecorView();
        // Forcing measure and layout at the picture's own size gives every view the bounds that
        // the visibility check in printTexts and the drawing below depend on.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("The app landed on " + screen.getClass().getSimpleName() + ":");
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        // mkdirs creates target when it is absent; without it FileOutputStream would throw
        // FileNotFoundException on a fresh checkout.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("A picture of it: " + png.getAbsolutePath());
    }

    /**
     * Prints each shown, non-empty text depth first, so the output order follows the view tree.
     */
    private static void printTexts(View view) {
        // A view hidden by itself or by an ancestor, or with no part on screen, is skipped
        // together with its whole subtree.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field falls back to its hint, which is what a user sees there; a null hint
            // is caught by the check below.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println("  " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
