/*
 * Exposes one static companion instance whose class declares no members; the constructor taking a
 * DefaultConstructorMarker just delegates to the no-argument constructor.
 */
package com.dornerio.tbapp.constants;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TalneVikUIConstants {

    public static final TalneVikUIConstantsCompanion companion = new TalneVikUIConstantsCompanion((DefaultConstructorMarker) null);

    public static final class TalneVikUIConstantsCompanion {
        public TalneVikUIConstantsCompanion() {
        }

        public TalneVikUIConstantsCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
