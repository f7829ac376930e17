/*
 * One-argument callback given to the language chooser. The generic invoke casts its argument to
 * String, and the typed invoke passes it to the sheet, which sets the result and dismisses only
 * while the fragment is added.
 */
package com.dornerio.tbapp.base.language;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LanguageSelectedHandler extends Lambda implements Function1 {

    public final ChooseLanguageStringBottomSheet sheet;

    public LanguageSelectedHandler(ChooseLanguageStringBottomSheet chooseLanguageStringBottomSheet) {
        super(1);
        this.sheet = chooseLanguageStringBottomSheet;
    }

    @Override
    public Object invoke(Object language) {
        // A non-String argument fails here with ClassCastException, while null passes the cast.
        invoke((String) language);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
        ChooseLanguageStringBottomSheet.dispatchLanguageSelected(this.sheet, str);
    }
}
