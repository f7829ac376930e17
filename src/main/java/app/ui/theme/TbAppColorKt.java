package app.ui.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The Material slot colours of the app theme (BaseThemeKt), as packed Compose Color longs. Light
 * slots: 001 primary, 002 primary variant, 003 secondary, 004 background, 005 surface, 006 error,
 * 007 the text on primary, secondary and error, 008 the text on the background. Dark slots: 010
 * primary variant, 011 secondary, 012 background, 013 surface, 014 error, 015 and 016 the text on
 * the background and surface.
 */
public final class TbAppColorKt {
    private static final long primary001 = ColorKt.Color(4279923688L);
    private static final long primary002 = ColorKt.Color(4279589040L);
    private static final long primary003 = ColorKt.Color(4278225275L);
    private static final long primary004 = ColorKt.Color(4294309365L);
    private static final long primary005 = ColorKt.Color(4294967295L);
    private static final long primary006 = ColorKt.Color(4292030255L);
    private static final long primary007 = ColorKt.Color(4294967295L);
    private static final long primary008 = ColorKt.Color(4280361249L);
    private static final long primary010 = ColorKt.Color(4287280376L);
    private static final long primary011 = ColorKt.Color(4283283116L);
    private static final long primary012 = ColorKt.Color(4279374354L);
    private static final long primary013 = ColorKt.Color(4280163870L);
    private static final long primary014 = ColorKt.Color(4291782265L);
    private static final long primary015 = ColorKt.Color(4292927712L);
    private static final long primary016 = ColorKt.Color(4294309365L);

    public static final long getPrimary001() {
        return primary001;
    }

    public static final long getPrimary002() {
        return primary002;
    }

    public static final long getPrimary003() {
        return primary003;
    }

    public static final long getPrimary004() {
        return primary004;
    }

    public static final long getPrimary005() {
        return primary005;
    }

    public static final long getPrimary006() {
        return primary006;
    }

    public static final long getPrimary007() {
        return primary007;
    }

    public static final long getPrimary008() {
        return primary008;
    }

    public static final long getPrimary010() {
        return primary010;
    }

    public static final long getPrimary011() {
        return primary011;
    }

    public static final long getPrimary012() {
        return primary012;
    }

    public static final long getPrimary013() {
        return primary013;
    }

    public static final long getPrimary014() {
        return primary014;
    }

    public static final long getPrimary015() {
        return primary015;
    }

    public static final long getPrimary016() {
        return primary016;
    }
}
