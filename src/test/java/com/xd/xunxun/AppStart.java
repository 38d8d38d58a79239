/*
 * Runs the whole app once under Robolectric with native graphics. It starts the local backend
 * server and clears the first-open flag. It stores the account from the xunxun.user and
 * xunxun.password system properties, defaulting to 13800000000 and 123456, then drives the
 * launcher through LaunchTest.launchToMain. Once MainActivity is up, it prints each visible
 * non-empty text in its window and renders the window into target/main-screen.png. The launcher
 * controller is destroyed and the server stopped at the end.
 */
package com.xd.xunxun;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xd.xunxun.common.utils.tool.SharedPreferencesUtils;
import com.xd.xunxun.view.enter.GuideActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import stub.server.BackendServer;

/**
 * The start command (README): the backend stand-in, then the app from its launcher signed in as the seeded user,
 * printing the main screen's texts and writing target/main-screen.png. Not part of the test run (surefire's
 * default names don't match it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // startServer comes first because it clears the preferences singleton; getInstance
        // afterwards builds a fresh instance for this run's application.
        BackendServer server = AppTestSupport.startServer();
        SharedPreferencesUtils prefs = SharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication());
        prefs.setBoolean("key_first_open", false);
        prefs.set("key_username", System.getProperty("xunxun.user", "13800000000"));
        prefs.set("key_userpwd", System.getProperty("xunxun.password", "123456"));
        @SuppressWarnings("unchecked")
        ActivityController<GuideActivity>[] guide = new ActivityController[1];
        MainActivity main = LaunchTest.launchToMain(guide);
        View root = main.getWindow().getDecorView();
        printTexts(root);
        // The bitmap takes the decor view's laid-out size, so the PNG is the full window in 32-bit
        // color.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
        guide[0].destroy();
        AppTestSupport.stopServer(server);
    }

    /**
     * Depth-first walk in child order; returning on a view that is not VISIBLE skips its whole
     * subtree, so texts inside hidden or gone containers never print.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
