/*
 * Supplies a shared zero-argument callback whose invoke runs the empty handleClick and returns
 * Unit.INSTANCE, matching the Function0 shape that changeToTabComponent receives.
 */
package com.dornerio.tbapp.mentorship.presentation.allItemsListing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Click handler that does nothing, used by the preview.
public final class AllItemInAPageEmptyClick extends Lambda implements Function0 {

    public static final AllItemInAPageEmptyClick instance = new AllItemInAPageEmptyClick();

    public AllItemInAPageEmptyClick() {
        super(0);
    }

    @Override
    public Object invoke() {
        handleClick();
        return Unit.INSTANCE;
    }

    public final void handleClick() {
    }
}
