/*
 * Publishes the two card bodies. Static initialization creates INSTANCE, then wraps
 * CardsUpdateLambda.INSTANCE as cardUpdateLambda with key -2045210278 and
 * CardsUploadLambda.INSTANCE as cardUploadLambda with key -758727973, both untracked. Each key
 * matches the trace key inside its own body, so the two keys are distinct.
 */
package com.dornerio.ui_kit.components;

/* compiled from: Cards.kt */
public final class ComposableSingletons$CardsKt {
    public static final ComposableSingletons$CardsKt INSTANCE;
    public static kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> cardUpdateLambda;
    public static kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> cardUploadLambda;

    public ComposableSingletons$CardsKt() {
    }
    static {
        ComposableSingletons$CardsKt composableSingletons$cardskt = new ComposableSingletons$CardsKt();
        INSTANCE = composableSingletons$cardskt;
        cardUpdateLambda = ((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2045210278, false, CardsUpdateLambda.INSTANCE));
        cardUploadLambda = ((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-758727973, false, CardsUploadLambda.INSTANCE));
    }
}
