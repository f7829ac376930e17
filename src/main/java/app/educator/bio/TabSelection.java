/*
 * A two-state tab flag: an abstract base with singleton subclasses Selected and Unselected.
 * Neither subclass overrides equals, so Intrinsics.areEqual checks compare by identity, and
 * callers must pass the INSTANCE values for those checks to match.
 */
package app.educator.bio;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TabSelection {
    public TabSelection() {}

    public TabSelection(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class Selected extends TabSelection {
        public static final Selected INSTANCE = new Selected();

        public Selected() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Unselected extends TabSelection {
        public static final Unselected INSTANCE = new Unselected();

        public Unselected() {
            super((DefaultConstructorMarker) null);
        }
    }
}
