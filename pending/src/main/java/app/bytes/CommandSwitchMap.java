package app.bytes;

/**
 * Ordinal lookup table for a switch over {@link Command}.
 */
public abstract class CommandSwitchMap {
    public static final int[] $SwitchMap$app$bytes$Command;

    static {
        int[] map = new int[Command.values().length];
        try {
            // Only ordinal 3 maps to case 1. Every other ordinal stays 0, which selects the
            // switch's default.
            map[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$bytes$Command = map;
    }
}
