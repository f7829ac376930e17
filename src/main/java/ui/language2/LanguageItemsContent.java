/*
 * Composes one list item for a given index: the LanguageCard for the language at that position,
 * followed by a padded divider. LanguageListContent creates it with the picker's list, selection,
 * callback and changed mask. The lazy list then calls invoke with an item scope and an index for
 * each item it composes.
 */
package ui.language2;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutValues;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LanguageItemsContent extends Lambda implements Function4 {
    public final int $changedFlags;
    public final List<String> $languages;
    public final Function1<String, Unit> $onSelected;
    public final String $selectedLanguage;

    public LanguageItemsContent(List<String> languages, String selectedLanguage, int changedFlags, Function1<? super String, Unit> onSelected) {
        super(4);
        this.$languages = languages;
        this.$selectedLanguage = selectedLanguage;
        this.$changedFlags = changedFlags;
        this.$onSelected = (Function1<String, Unit>) onSelected;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope lazyItemScope, int index, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
        // Only the index slot (mask 112) is filled in here. When the caller left it at 0,
        // changed(index) sets 32 for a new index or 16 for the same one. The item is skipped only
        // when the flags masked by 721 equal 144 and the composer is skipping.
        if ((((changed & 112) == 0 ? (composer.changed(index) ? 32 : 16) | changed : changed) & 721) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(249790792, changed, -1, "com.dornerio.tbapp.base.language.ChooseLanguageComponent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ChooseLanguageComponent.kt:81)");
            }
            Function1<String, Unit> onSelected = this.$onSelected;
            List<String> list = this.$languages;
            // changedFlags & 112 is the outer component's selectedLanguage slot, which is also
            // LanguageCard's second slot, so the row learns whether the selection changed. Its
            // other slots stay 0, and LanguageCard compares them itself. A new
            // LanguageSelectAction is built on every pass.
            ChooseLanguageComponentKt.LanguageCard(this.$languages.get(index), this.$selectedLanguage, new LanguageSelectAction(onSelected, list, index), composer, this.$changedFlags & 112);
            Modifier.Companion companion = Modifier.Companion;
            float horizontalPadding = 8;
            // 10 sets start and end only, leaving top and bottom at zero.
            // The divider keeps Material's default colour (onSurface at 12% alpha) and 1dp thickness.
            KitValues.divider(LayoutValues.padding(companion, LayoutValues.dp(horizontalPadding), 0.0f, LayoutValues.dp(horizontalPadding), 0.0f), ColorValues.copyAlpha(ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), 0.12f), LayoutValues.dp(1), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
