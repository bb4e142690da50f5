package com.pt.englishGrammerBook;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.pt.englishGrammerBook.ui.activities.TermAndConditionActivity;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Starts the program: the stand-in server, then the launcher activity under Robolectric, and prints
 * what the first screen shows. Run by the README's start command, not by the default test run.
 */
public class AppLauncher extends ServerTest {

    @Test
    public void launch() {
        System.out.println("Server: " + server.baseUrl());
        Activity activity = Robolectric.buildActivity(TermAndConditionActivity.class).setup().get();
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
