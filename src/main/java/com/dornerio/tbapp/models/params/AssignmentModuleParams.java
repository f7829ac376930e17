/*
 * Carries one SelvoLiaModuleBundle, a new one per instance, so getModule never returns null;
 * setModule throws on null and otherwise replaces the stored bundle.
 */
package com.dornerio.tbapp.models.params;

import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;

import kotlin.jvm.internal.Intrinsics;

public final class AssignmentModuleParams {

    private SelvoLiaModuleBundle module = new SelvoLiaModuleBundle();

    public final SelvoLiaModuleBundle getModule() {
        return this.module;
    }

    public final void setModule(SelvoLiaModuleBundle selvoLiaModuleBundle) {
        Intrinsics.checkNotNullParameter(selvoLiaModuleBundle, "<set-?>");
        this.module = selvoLiaModuleBundle;
    }
}
