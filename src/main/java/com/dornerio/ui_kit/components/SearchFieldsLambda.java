/*
 * Draws the search-field leading icon: the ic_search_white painter with the "Search Icon"
 * description, tinted with ColorPalette.searchIconTint computed from the current MaterialTheme
 * colors. The modifier chain goes through LayoutValues.padding (4 dp first, then three zeros),
 * defaultMinSize with 18 by 18 dp, and size with 18 dp, in that order. The tint reads
 * MaterialTheme colors through the composer, so each run uses the theme in effect at that point.
 */
package com.dornerio.ui_kit.components;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;

import app.ui.theme.ColorPalette;

import composeui.LayoutValues;
import composeui.MaterialValues;

public final class SearchFieldsLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final com.dornerio.ui_kit.components.SearchFieldsLambda INSTANCE;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer $composer, int $changed) {
        // $changed 0x2 skips when the composer allows it. 0x3 or 0xA runs the body, which rebuilds
        // the modifier chain and reads the theme colors again.
        if (($changed & 0xb) == 0x2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1309233598, $changed, -1, "com.dornerio.ui_kit.components.ComposableSingletons$SearchFieldsKt.lambda-1.<anonymous> (SearchFields.kt:71)");
        }
        androidx.compose.ui.Modifier modifier = LayoutValues.padding(androidx.compose.ui.Modifier.Companion, LayoutValues.dp(4), 0.0f, 0.0f, 0.0f);
        modifier = LayoutValues.defaultMinSize(modifier, LayoutValues.dp(18), LayoutValues.dp(18));
        androidx.compose.ui.Modifier iconModifier = LayoutValues.size(modifier, LayoutValues.dp(18));
        MaterialValues.icon(
                PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_search_white, $composer, 0),
                "Search Icon",
                iconModifier,
                ColorPalette.searchIconTint(androidx.compose.material.MaterialTheme.INSTANCE.getColors($composer, androidx.compose.material.MaterialTheme.$stable)),
                $composer,
                0x1b8
        );
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
    }

    public SearchFieldsLambda() {
        super(2);
    }
    static {
        SearchFieldsLambda searchfieldslambda = new SearchFieldsLambda();
        INSTANCE = searchfieldslambda;
    }
}
