package app.educator.bio;

import mz0.j_2;

/**
 * A closed set of two singleton states. Callers compare them by equality against
 * Selected.INSTANCE.
 */
public abstract class TabSelection {
    public TabSelection() {}

    /**
     * The marker parameter is unused and only delegates to the no-argument constructor.
     */
    public TabSelection(j_2 $constructor_marker) {
        this();
    }

    public static final class Selected extends TabSelection {
        public static final Selected INSTANCE = new Selected();

        public Selected() {
            super((j_2) null);
        }
    }

    public static final class Unselected extends TabSelection {
        public static final Unselected INSTANCE = new Unselected();

        public Unselected() {
            super((j_2) null);
        }
    }
}
