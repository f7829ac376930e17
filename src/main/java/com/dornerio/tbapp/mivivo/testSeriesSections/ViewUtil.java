/*
 * Holds only a static companion instance; the companion class has no members apart from its two
 * constructors.
 */
package com.dornerio.tbapp.mivivo.testSeriesSections;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ViewUtil {
    public static final class ViewUtilCompanion {
        public ViewUtilCompanion() {
        }

        /**
         * The marker parameter is ignored; the call just goes to the no-argument constructor.
         */
        public ViewUtilCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
    public static final ViewUtilCompanion companion = new ViewUtilCompanion((DefaultConstructorMarker)null);
}
