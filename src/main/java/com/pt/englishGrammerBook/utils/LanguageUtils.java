package com.pt.englishGrammerBook.utils;

public class LanguageUtils {

    /**
     * True when the text holds a Devanagari character (U+0900 to U+097F).
     */
    public static boolean isLanguageHindi(String text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '\u0900' && c <= '\u097F') {
                return true;
            }
        }
        return false;
    }
}
