/*
 * Picks the accordion arrow drawable for a composable: an up arrow when open and a down arrow when
 * closed, in a dark or light variant that follows the current theme.
 */
package app.widgets;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dornerio.tbapp.resource_module.R;

import ui.components.BackgroundsKt;

public final class AccordionIcons {

    public static final int getAccordionIcon(boolean isOpen, Composer composer, int changed) {
        int iconId;
        // The group start here must pair with composer.endReplaceableGroup() below, so every path has to reach the
        // end before returning.
        composer.startReplaceableGroup(-278958537);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-278958537, changed, -1, "com.dornerio.tbapp.base.ui.widgets.getAccordionIcon (ComposeAccessibility.kt:7)");
        }
        // The theme is read through the composer, so this must be called during composition. For
        // example, isOpen true on a light theme yields the up-light icon.
        boolean isDarkTheme = BackgroundsKt.isDarkMode(composer, 0);
        if (isDarkTheme) {
            if (isOpen) {
                iconId = R.drawable.ic_accordion_up_dark;
            } else {
                iconId = R.drawable.ic_accordion_down_dark;
            }
        } else {
            if (isOpen) {
                iconId = R.drawable.ic_accordion_up_light;
            } else {
                iconId = R.drawable.ic_accordion_down_light;
            }
        }
        // traceEventEnd runs under the same check as traceEventStart, which keeps trace start and
        // end balanced.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return iconId;
    }
}
