/*
 * Checks under Robolectric that the application built from the manifest is a CollegeApplication,
 * has initialized the shared ImageLoader and has started com.parse.PushService. The display test
 * writes two PNGs of different sizes into the app's files directory and loads them into views that
 * record the animation they start. It then polls the main looper until both views have faded in,
 * and checks each bitmap's size and its 600 ms AlphaAnimation. tearDown destroys the loader
 * singleton after each test so one test's loader state does not carry into the next.
 */
package com.ZenneFen.FireTextPhotoFrame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class CollegeApplicationTest {

    @After
    public void tearDown() {
        // ImageLoader is a process-wide singleton that outlives each test's application, so it is
        // destroyed here to reset it.
        ImageLoader.getInstance().destroy();
    }

    @Test
    public void startsAsTheApplicationOfItsManifest() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof CollegeApplication);
        assertEquals("com.ZenneFen.FireTextPhotoFrame", app.getPackageName());
        // This passes only if this application's startup initialized the loader, because tearDown
        // destroyed any loader left by an earlier test.
        assertTrue(ImageLoader.getInstance().isInited());
    }

    @Test
    public void displaysEachImageAtItsSizeWithA600msFadeIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FadeWatchingImageView wide = new FadeWatchingImageView(app);
        FadeWatchingImageView tall = new FadeWatchingImageView(app);
        ImageLoader.getInstance().displayImage(imageFile(app, "wide.png", 40, 20), wide);
        ImageLoader.getInstance().displayImage(imageFile(app, "tall.png", 12, 30), tall);

        // Loading finishes on the main looper, so each round sleeps and then idles that looper
        // until both views have started a fade. It gives up after 500 rounds of 10 ms, about 5 s,
        // and the asserts below then fail.
        for (int i = 0; i < 500 && (wide.fadeIn == null || tall.fadeIn == null); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertShown(wide, 40, 20);
        assertShown(tall, 12, 30);
    }

    @Test
    public void startsParsePushService() {
        Application app = RuntimeEnvironment.getApplication();
        // This is the first service the application asked to start while it was being created, and
        // null means none was started.
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals("com.ZenneFen.FireTextPhotoFrame", started.getComponent().getPackageName());
        assertEquals("com.parse.PushService", started.getComponent().getClassName());
    }

    private static String imageFile(Context context, String name, int width, int height) throws Exception {
        File file = new File(context.getFilesDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return "file://" + file.getAbsolutePath();
    }

    private static void assertShown(FadeWatchingImageView view, int width, int height) {
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // Matching the written size checks that the loader did not rescale the image, so a 40x20
        // file must come back as 40x20.
        assertEquals(width, shown.getWidth());
        assertEquals(height, shown.getHeight());
        assertTrue(view.fadeIn instanceof AlphaAnimation);
        assertEquals(600, view.fadeIn.getDuration());
    }

    /** Keeps the animation that the display starts, as Robolectric runs it to its end at once. */
    private static class FadeWatchingImageView extends ImageView {
        Animation fadeIn;

        FadeWatchingImageView(Context context) {
            super(context);
        }

        @Override
        public void startAnimation(Animation animation) {
            // A null field means no animation has started yet, which is the state the polling loop
            // in the display test waits on.
            fadeIn = animation;
            super.startAnimation(animation);
        }
    }
}
