/*
 * Draws the notification detail as an item of the bottom sheet's LazyColumn, rendering it as HTML
 * text through HtmlTextTB. The item keeps the detail string and the sheet's change flags from when
 * the list content is built, and its invoke runs whenever the list composes the item. The text
 * uses the theme's on-surface color, and links get the secondary-variant color plus an underline.
 */
package mentorship.notification;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.SpanStyle;

import app.ui.theme.TypographyKt;

import composeui.ColorValues;
import composeui.LayoutValues;
import composeui.OfferCardValues;
import composeui.PitchValues;
import composeui.TextValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.components.TextViewsKt;

public final class NotificationContentItem extends Lambda implements Function3 {
    public final String $notificationDetail;
    /**
     * Change flags of the enclosing sheet; only the detail's slot, bits 4–6, is read here.
     */
    public final int $$dirty;

    public NotificationContentItem(String str, int dirty) {
        super(3);
        this.$notificationDetail = str;
        this.$$dirty = dirty;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Mask 81 covers bits 0, 4 and 6. The item is skipped when, of those, only bit 4 is set
        // and the composer allows skipping.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(943240513, $changed, -1, "com.dornerio.tbapp.mentorship.presentation.common.bottomSheets.MentorshipNotificationDetailBottomSheetUI.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MentorshipNotificationDetailBottomSheet.kt:91)");
        }
        // Full width and wrapped height, with a top padding of 8 that separates the detail from
        // the title.
        Modifier modifierM = LayoutValues.padding(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), Alignment.Companion.getCenterVertically(), false), 0.0f, 8, 0.0f, 0.0f);
        TextStyle bodyStyle = TypographyKt.getBodyMedium();
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeFlags = MaterialTheme.$stable;
        TextStyle coloredBodyStyle = PitchValues.withColor(bodyStyle, ColorValues.onSurface(materialTheme.getColors($composer, themeFlags)));
        // Style applied to links inside the HTML text
        SpanStyle linkStyle = TextValues.spanStyle(ColorValues.secondaryVariant(materialTheme.getColors($composer, themeFlags))).merge(OfferCardValues.underlineSpanStyle());
        // (dirty >> 3) & 14 moves the detail's slot from bits 4–6 down to bits 1–3, the first
        // argument's slot; for example, a detail-changed value of 32 becomes 4. The 48 fills the
        // modifier's slot.
        TextViewsKt.HtmlTextTB(this.$notificationDetail, modifierM, coloredBodyStyle, false, 0, 0, 0, null, null, 0L, 0, linkStyle, null, 0L, null, false, 0L, null, null, $composer, ((this.$$dirty >> 3) & 14) | 48, 0, 522232);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
