/*
 * Publishes the search-icon body. Static initialization creates INSTANCE and wraps
 * SearchFieldsLambda.INSTANCE with composableLambdaInstance under key -1309233598, untracked, into
 * searchFieldLambda. The field is public and not final, so getSearchFieldLambda returns whatever
 * value was last stored there.
 */
package com.dornerio.ui_kit.components;

/* compiled from: SearchFields.kt */
public final class ComposableSingletons$SearchFieldsKt {
    public static final ComposableSingletons$SearchFieldsKt INSTANCE;
    public static kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> searchFieldLambda;

    public ComposableSingletons$SearchFieldsKt() {
    }

    public final kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> getSearchFieldLambda() {
        return searchFieldLambda;
    }
    static {
        ComposableSingletons$SearchFieldsKt composableSingletons$searchfieldskt = new ComposableSingletons$SearchFieldsKt();
        INSTANCE = composableSingletons$searchfieldskt;
        searchFieldLambda = ((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1309233598, false, SearchFieldsLambda.INSTANCE));
    }
}
