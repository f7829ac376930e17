/*
 * Holds a title string set to empty by the constructor; setTitle throws on null before assigning,
 * so getTitle never returns null.
 */
package com.dornerio.tbapp.models.offers.configs;

import kotlin.jvm.internal.Intrinsics;

public class OffersItemTitle {

    private String title;

    public OffersItemTitle() {
        this.title = "";
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

}
