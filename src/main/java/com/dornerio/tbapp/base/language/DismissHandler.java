/*
 * Zero-argument callback given to the language chooser; it dismisses the sheet it holds without
 * setting any fragment result, and invoke returns Unit.
 */
package com.dornerio.tbapp.base.language;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissHandler extends Lambda implements Function0 {

    public final ChooseLanguageStringBottomSheet sheet;

    public DismissHandler(ChooseLanguageStringBottomSheet chooseLanguageStringBottomSheet) {
        super(0);
        this.sheet = chooseLanguageStringBottomSheet;
    }

    @Override
    public Object invoke() {
        dismissSheet();
        return Unit.INSTANCE;
    }

    public final void dismissSheet() {
        this.sheet.dismiss();
    }
}
