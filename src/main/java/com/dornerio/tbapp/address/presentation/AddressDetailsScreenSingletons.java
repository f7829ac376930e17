package com.dornerio.tbapp.address.presentation;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import g0.e_2;

import g1.c_2;

import lz0.p_2;
import lz0.q_2;

/* compiled from: AddressDetailsScreen.kt */
public final class AddressDetailsScreenSingletons {
    /**
     * Holds one wrapped lambda per content singleton. The fields are created once at class
     * initialisation and shared by every caller.
     */
    public static final AddressDetailsScreenSingletons INSTANCE = new AddressDetailsScreenSingletons();
    /**
     * Each key passed to c_2.c must equal the key that the wrapped body passes to ComposerKt.X.
     * For example, -1093106766 appears both here and in SpacerItemContent, so change both
     * together.
     */
    public static q_2<e_2, Composer, Integer, Unit> SpacerItemLambda = (q_2) c_2.c(-1093106766, false, SpacerItemContent.INSTANCE);
    /**
     * The false argument is the same for every entry; only the key and the body differ between
     * fields.
     */
    public static p_2<Composer, Integer, Unit> FullNameLabelLambda = (p_2) c_2.c(1280189541, false, FullNameLabelContent.INSTANCE);
    public static p_2<Composer, Integer, Unit> MobileNumberLabelLambda = (p_2) c_2.c(714244316, false, MobileNumberLabelContent.INSTANCE);
    public static p_2<Composer, Integer, Unit> EmailLabelLambda = (p_2) c_2.c(792365405, false, EmailLabelContent.INSTANCE);
    public static p_2<Composer, Integer, Unit> AddressLineLabelLambda = (p_2) c_2.c(-1987449143, false, AddressLineLabelContent.INSTANCE);
    public static p_2<Composer, Integer, Unit> AreaLabelLambda = (p_2) c_2.c(-648721614, false, AreaLabelContent.INSTANCE);
    public static p_2<Composer, Integer, Unit> LandmarkLabelLambda = (p_2) c_2.c(1834678481, false, LandmarkLabelContent.INSTANCE);
    public static p_2<Composer, Integer, Unit> CityLabelLambda = (p_2) c_2.c(23111280, false, CityLabelContent.INSTANCE);
    public static p_2<Composer, Integer, Unit> StateLabelLambda = (p_2) c_2.c(-1788455921, false, StateLabelContent.INSTANCE);
    /**
     * The placeholder keys follow the same rule: -2089995631 must match the key in
     * PlaceholderContent10.
     */
    public static p_2<Composer, Integer, Unit> PlaceholderLambda10 = (p_2) c_2.c(-2089995631, false, PlaceholderContent10.INSTANCE);
    public static p_2<Composer, Integer, Unit> PlaceholderLambda11 = (p_2) c_2.c(-300514232, false, PlaceholderContent11.INSTANCE);
    /**
     * This field and SpacerItemLambda take three arguments including the item scope; the rest take
     * two.
     */
    public static q_2<e_2, Composer, Integer, Unit> FieldGroupLambda = (q_2) c_2.c(-53881965, false, FieldGroupContent.INSTANCE);
    public static p_2<Composer, Integer, Unit> PlaceholderLambda13 = (p_2) c_2.c(1341233843, false, PlaceholderContent13.INSTANCE);
    public static p_2<Composer, Integer, Unit> PlaceholderLambda14 = (p_2) c_2.c(-351712932, false, PlaceholderContent14.INSTANCE);
    public static p_2<Composer, Integer, Unit> PlaceholderLambda15 = (p_2) c_2.c(-1874753083, false, PlaceholderContent15.INSTANCE);
    public static p_2<Composer, Integer, Unit> PlaceholderLambda16 = (p_2) c_2.c(1935268964, false, PlaceholderContent16.INSTANCE);
    public static p_2<Composer, Integer, Unit> PlaceholderLambda17 = (p_2) c_2.c(-744711877, false, PlaceholderContent17.INSTANCE);
    public static p_2<Composer, Integer, Unit> PlaceholderLambda18 = (p_2) c_2.c(2027215268, false, PlaceholderContent18.INSTANCE);
    public static p_2<Composer, Integer, Unit> PlaceholderLambda19 = (p_2) c_2.c(-1137710822, false, PlaceholderContent19.INSTANCE);
    public static p_2<Composer, Integer, Unit> PlaceholderLambda20 = (p_2) c_2.c(120983222, false, PlaceholderContent20.INSTANCE);
    public static p_2<Composer, Integer, Unit> PlaceholderLambda21 = (p_2) c_2.c(1876395264, false, PlaceholderContent21.INSTANCE);
    /**
     * All wrapped bodies are stateless singletons, so sharing these fields across calls keeps no
     * per-call data.
     */
    public static p_2<Composer, Integer, Unit> PlaceholderLambda22 = (p_2) c_2.c(794862377, false, PlaceholderContent22.INSTANCE);

