/*
 * Holds five shared composable lambdas, one per shimmer slot, each made once when the class loads
 * and reached through a getter on INSTANCE. All five wrap the same EmptyShimmerContent, so they
 * differ only in the integer key each passes to composableLambdaInstance. Every one of them emits
 * nothing; at most it skips to the end of its group.
 */
package com.dornerio.tbapp.tb_super.beldaRix.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The content lambdas of the lessons loading skeleton (app.beldarix.ui.BeldaRixComposables): each
 * placeholder is a bare shimmer, so every content draws nothing on top of it.
 */
public final class ComposableSingletons$BeldaRixComposablesKt {
    /**
     * The single instance the getters are called on; the fields it returns are static.
     */
    public static final ComposableSingletons$BeldaRixComposablesKt INSTANCE = new ComposableSingletons$BeldaRixComposablesKt();

    /**
     * The fields are static and not final, so each getter returns whatever the field holds at the
     * time of the call.
     */
    public static Function2<Composer, Integer, Unit> headingShimmer = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1187311426, false, EmptyShimmerContent.INSTANCE);
    public static Function2<Composer, Integer, Unit> firstLineShimmer = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1603563755, false, EmptyShimmerContent.INSTANCE);
    public static Function2<Composer, Integer, Unit> secondLineShimmer = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1224614164, false, EmptyShimmerContent.INSTANCE);
    public static Function2<Composer, Integer, Unit> thirdLineShimmer = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-242175213, false, EmptyShimmerContent.INSTANCE);
    public static Function2<Composer, Integer, Unit> thumbnailShimmer = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1708964590, false, EmptyShimmerContent.INSTANCE);

    public final Function2<Composer, Integer, Unit> getHeadingShimmer() {
        return headingShimmer;
    }

    public final Function2<Composer, Integer, Unit> getFirstLineShimmer() {
        return firstLineShimmer;
    }

    public final Function2<Composer, Integer, Unit> getSecondLineShimmer() {
        return secondLineShimmer;
    }

    public final Function2<Composer, Integer, Unit> getThirdLineShimmer() {
        return thirdLineShimmer;
    }

    public final Function2<Composer, Integer, Unit> getThumbnailShimmer() {
        return thumbnailShimmer;
    }

    /** A shimmer placeholder's content: nothing, the shimmer itself is the placeholder. */
    public static final class EmptyShimmerContent extends Lambda implements Function2 {
        /**
         * It keeps no state, so one shared instance serves all five fields.
         */
        public static final EmptyShimmerContent INSTANCE = new EmptyShimmerContent();

        public EmptyShimmerContent() {
            // Arity 2: invoke takes the composer and the changed flags.
            super(2);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            Composer c = (Composer) composer;
            // Skippable when unchanged, as an empty composable lambda is.
            if ((((Number) changed).intValue() & 11) == 2 && c.getSkipping()) {
                c.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
