/*
 * Draws the notification title as an item of the bottom sheet's LazyColumn, as a single text in
 * the emphasized large body style and the theme's on-surface color. The item keeps the title
 * string and the sheet's change flags from when the list content is built, and it uses them
 * whenever the list composes the item.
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

import app.ui.theme.TypographyKt;

import composeui.ColorValues;
import composeui.LayoutValues;
import composeui.MaterialValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationTitleItem extends Lambda implements Function3 {
    public final String $title;
    /**
     * Change flags of the enclosing sheet; the title's slot is bits 1–3.
     */
    public final int $$dirty;

    public NotificationTitleItem(String str, int dirty) {
        super(3);
        this.$title = str;
        this.$$dirty = dirty;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Under mask 81 the item is skipped when bit 4 is set, bits 0 and 6 are clear, and the
        // composer allows skipping.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-27518134, $changed, -1, "com.dornerio.tbapp.mentorship.presentation.common.bottomSheets.MentorshipNotificationDetailBottomSheetUI.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MentorshipNotificationDetailBottomSheet.kt:79)");
        }
        // A top padding of 20 separates the title from the sticky header above it.
        Modifier modifierM = LayoutValues.padding(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), Alignment.Companion.getCenterVertically(), false), 0.0f, 20, 0.0f, 0.0f);
        TextStyle bodyLargeEmphasis = TypographyKt.getBodyLargeEmphasis();
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeFlags = MaterialTheme.$stable;
        long textColor = ColorValues.onSurface(materialTheme.getColors($composer, themeFlags));
        // The title already occupies bits 1–3, so dirty & 14 passes its slot to the text's first
        // argument without shifting; for example, 4 (title changed) stays 4. The 48 fills the
        // modifier's slot.
        MaterialValues.text(this.$title, modifierM, textColor, bodyLargeEmphasis, $composer, 48 | (this.$$dirty & 14));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
