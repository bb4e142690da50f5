/*
 * Matches the whole string against the platform's email address pattern.
 */
package com.pt.englishGrammerBook.utils;

import android.util.Patterns;

public class EmailChecker {

    public static boolean isValid(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