    public AddressDetailsScreenSingletons() {
    }

    /**
     * The getters return the static fields directly. The fields are public and not final, so a
     * reassignment is seen by every later caller.
     */
    public final q_2<e_2, Composer, Integer, Unit> getSpacerItemLambda() {
        return SpacerItemLambda;
    }

    /**
     * FieldGroupContent reads this getter for the content of its first shimmer.
     */
    public final p_2<Composer, Integer, Unit> getPlaceholderLambda10() {
        return PlaceholderLambda10;
    }

    /**
     * FieldGroupContent reads this getter for the content of its second shimmer.
     */
    public final p_2<Composer, Integer, Unit> getPlaceholderLambda11() {
        return PlaceholderLambda11;
    }

    public final q_2<e_2, Composer, Integer, Unit> getFieldGroupLambda() {
        return FieldGroupLambda;
    }

    public final p_2<Composer, Integer, Unit> getPlaceholderLambda13() {
        return PlaceholderLambda13;
    }

    public final p_2<Composer, Integer, Unit> getPlaceholderLambda14() {
        return PlaceholderLambda14;
    }

    public final p_2<Composer, Integer, Unit> getPlaceholderLambda15() {
        return PlaceholderLambda15;
    }

    public final p_2<Composer, Integer, Unit> getPlaceholderLambda16() {
        return PlaceholderLambda16;
    }

    public final p_2<Composer, Integer, Unit> getPlaceholderLambda17() {
        return PlaceholderLambda17;
    }

    public final p_2<Composer, Integer, Unit> getPlaceholderLambda18() {
        return PlaceholderLambda18;
    }

    public final p_2<Composer, Integer, Unit> getPlaceholderLambda19() {
        return PlaceholderLambda19;
    }

    public final p_2<Composer, Integer, Unit> getFullNameLabelLambda() {
        return FullNameLabelLambda;
    }

    public final p_2<Composer, Integer, Unit> getPlaceholderLambda20() {
        return PlaceholderLambda20;
    }

    public final p_2<Composer, Integer, Unit> getPlaceholderLambda21() {
        return PlaceholderLambda21;
    }

    public final p_2<Composer, Integer, Unit> getPlaceholderLambda22() {
        return PlaceholderLambda22;
    }

    public final p_2<Composer, Integer, Unit> getMobileNumberLabelLambda() {
        return MobileNumberLabelLambda;
    }

    public final p_2<Composer, Integer, Unit> getEmailLabelLambda() {
        return EmailLabelLambda;
    }

    public final p_2<Composer, Integer, Unit> getAddressLineLabelLambda() {
        return AddressLineLabelLambda;
    }

    public final p_2<Composer, Integer, Unit> getAreaLabelLambda() {
        return AreaLabelLambda;
    }

    public final p_2<Composer, Integer, Unit> getLandmarkLabelLambda() {
        return LandmarkLabelLambda;
    }

    public final p_2<Composer, Integer, Unit> getCityLabelLambda() {
        return CityLabelLambda;
    }

    public final p_2<Composer, Integer, Unit> getStateLabelLambda() {
        return StateLabelLambda;
    }
}
