/*
 * Fills the picker's LazyColumn with one item per language. Each item is composed by
 * LanguageItemsContent with the same list, selection, callback and changed mask that this object
 * was built with.
 */
package ui.language2;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LanguageListContent extends Lambda implements Function1 {
    public final int $changedFlags;
    public final List<String> $languages;
    public final Function1<String, Unit> $onSelected;
    public final String $selectedLanguage;

    public LanguageListContent(List<String> list, String str, int i, Function1<? super String, Unit> function1) {
        super(1);
        this.$languages = list;
        this.$selectedLanguage = str;
        this.$changedFlags = i;
        this.$onSelected = (Function1<String, Unit>) function1;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((LazyListScope) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(LazyListScope lazyListScope) {
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // Items are keyed by position (null key), so an item's state follows its index; an empty
        // list adds no items, leaving only the header. The composable lambda key 249790792 matches
        // the trace key inside LanguageItemsContent.
        lazyListScope.items(this.$languages.size(), null, new NoContentType(), (Function4) ComposableLambdaKt.composableLambdaInstance(249790792, true, new LanguageItemsContent(this.$languages, this.$selectedLanguage, this.$changedFlags, this.$onSelected)));
    }

    /** The items' content type, left at the default: none. */
    public static final class NoContentType extends Lambda<Object> implements Function1<Integer, Object> {
        public NoContentType() {
            super(1);
        }

        @Override
        public Object invoke(Integer index) {
            return null;
        }
    }
}
