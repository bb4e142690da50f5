package com.pt.englishGrammerBook.widgets;

import java.util.Arrays;
import java.util.List;

/**
 * Distinct mid-tone colours that keep white text readable, for the round letter icons.
 */
public class MyColorMap {

    public static final List<Integer> sColorNameMap = Arrays.asList(
            0xFFE53935, // red
            0xFFD81B60, // pink
            0xFF8E24AA, // purple
            0xFF3949AB, // indigo
            0xFF1E88E5, // blue
            0xFF00897B, // teal
            0xFF43A047, // green
            0xFFF4511E, // deep orange
            0xFF6D4C41, // brown
            0xFF546E7A  // blue grey
    );
}
