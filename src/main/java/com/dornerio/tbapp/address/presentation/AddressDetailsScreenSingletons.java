/*
 * Holds one shared Compose lambda for each content body of the address details screen. Each static
 * field wraps the INSTANCE of a content class through ComposableLambdaKt.composableLambdaInstance,
 * and each getter returns that field. The Function3 fields take a LazyItemScope receiver, so they
 * fit lazy list item bodies, while the Function2 fields take only a Composer and the changed
 * flags. Static initializers run top to bottom when the class loads, so INSTANCE exists first and
 * each wrapper is created once at load time. FieldGroupContent reads PlaceholderLambda10 and
 * PlaceholderLambda11 through INSTANCE when it runs, not while this class is loading.
 */
package com.dornerio.tbapp.address.presentation;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/* compiled from: AddressDetailsScreen.kt */
public final class AddressDetailsScreenSingletons {
    /**
     * The getters are instance methods, so callers such as FieldGroupContent reach the lambdas
     * through this reference.
     */
    public static final AddressDetailsScreenSingletons INSTANCE = new AddressDetailsScreenSingletons();
    /**
     * Each key passed to ComposableLambdaKt.composableLambdaInstance must equal the key that the wrapped body passes to ComposerKt.traceEventStart.
     * For example, -1093106766 appears both here and in SpacerItemContent, so change both
     * together.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> SpacerItemLambda = (Function3) ComposableLambdaKt.composableLambdaInstance(-1093106766, false, SpacerItemContent.INSTANCE);
    /**
     * Every field from here down follows the rule stated for SpacerItemLambda. Each key is
     * distinct from every other key in this class, and each wrapped body is its class's shared
     * INSTANCE rather than a new object.
     */
    public static Function2<Composer, Integer, Unit> FullNameLabelLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(1280189541, false, FullNameLabelContent.INSTANCE);
    /**
     * The label wrappers up to StateLabelLambda each wrap a body that draws one row of field-title
     * text.
     */
    public static Function2<Composer, Integer, Unit> MobileNumberLabelLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(714244316, false, MobileNumberLabelContent.INSTANCE);
    public static Function2<Composer, Integer, Unit> EmailLabelLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(792365405, false, EmailLabelContent.INSTANCE);
    public static Function2<Composer, Integer, Unit> AddressLineLabelLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-1987449143, false, AddressLineLabelContent.INSTANCE);
    public static Function2<Composer, Integer, Unit> AreaLabelLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-648721614, false, AreaLabelContent.INSTANCE);
    public static Function2<Composer, Integer, Unit> LandmarkLabelLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(1834678481, false, LandmarkLabelContent.INSTANCE);
    public static Function2<Composer, Integer, Unit> CityLabelLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(23111280, false, CityLabelContent.INSTANCE);
    public static Function2<Composer, Integer, Unit> StateLabelLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-1788455921, false, StateLabelContent.INSTANCE);
    /**
     * PlaceholderLambda10 and PlaceholderLambda11 wrap bodies that emit nothing, and
     * FieldGroupContent passes them as the content of its two TbAppShimmer.Shimmer calls.
     */
    public static Function2<Composer, Integer, Unit> PlaceholderLambda10 = (Function2) ComposableLambdaKt.composableLambdaInstance(-2089995631, false, PlaceholderContent10.INSTANCE);
    public static Function2<Composer, Integer, Unit> PlaceholderLambda11 = (Function2) ComposableLambdaKt.composableLambdaInstance(-300514232, false, PlaceholderContent11.INSTANCE);
    /**
     * This is the second lazy item body besides SpacerItemLambda, and its Function3 shape matches
     * FieldGroupContent.invoke(LazyItemScope, Composer, int).
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> FieldGroupLambda = (Function3) ComposableLambdaKt.composableLambdaInstance(-53881965, false, FieldGroupContent.INSTANCE);
    /**
     * PlaceholderLambda13 through PlaceholderLambda22 each wrap a body that, like
     * PlaceholderContent10, only opens and closes a trace event.
     */
    public static Function2<Composer, Integer, Unit> PlaceholderLambda13 = (Function2) ComposableLambdaKt.composableLambdaInstance(1341233843, false, PlaceholderContent13.INSTANCE);
    public static Function2<Composer, Integer, Unit> PlaceholderLambda14 = (Function2) ComposableLambdaKt.composableLambdaInstance(-351712932, false, PlaceholderContent14.INSTANCE);
    public static Function2<Composer, Integer, Unit> PlaceholderLambda15 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1874753083, false, PlaceholderContent15.INSTANCE);
    public static Function2<Composer, Integer, Unit> PlaceholderLambda16 = (Function2) ComposableLambdaKt.composableLambdaInstance(1935268964, false, PlaceholderContent16.INSTANCE);
    public static Function2<Composer, Integer, Unit> PlaceholderLambda17 = (Function2) ComposableLambdaKt.composableLambdaInstance(-744711877, false, PlaceholderContent17.INSTANCE);
    public static Function2<Composer, Integer, Unit> PlaceholderLambda18 = (Function2) ComposableLambdaKt.composableLambdaInstance(2027215268, false, PlaceholderContent18.INSTANCE);
    public static Function2<Composer, Integer, Unit> PlaceholderLambda19 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1137710822, false, PlaceholderContent19.INSTANCE);
    public static Function2<Composer, Integer, Unit> PlaceholderLambda20 = (Function2) ComposableLambdaKt.composableLambdaInstance(120983222, false, PlaceholderContent20.INSTANCE);
    public static Function2<Composer, Integer, Unit> PlaceholderLambda21 = (Function2) ComposableLambdaKt.composableLambdaInstance(1876395264, false, PlaceholderContent21.INSTANCE);
    public static Function2<Composer, Integer, Unit> PlaceholderLambda22 = (Function2) ComposableLambdaKt.composableLambdaInstance(794862377, false, PlaceholderContent22.INSTANCE);

    /**
     * The class has no instance fields, so any extra instance built with this constructor sees the
     * same static lambdas as INSTANCE.
     */
    public AddressDetailsScreenSingletons() {
    }

    /**
     * Each getter reads the static field at call time, so it returns whatever value the public
     * field holds at that moment.
     */
    public final Function3<LazyItemScope, Composer, Integer, Unit> getSpacerItemLambda() {
        return SpacerItemLambda;
    }

    /**
     * FieldGroupContent uses this for the content of its first shimmer, and getPlaceholderLambda11
     * for the second.
     */
    public final Function2<Composer, Integer, Unit> getPlaceholderLambda10() {
        return PlaceholderLambda10;
    }

    public final Function2<Composer, Integer, Unit> getPlaceholderLambda11() {
        return PlaceholderLambda11;
    }

    /**
     * This getter is typed as Function3, so the result can be passed where a LazyItemScope item
     * body is expected.
     */
    public final Function3<LazyItemScope, Composer, Integer, Unit> getFieldGroupLambda() {
        return FieldGroupLambda;
    }

    public final Function2<Composer, Integer, Unit> getPlaceholderLambda13() {
        return PlaceholderLambda13;
    }

    public final Function2<Composer, Integer, Unit> getPlaceholderLambda14() {
        return PlaceholderLambda14;
    }

    public final Function2<Composer, Integer, Unit> getPlaceholderLambda15() {
        return PlaceholderLambda15;
    }

    public final Function2<Composer, Integer, Unit> getPlaceholderLambda16() {
        return PlaceholderLambda16;
    }

    public final Function2<Composer, Integer, Unit> getPlaceholderLambda17() {
        return PlaceholderLambda17;
    }

    public final Function2<Composer, Integer, Unit> getPlaceholderLambda18() {
        return PlaceholderLambda18;
    }

    public final Function2<Composer, Integer, Unit> getPlaceholderLambda19() {
        return PlaceholderLambda19;
    }

    /**
     * The label getters are interleaved with the placeholder getters. Method order has no effect;
     * only the order of the field initializers matters at load time.
     */
    public final Function2<Composer, Integer, Unit> getFullNameLabelLambda() {
        return FullNameLabelLambda;
    }

    public final Function2<Composer, Integer, Unit> getPlaceholderLambda20() {
        return PlaceholderLambda20;
    }

    public final Function2<Composer, Integer, Unit> getPlaceholderLambda21() {
        return PlaceholderLambda21;
    }

    public final Function2<Composer, Integer, Unit> getPlaceholderLambda22() {
        return PlaceholderLambda22;
    }

    public final Function2<Composer, Integer, Unit> getMobileNumberLabelLambda() {
        return MobileNumberLabelLambda;
    }

    public final Function2<Composer, Integer, Unit> getEmailLabelLambda() {
        return EmailLabelLambda;
    }

    public final Function2<Composer, Integer, Unit> getAddressLineLabelLambda() {
        return AddressLineLabelLambda;
    }

    public final Function2<Composer, Integer, Unit> getAreaLabelLambda() {
        return AreaLabelLambda;
    }

    public final Function2<Composer, Integer, Unit> getLandmarkLabelLambda() {
        return LandmarkLabelLambda;
    }

    public final Function2<Composer, Integer, Unit> getCityLabelLambda() {
        return CityLabelLambda;
    }

    public final Function2<Composer, Integer, Unit> getStateLabelLambda() {
        return StateLabelLambda;
    }
}
