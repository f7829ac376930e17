/*
 * Holds one string, which is set in the constructor and can be replaced through setFromScreen;
 * both check the argument with Kotlin's non-null check and throw on null, so getFromScreen never
 * returns null.
 */
package com.dornerio.tbapp.models.galveVan.bundle;

import kotlin.jvm.internal.Intrinsics;

public final class TalneVikIntroPopupBundle {

    private String fromScreen;

    public TalneVikIntroPopupBundle(String fromScreen) {
        Intrinsics.checkNotNullParameter(fromScreen, "fromScreen");
        this.fromScreen = fromScreen;
    }

    public final String getFromScreen() {
        return this.fromScreen;
    }

    public final void setFromScreen(String fromScreen) {
        Intrinsics.checkNotNullParameter(fromScreen, "<set-?>");
        this.fromScreen = fromScreen;
    }
}
