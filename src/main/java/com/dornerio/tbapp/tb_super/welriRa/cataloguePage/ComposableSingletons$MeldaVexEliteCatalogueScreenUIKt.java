package com.dornerio.tbapp.tb_super.welriRa.cataloguePage;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Holds the header item lambda as a single shared instance, so each composition reuses the same
 * object instead of allocating a new one.
 */
public final class ComposableSingletons$MeldaVexEliteCatalogueScreenUIKt {
    public static final ComposableSingletons$MeldaVexEliteCatalogueScreenUIKt INSTANCE = new ComposableSingletons$MeldaVexEliteCatalogueScreenUIKt();
    public static Function3<LazyItemScope, Composer, Integer, Unit> itemLambda;

    static {
        // The key -1105883165 matches the trace key used inside WelriRaCardContent. The false
        // flag means the lambda captures nothing and is never tracked for updates.
        itemLambda = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1105883165, false, WelriRaCardContent.INSTANCE);
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getItemLambda() {
        return itemLambda;
    }
}
