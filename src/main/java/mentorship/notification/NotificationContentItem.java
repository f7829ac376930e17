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

import n2.o_2;
import n2.u_2;

import r0.e1_2;

import ui.components.TextViewsKt;

import y2.k_2;

/**
 * Lazy list item that renders the notification detail as HTML text. $$dirty is the parent's dirty
 * mask.
 */
public final class NotificationContentItem extends s_2 implements q_2 {
    public final String $notificationDetail;
    public final int $$dirty;

    public NotificationContentItem(String str, int dirty) {
        super(3);
        this.$notificationDetail = str;
        this.$$dirty = dirty;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((e_2) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(e_2 item, Composer $composer, int $changed) {
        r_2.j(item, "$this$item");
        // Same skip rule as the title item: 16 under mask 81 means unchanged, and skipping only
        // happens when allowed.
        if (($changed & 81) == 16 && $composer.k()) {
            $composer.K();
            return;
        }
        if (ComposerKt.M()) {
            ComposerKt.X(943240513, $changed, -1, "com.dornerio.tbapp.mentorship.presentation.common.bottomSheets.MentorshipNotificationDetailBottomSheetUI.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MentorshipNotificationDetailBottomSheet.kt:91)");
        }
        // Only the top padding of 8 is applied, keeping the detail text close under the title.
        Modifier modifierM = PaddingKt.m(SizeKt.z(SizeKt.h(Modifier.b_4, 0.0f, 1, null), null, false, 3, null), 0.0f, h_2.l(8), 0.0f, 0.0f, 13, null);
        u_2 bodyStyle = TypographyKt.getBodyMedium();
        e1_2 materialTheme = e1_2.a;
        int themeFlags = e1_2.b;
        // The body style is copied with only its colour replaced by the theme colour. The default
        // mask keeps every other field of bodyStyle.
        u_2 coloredBodyStyle = u_2.g(bodyStyle, materialTheme.a($composer, themeFlags).i(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777214, null);
        // Style applied to links inside the HTML text
        o_2 linkStyle = new o_2(materialTheme.a($composer, themeFlags).m(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, k_2.b.d(), null, null, null, 61438, null);
        // Shifting right by 3 moves notificationDetail's slot (112) down to 14, the slot of
        // HtmlText's first parameter. For example, 32 >> 3 = 4, which means "changed".
        TextViewsKt.HtmlText(this.$notificationDetail, modifierM, coloredBodyStyle, false, 0, 0, 0, null, null, 0L, 0, linkStyle, null, 0L, null, false, 0L, null, null, $composer, ((this.$$dirty >> 3) & 14) | 48, 0, 522232);
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
    }
}
