/*
 * A closed set of three plan targets, each a stateless subclass with a shared INSTANCE. The Pass
 * and benefits content pass one of them into planSelectUiEntry. No equals is overridden, so two
 * targets match only when they are the same object.
 */
package app.pass.header;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PlanTarget {
    /**
     * A marker overload that just delegates to the no-arg constructor. Each subclass calls it with
     * null.
     */
    public PlanTarget(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public PlanTarget() {
    }

    public static final class TalneVikTarget extends PlanTarget {
        public static final PlanTarget.TalneVikTarget INSTANCE = new PlanTarget.TalneVikTarget();

        public TalneVikTarget() {
            super(null);
        }
    }

    public static final class SuperTarget extends PlanTarget {
        public static final PlanTarget.SuperTarget INSTANCE = new PlanTarget.SuperTarget();

        public SuperTarget() {
            super(null);
        }
    }

    public static final class PassTarget extends PlanTarget {
        public static final PlanTarget.PassTarget INSTANCE = new PlanTarget.PassTarget();

        public PassTarget() {
            super(null);
        }
    }
}
