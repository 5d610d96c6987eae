/*
 * Robolectric tests that start SplashActivity from the app's launch intent and drive each way its
 * ad can end: no ad followed by a timeout, an ad shown and then dismissed, and a dismissal while
 * the activity is paused. They also check key handling. Each test gets a new activity already
 * taken through setup(), so SDK init and the ad load have already been requested. The tests reach
 * the ad listener through its private field by reflection and call it the way the SDK would.
 * assertMovedOn checks the common ending: the next activity is LoadSoActivity and the splash is
 * finishing.
 */
package demo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.KeyEvent;

import com.vivo.ad.splash.SplashAdListener;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
    /**
     * The manifest supplies this intent, and it is null unless the package declares a launcher
     * activity. The first test asserts that the intent names SplashActivity.
     */
    private final Intent launch = packages.getLaunchIntentForPackage("demo.splash");
    private final ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();

    private static boolean logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(msg));
    }

    private SplashAdListener ad() throws Exception {
        Field field = SplashActivity.class.getDeclaredField("mSplashAdListener");
        field.setAccessible(true);
        return (SplashAdListener) field.get(splash.get());
    }

    private void assertMovedOn() {
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(LoadSoActivity.class.getName(), packages.resolveActivity(next, 0).activityInfo.name);
        assertTrue(splash.get().isFinishing());
        // Building LoadSoActivity from the forwarded intent checks that the target can actually be
        // created, not only resolved.
        Robolectric.buildActivity(LoadSoActivity.class, next).setup();
    }

    @Test
    public void launchWithNoAdMovesOnAfterTimeoutEvenWhenPaused() {
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue(logged("SDKInit", "suceess"));
        assertNull(shadowOf(splash.pause().get()).getNextStartedActivity());
        // Four seconds of main-looper time let the stub's delayed onNoAD run, so the activity's
        // fetch timeout must stay at 4000 ms or less for this test to pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertMovedOn();
    }

    @Test
    public void adShownClickedThenDismissedMovesOnAtOnce() throws Exception {
        ad().onADPresent();
        ad().onADClicked();
        assertTrue(logged("zzz", "onADPresent") && logged("zzz", "onADClicked"));
        ad().onADDismissed();
        assertMovedOn();
    }

    @Test
    public void adDismissedWhilePausedMovesOnAtResume() throws Exception {
        splash.pause();
        ad().onADDismissed();
        // A dismissal that arrives while the activity is paused must not finish it yet. The move
        // to LoadSoActivity waits for resume.
        assertFalse(splash.get().isFinishing());
        splash.resume();
        assertMovedOn();
    }

    @Test
    public void backAndHomeAreSwallowedOtherKeysAreNot() {
        for (int key : new int[] {KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_HOME, KeyEvent.KEYCODE_A}) {
            // onKeyDown must return true, which consumes the key, for back and home. It must
            // return false for KEYCODE_A.
            assertEquals(key != KeyEvent.KEYCODE_A, splash.get().onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key)));
        }
    }
}
