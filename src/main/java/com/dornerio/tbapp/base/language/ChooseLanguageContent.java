/*
 * Compose content function that the bottom sheet sets on its ComposeView. It draws the language
 * list content inside the app theme and passes on the languages, the selected language and the
 * sheet. The generic invoke unboxes the composer and the change flags, runs the typed invoke and
 * returns Unit.
 */
package com.dornerio.tbapp.base.language;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.BaseThemeKt;

public final class ChooseLanguageContent extends Lambda implements Function2 {

    public final List<String> languages;

    public final String selectedLanguage;

    public final ChooseLanguageStringBottomSheet sheet;

    public ChooseLanguageContent(List<String> list, String str, ChooseLanguageStringBottomSheet chooseLanguageStringBottomSheet) {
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
        // When the change flags report no changed input and the composer allows skipping, the
        // whole group is skipped instead of being rebuilt.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-933773895, changed, -1, "com.dornerio.tbapp.base.language.ChooseLanguageStringBottomSheet.onViewCreated.<anonymous>.<anonymous> (ChooseLanguageStringBottomSheet.kt:72)");
            }
            // The theme receives a remembered composable lambda built around
            // ChooseLanguageListContent, under the same key that class reports to tracing, so the
            // list is drawn inside the app theme.
            BaseThemeKt.TbAppTheme((Function2) ComposableLambdaKt.composableLambda(composer, 1063381078, true, new ChooseLanguageListContent(this.languages, this.selectedLanguage, this.sheet)), composer, 6);
            // Ending the trace matches the start above and happens only while tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
