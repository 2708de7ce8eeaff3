package app.ui;

import java.util.Arrays;
import java.util.List;

/** Picker values shown when the camera reports no list of its own. */
public final class CameraDefaults {
    public static final List<Integer> ISO_VALUES = Arrays.asList(100, 200, 400, 800, 1600, 3200, 6400);
    public static final List<String> SCENE_MODES = Arrays.asList(
            "1/4000", "1/2000", "1/1000", "1/500", "1/250", "1/125", "1/60", "1/30", "1/15", "1/8", "1/4", "1/2", "1s");
    public static final List<Double> APERTURES = Arrays.asList(1.8, 2.8, 4.0, 5.6, 8.0, 11.0, 16.0, 22.0);

    private CameraDefaults() {
    }
}
