/*
 * Checks the first launch without a saved login. Accepting the terms finishes that screen and
 * starts SplashActivity. The splash screen, started from that same intent, sends a user with
 * nothing saved to LoginActivity after its delay. A splash screen left before the delay must open
 * nothing.
 */
package com.pt.englishGrammerBook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.pt.englishGrammerBook.ui.activities.LoginActivity;
import com.pt.englishGrammerBook.ui.activities.SplashActivity;
import com.pt.englishGrammerBook.ui.activities.TermAndConditionActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void termsAcceptedThenSplashRoutesNewUserToLogin() {
        TermAndConditionActivity terms = Robolectric.buildActivity(TermAndConditionActivity.class).setup().get();
        terms.findViewById(R.id.btnTermAccept).performClick();
        Intent splash = shadowOf(terms).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertTrue(terms.isFinishing());

        // The terms screen's intent is passed on, so the splash screen starts just as the app
        // would start it. 2000 ms of looper time is taken to cover its delay.
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aSplashLeftBeforeItsDelayOpensNothing() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // Back and a full teardown happen before the clock is advanced, so when the delay would
        // have elapsed, no start may be recorded.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
