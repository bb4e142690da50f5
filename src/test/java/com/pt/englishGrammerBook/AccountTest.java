/*
 * Drives the account screens under Robolectric against the server that ServerTest exposes as
 * server. Each test builds real activities, fills their fields and clicks their views through the
 * helpers below. It then checks started intents, toasts, Snackbars, dialogs, the saved
 * AppPreference values and the push tokens the server holds. Requests finish asynchronously, so
 * waitFor or a looper advance always comes before a result is read. Preferences carry over between
 * steps of the same test, and later steps depend on them: the splash route and the second terms
 * screen both follow what earlier steps saved.
 */
package com.pt.englishGrammerBook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import com.facebook.FacebookActivity;
import com.pt.englishGrammerBook.ui.activities.LoginActivity;
import com.pt.englishGrammerBook.ui.activities.MainActivity;
import com.pt.englishGrammerBook.ui.activities.SplashActivity;
import com.pt.englishGrammerBook.ui.activities.TermAndConditionActivity;
import com.pt.englishGrammerBook.utils.AppPreference;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** First launch, sign-up, sign-in, forgot password, guest entry, terms, Facebook sign-in and the push token. */
@Config(shadows = AccountTest.ToastWithView.class)
public class AccountTest extends ServerTest {

    /**
     * Robolectric's Toast has no view; on the platform, for the app's targetSdk 28, makeText gives one holding
     * android.R.id.message, which the sign-up toast colours.
     */
    @Implements(Toast.class)
    public static class ToastWithView extends ShadowToast {
        @Implementation
        protected static Toast makeText(Context context, CharSequence text, int duration) {
            // The toast is still built by the base shadow so its text stays recorded as before;
            // only a view is added to it.
            Toast toast = ShadowToast.makeText(context, text, duration);
            TextView message = new TextView(context);
            // The id has to be android.R.id.message, since that is the view the sign-up toast
            // looks up to colour.
            message.setId(android.R.id.message);
            message.setText(text);
            toast.setView(message);
            return toast;
        }
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so its layout is
     * inflated and clickable when returned.
     */
    private static LoginActivity login() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Lets the previous Snackbar leave and the new one appear, then reads it. */
    private static String shown(Activity a) {
        // Advancing the main looper 500 ms lets the old Snackbar's exit and the new one's entry
        // run; reading at once could return the previous message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return snackbar(a);
    }

