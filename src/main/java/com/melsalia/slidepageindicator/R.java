package com.melsalia.slidepageindicator;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {

    public R() {}

    public static final class attr {
        public static final int indicator_spacing = 0x7f0100ee;
        public static final int indicator_type = 0x7f0100ef;
    }
    public static final class styleable {
        public static final int[] CirclePageIndicator = {
            0x7f0100ee, 0x7f0100ef, 
        };
        public static final int CirclePageIndicator_indicator_spacing = 0;
        public static final int CirclePageIndicator_indicator_type = 1;
    }
    public static final class id {
        public static final int circle = 0x7f0e0036;
        public static final int fraction = 0x7f0e0037;
    }
    public static final class drawable {
        public static final int circle_indicator_solid = 0x7f02005a;
        public static final int circle_indicator_stroke = 0x7f02005b;
    }
    public static final class string {
        public static final int app_name = 0x7f070081;
    }
}
