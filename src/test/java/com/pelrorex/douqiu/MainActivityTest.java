/*
 * Starts MainActivity under Robolectric against a server that StandIn starts once for the class
 * from START_DATA. The test checks the launcher's title and three entry texts. It then draws the
 * window's decor view into a bitmap and writes it out as a PNG, checking only that the file is not
 * empty.
 */
package com.pelrorex.douqiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import standin.StandIn;
import standin.StandInServer;

/** Starts the app's launcher as the app does and writes what it shows to target/launcher.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    /**
     * Shared by the whole class: started before the first test and stopped after the last.
     */
    private static StandInServer server;

    /** The backend is the stand-in server with the shipped start data; the API setting points at it before the app starts. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = StandIn.start(StandIn.START_DATA);
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop(server);
    }

    @Test
    public void launcherShowsItsScreens() throws Exception {
        // setup takes the activity through create, start, resume and visible, so its views are
        // laid out before they are read.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        TextView title = activity.findViewById(R.id.launcher_title);
        // The title must equal the app_name string.
        assertEquals(activity.getString(R.string.app_name), title.getText().toString());
        assertEquals("我的钱包", ((TextView) activity.findViewById(R.id.launcher_wallet)).getText().toString());
        assertEquals("弹幕规则", ((TextView) activity.findViewById(R.id.launcher_live_rule)).getText().toString());
        assertEquals("直播间竞猜", ((TextView) activity.findViewById(R.id.launcher_live_room)).getText().toString());

        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which is non-zero only because setup
        // made the window visible.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Real drawing needs the NATIVE graphics mode set on the class.
        root.draw(new Canvas(bitmap));
        File png = new File("target/launcher.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Only the file's length is checked, not its pixels.
        assertTrue(png.length() > 0);
    }
}
