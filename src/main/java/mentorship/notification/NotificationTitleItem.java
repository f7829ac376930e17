package mentorship.notification;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import app.ui.theme.TypographyKt;

import kotlin.Unit;

import g0.e_2;

import g3.h_2;

import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import n2.u_2;

import r0.d3_2;
import r0.e1_2;

/**
 * Lazy list item that renders the sheet title. $$dirty is the parent's dirty mask, kept so the
 * title's change slot can be forwarded.
 */
public final class NotificationTitleItem extends s_2 implements q_2 {
    public final String $title;
    public final int $$dirty;

    public NotificationTitleItem(String str, int dirty) {
        super(3);
        this.$title = str;
        this.$$dirty = dirty;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((e_2) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(e_2 item, Composer $composer, int $changed) {
        r_2.j(item, "$this$item");
        // 81 covers the changed bits for this item's scope parameters. 16 means nothing changed,
        // so the body is skipped when the composer allows it.
        if (($changed & 81) == 16 && $composer.k()) {
            $composer.K();
            return;
        }
        if (ComposerKt.M()) {
            ComposerKt.X(-27518134, $changed, -1, "com.dornerio.tbapp.mentorship.presentation.common.bottomSheets.MentorshipNotificationDetailBottomSheetUI.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MentorshipNotificationDetailBottomSheet.kt:79)");
        }
        // Fills the width, wraps the height, and adds 20 of top padding only. Mask 13 leaves every
        // side but the top at its default.
        Modifier modifierM = PaddingKt.m(SizeKt.z(SizeKt.h(Modifier.b_4, 0.0f, 1, null), null, false, 3, null), 0.0f, h_2.l(20), 0.0f, 0.0f, 13, null);
        u_2 bodyLargeEmphasis = TypographyKt.getBodyLargeEmphasis();
        e1_2 materialTheme = e1_2.a;
        int themeFlags = e1_2.b;
        long textColor = materialTheme.a($composer, themeFlags).i();
        // The title's slot (dirty & 14) is already in position 0, which is Text's first parameter,
        // so it passes through unshifted. 48 marks the modifier as unchanged.
        d3_2.b(this.$title, modifierM, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLargeEmphasis, $composer, 48 | (this.$$dirty & 14), 0, 65528);
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
    }
}
