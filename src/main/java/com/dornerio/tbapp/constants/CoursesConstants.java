/*
 * Exposes one static companion instance whose class has no members; the constructor taking a
 * DefaultConstructorMarker only delegates to the no-argument one.
 */
package com.dornerio.tbapp.constants;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CoursesConstants {

    public static final CoursesConstantsCompanion companion = new CoursesConstantsCompanion((DefaultConstructorMarker) null);

    public static final class CoursesConstantsCompanion {
        public CoursesConstantsCompanion() {
        }

        public CoursesConstantsCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
