/*
 * Selection callback handed to each LanguageCard: it reports the language at a fixed index of the
 * list to the picker's onSelected callback.
 */
package ui.language2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LanguageSelectAction extends Lambda implements Function1 {
    public final int $index;
    public final List<String> $languages;
    public final Function1<String, Unit> $onSelected;

    public LanguageSelectAction(Function1<? super String, Unit> function1, List<String> list, int i) {
        super(1);
        this.$onSelected = (Function1<String, Unit>) function1;
        this.$languages = list;
        this.$index = i;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    /**
     * The argument is only checked for null. The value passed on is languages.get(index), which
     * LanguageItemsContent also gave the card as its language, so the two are the same string.
     */
    public final void invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        this.$onSelected.invoke(this.$languages.get(this.$index));
    }
}
