/*
 * Exposes one static companion instance whose class has no members; the DefaultConstructorMarker
 * constructor only delegates to the no-argument constructor.
 */
package com.dornerio.tbapp.constants;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PageTypeConstants {

    public static final PageTypeConstantsCompanion companion = new PageTypeConstantsCompanion((DefaultConstructorMarker) null);

    public static final class PageTypeConstantsCompanion {
        public PageTypeConstantsCompanion() {
        }

        public PageTypeConstantsCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
