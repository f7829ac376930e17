/*
 * Compose content run inside the theme. It renders the language chooser component with the
 * languages and the selected language, and gives it two callbacks bound to the sheet: one for a
 * chosen language and one for dismissal. The generic invoke casts its arguments and returns Unit,
 * and the typed invoke does the work.
 */
package com.dornerio.tbapp.base.language;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ui.language2.ChooseLanguageComponentKt;

public final class ChooseLanguageListContent extends Lambda implements Function2 {

    public final List<String> languages;

    public final String selectedLanguage;

    public final ChooseLanguageStringBottomSheet sheet;

    public ChooseLanguageListContent(List<String> list, String str, ChooseLanguageStringBottomSheet chooseLanguageStringBottomSheet) {
        super(2);
        this.languages = list;
        this.selectedLanguage = str;
        this.sheet = chooseLanguageStringBottomSheet;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips the group only when the flags report unchanged inputs and the composer allows
        // skipping.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1063381078, changed, -1, "com.dornerio.tbapp.base.language.ChooseLanguageStringBottomSheet.onViewCreated.<anonymous>.<anonymous>.<anonymous> (ChooseLanguageStringBottomSheet.kt:73)");
            }
            // LanguageSelectedHandler sends the choice as a fragment result and dismisses;
            // DismissHandler only dismisses, so closing without a choice sets no result.
            ChooseLanguageComponentKt.ChooseLanguageComponent(this.languages, this.selectedLanguage, new LanguageSelectedHandler(this.sheet), new DismissHandler(this.sheet), composer, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
