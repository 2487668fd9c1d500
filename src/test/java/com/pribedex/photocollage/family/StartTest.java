/*
 * Checks the splash screen's timing: right after setup nothing has started, and once the main
 * looper's clock has moved two seconds on, the splash has started the main screen and is
 * finishing.
 */
package com.pribedex.photocollage.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.pribedex.photocollage.family.activity.SplashActivity;
import com.pribedex.photocollage.family.photocollageeditor.SelectPhotoCollage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensMainScreenAfterTwoSeconds() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(null, shadowOf(splash.get()).getNextStartedActivity());
        // Moves the paused looper's clock forward, running the tasks due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(SelectPhotoCollage.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }
}