    /**
     * getNextStartedActivity consumes the recorded start, so a second call gives the one after it,
     * or null when none is left.
     */
    private static String startedClass(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static String pref(String key) {
        return AppPreference.getStringPreference(context(), key);
    }

    /** Runs the splash screen past its delay and returns the screen it opens. */
    private static String splashRoute() {
        // idleFor moves the looper clock 2000 ms, taken to cover the splash delay, so the screen
        // has opened its next activity before it is read.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        return startedClass(splash);
    }

    private static LoginActivity signUp(String name, String email, String mobile, String password) {
        LoginActivity a = login();
        // The sign-up link is clicked first, and btnSignup is pressed only after all four fields
        // are filled.
        click(a, R.id.txtSignUp);
        type(a, R.id.edtName, name);
        type(a, R.id.edtEmail, email);
        type(a, R.id.edtMobileNo, mobile);
        type(a, R.id.edtPassword, password);
        // The click returns before the request completes, so callers wait on isFinishing or a
        // Snackbar.
        click(a, R.id.btnSignup);
        return a;
    }

    private static LoginActivity signIn(String email, String password) {
        LoginActivity a = login();
        type(a, R.id.edtLoginEmail, email);
        type(a, R.id.edtLoginPassword, password);
        click(a, R.id.btnSignIn);
        return a;
    }

    @Test
    public void laterLaunchSkipsTheTerms() {
        // On a first launch the accept button is shown, and clicking it starts SplashActivity.
        TermAndConditionActivity first = Robolectric.buildActivity(TermAndConditionActivity.class).setup().get();
        click(first, R.id.btnTermAccept);
        assertEquals(SplashActivity.class.getName(), startedClass(first));

        // A second instance in the same test sees the saved acceptance, forwards straight to the
        // splash screen and finishes without inflating the accept button, hence the null lookup.
        TermAndConditionActivity later = Robolectric.buildActivity(TermAndConditionActivity.class).setup().get();
        assertEquals(SplashActivity.class.getName(), startedClass(later));
        assertTrue(later.isFinishing());
        assertNull(later.findViewById(R.id.btnTermAccept));
    }

    /** A new user signs up, signs in again and sees the server's home categories. */
    @Test
    public void signUpThenSignInOpensHomeWithServerCategories() {
        LoginActivity up = signUp("Asha", "asha@example.com", "9000000001", "pw1");
        // Sign-up completes asynchronously, so the test waits until the activity finishes before
        // reading the toast and the started screen.
        waitFor(up::isFinishing);
        assertEquals("Sign up success loging to enter! ", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), startedClass(up));
        // The new account gets id 2; id 1 is the demo account, whose push token the last test
        // reads as server.deviceToken(1).
        assertEquals(2, AppPreference.getIntegerPreference(context(), "id"));

        // Clearing APP_PREF, the file AppPreference writes, makes the sign-in below restore
        // isLogin, id, name and email from its own response, not from the sign-up.
        context().getSharedPreferences("APP_PREF", 0).edit().clear().commit();
        LoginActivity in = signIn("asha@example.com", "pw1");
        waitFor(in::isFinishing);
        assertTrue(AppPreference.getBooleanPreference(context(), "isLogin"));
        assertEquals(2, AppPreference.getIntegerPreference(context(), "id"));
        assertEquals("Asha", pref("name"));
        assertEquals("asha@example.com", pref("email"));
        // The started intent is kept and handed to MainActivity below, so that screen opens with
        // whatever sign-in put on it.
        Intent main = shadowOf(in).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main).setup();
        TabLayout tabs = controller.get().findViewById(R.id.tabLayout);
        // The four category tabs appear only after MainActivity has loaded them, so the test waits
        // for the count to reach 4 before reading their titles.
        waitFor(() -> tabs.getTabCount() == 4);
        String[] expected = {"English", "Reasoning", "Aptitude", "Computer"};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], tabs.getTabAt(i).getText().toString());
        }
        // With the sign-in saved, a fresh splash screen now routes to MainActivity instead of the
        // login screen.
        assertEquals(MainActivity.class.getName(), splashRoute());
        // Ends MainActivity's lifecycle so it does not outlive the test.
        controller.pause().stop().destroy();
    }

    @Test
    public void signUpRejectsUsedEmailAndEachEmptyOrBadField() {
        LoginActivity a = signUp("Demo", "demo@example.com", "9000000002", "pw");
        // The demo email is already registered, so the server's error shows as a Snackbar, the
        // screen stays open and isLogin stays false.
        waitFor(() -> "Email is already registered".equals(snackbar(a)));
        assertFalse(a.isFinishing());
        assertFalse(AppPreference.getBooleanPreference(context(), "isLogin"));

        // Each row holds name, email, mobile, password and the expected message, with one field
        // empty or malformed per row; for example x@example in the second row must fail the email
        // check.
        String[][] cases = {
                {"", "x@example.com", "1", "p", "Please enter your name."},
                {"X", "x@example", "1", "p", "Please enter valid Email."},
                {"X", "x@example.com", "", "p", "Please enter your mobile number."},
                {"X", "x@example.com", "1", "", "Please enter Password."}};
        // The dialog count taken here must match after the loop, which shows that validation
        // stopped every row before any request opened a dialog.
        int dialogs = ShadowDialog.getShownDialogs().size();
        for (String[] c : cases) {
            type(a, R.id.edtName, c[0]);
            type(a, R.id.edtEmail, c[1]);
            type(a, R.id.edtMobileNo, c[2]);
            type(a, R.id.edtPassword, c[3]);
            click(a, R.id.btnSignup);
            assertEquals(c[4], shown(a));
        }
        assertEquals("nothing sent", dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void signInRejectsWrongPasswordBadInputAndNoNetwork() {
        LoginActivity a = signIn("demo@example.com", "wrong");
        // A wrong password reaches the server and comes back as a Snackbar, and the screen stays
        // open.
        waitFor(() -> "Invalid email or password".equals(snackbar(a)));
        assertFalse(a.isFinishing());

        int dialogs = ShadowDialog.getShownDialogs().size();
        String[][] cases = {{"demo@", "demo123", "Please enter valid Email."},
                {"demo@example.com", "", "Please enter Password."}};
        for (String[] c : cases) {
            type(a, R.id.edtLoginEmail, c[0]);
            type(a, R.id.edtLoginPassword, c[1]);
            click(a, R.id.btnSignIn);
            assertEquals(c[2], shown(a));
        }
        noNetwork();
        type(a, R.id.edtLoginPassword, "demo123");
        click(a, R.id.btnSignIn);
        assertEquals(a.getString(R.string.Please_check_network), shown(a));
        // No dialog and no finished screen show that the offline tap never started a request.
        assertEquals("nothing sent", dialogs, ShadowDialog.getShownDialogs().size());
        assertFalse(a.isFinishing());
        assertFalse(AppPreference.getBooleanPreference(context(), "isLogin"));
    }

    private static Dialog forgotDialog(LoginActivity a, String email) {
        // The link opens a dialog whose own field reuses the id edtLoginEmail, so the field is
        // looked up through the dialog, not the activity.
        click(a, R.id.txtForgotPwd);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edtLoginEmail)).setText(email);
        d.findViewById(R.id.forgot_button).performClick();
        return d;
    }

    @Test
    public void forgotPasswordForRegisteredEmailShowsSuccess() {
        LoginActivity a = login();
        Dialog forgot = forgotDialog(a, "demo@example.com");
        // The success alert appears only after the server replies, so the test waits for it.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog success = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Success", shadowOf(success).getTitle().toString());
        assertEquals("Please check your email and Reset password.", shadowOf(success).getMessage().toString());
        // After OK and a looper idle, the forgot-password dialog must no longer be showing.
        success.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(forgot.isShowing());
    }

    @Test
    public void forgotPasswordRejectsUnknownAndBadEmail() {
        LoginActivity a = login();
        forgotDialog(a, "nobody@example.com");
        // An unknown but well-formed email reaches the server and is refused in a Snackbar.
        waitFor(() -> "Email is not registered".equals(snackbar(a)));

        forgotDialog(a, "not-an-email");
        // A malformed email is caught before any request and reported as a toast instead of a
        // Snackbar.
        assertEquals("Please enter valid Email.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void guestEntryOpensMainAndNextLaunchGoesStraightThere() {
        // A stale id 5 is saved first to show that guest entry resets the id to 0.
        AppPreference.setIntegerPreference(context(), "id", 5);
        LoginActivity a = login();
        click(a, R.id.txtWithoutSign);
        assertEquals(MainActivity.class.getName(), startedClass(a));
        assertTrue(a.isFinishing());
        assertTrue(AppPreference.getBooleanPreference(context(), "is_Without_Login"));
        assertEquals(0, AppPreference.getIntegerPreference(context(), "id"));
        // The guest flag alone is enough for the next launch to skip the login screen.
        assertEquals(MainActivity.class.getName(), splashRoute());
    }

    @Test
    public void bothTermsLinksOpenTheTermsDialog() {
        LoginActivity a = login();
        // Both link ids must open the same dialog. reset clears the last recorded dialog so each
        // check reads the one its own click opened.
        for (int id : new int[] {R.id.txtTermAndPolicy, R.id.TermAndPolicy}) {
            ShadowAlertDialog.reset();
            click(a, id);
            AlertDialog terms = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(terms.isShowing());
            assertEquals("Terms and Conditions", shadowOf(terms).getTitle().toString());
        }
    }

    @Test
    public void facebookLoginCancelledShowsLoginFailed() {
        LoginActivity a = login();
        click(a, R.id.imgFbLogin);
        // The Facebook SDK starts FacebookActivity for a result; the request is read here so it
        // can be answered below.
        Intent fb = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(FacebookActivity.class.getName(), fb.getComponent().getClassName());
        // A RESULT_CANCELED answer goes through onActivityResult to the callback manager and on to
        // SocialLoginProvider's onCancel, which calls facebookSingInResult(false, null).
        shadowOf(a).receiveResult(fb, Activity.RESULT_CANCELED, null);
        assertEquals("Login failed", shown(a));
    }

    @Test
    public void googleImageStartsFacebookLoginAndNoNetworkShowsAlert() {
        LoginActivity a = login();
        // The Google image starts the Facebook login as well, as the assertion below records.
        click(a, R.id.imgGplus);
        assertEquals(FacebookActivity.class.getName(),
                shadowOf(a).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // Once the network is cut, the Facebook tap shows the network alert and starts no activity
        // for a result.
        noNetwork();
        click(a, R.id.imgFbLogin);
        assertEquals(a.getString(R.string.Please_check_network), shown(a));
        assertNull(shadowOf(a).getNextStartedActivityForResult());
    }

    /** The token is kept locally, sent by the next sign-in, and sent at once for a logged-in user. */
    @Test
    public void pushTokenIsStoredSentBySignInAndUpdatedForLoggedInUser() {
        // This is the action the instance-id service is started with. startCommand runs its
        // onStartCommand with flags 0 and start id 1.
        Intent event = new Intent("com.google.firebase.INSTANCE_ID_EVENT");
        Robolectric.buildService(MyFirebaseInstanceIDService.class, event).create().startCommand(0, 1);
        // The service must have saved a non-empty token under device_token, while the server holds
        // none yet for user 1.
        String token = pref("device_token");
        assertFalse(token.isEmpty());
        assertNull(server.deviceToken(1));

        // Signing in as the demo user sends the saved token, which the server then holds for id 1.
        waitFor(signIn("demo@example.com", "demo123")::isFinishing);
        assertEquals(token, server.deviceToken(1));

        // A new sign-up leaves the server without a token for id 2. With that user logged in, a
        // fresh token event sends it at once, and the test waits until the value for id 2 matches.
        waitFor(signUp("Ravi", "ravi@example.com", "9000000003", "pw2")::isFinishing);
        assertNull(server.deviceToken(2));
        Robolectric.buildService(MyFirebaseInstanceIDService.class, event).create().startCommand(0, 1);
        waitFor(() -> token.equals(server.deviceToken(2)));
    }
}
