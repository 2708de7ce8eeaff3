package validation;

import app.steps.ExposureMode;

// Maps exposure-mode ordinals to the cases of the "Shutter: Auto" check
public abstract class ExposureModeSwitch {
    public static final int[] MAPPING;

    static {
        int[] is = new int[ExposureMode.values().length];
        try {
            ExposureMode mode = ExposureMode.P;
            is[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ExposureMode mode = ExposureMode.P;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        // Ordinal 3 maps to 1, ordinal 1 to 2, and every other ordinal to 0. No entry is ever -1.
        MAPPING = is;
    }
}
