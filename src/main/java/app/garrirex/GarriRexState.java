/*
 * Models a purchase state whose base class stores an optional GarriRexInfo, read back through
 * getGarriRexInfo. NotPurchased requires non-null info and keeps the same reference in a field of
 * its own, which it uses for equality, hashing and printing. The base class has a plain
 * constructor, a marker-taking one that forwards to it, and a mask constructor where bit 1
 * replaces the info with null.
 */
package app.garrirex;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base for purchase states, holding an optional GarriRexInfo. Only NotPurchased overrides
 * equals. NoPurchaseInfo relies on identity, via its shared INSTANCE.
 */
public abstract class GarriRexState {
    public final GarriRexInfo garriRexInfo;

    public GarriRexState(GarriRexInfo garriRexInfo) {
        this.garriRexInfo = garriRexInfo;
    }

    public final GarriRexInfo getGarriRexInfo() {
        return this.garriRexInfo;
    }

    /**
     * NoPurchaseInfo calls this with mask 1, so whatever info it passes is dropped in favour of
     * null.
     */
    public GarriRexState(GarriRexInfo garriRexInfo, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : garriRexInfo, (DefaultConstructorMarker) null);
    }

    public GarriRexState(GarriRexInfo garriRexInfo, DefaultConstructorMarker defaultConstructorMarker) {
        this(garriRexInfo);
    }

    /**
     * Carries no purchase info: getGarriRexInfo returns null.
     */
    public static final class NoPurchaseInfo extends GarriRexState {
        public static final NoPurchaseInfo INSTANCE = new NoPurchaseInfo();

        public NoPurchaseInfo() {
            super(null, 1, null);
        }
    }

    public static final class NotPurchased extends GarriRexState {
        public final GarriRexInfo _garriRexInfo;

        
        /**
         * Passes the info to the base constructor before checking it, so both the base field and
         * _garriRexInfo hold the same reference once construction succeeds.
         */
        public NotPurchased(GarriRexInfo _garriRexInfo) {
            super(_garriRexInfo, (DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(_garriRexInfo, "_garriRexInfo");
            this._garriRexInfo = _garriRexInfo;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NotPurchased)) {
                return false;
            }
            return Intrinsics.areEqual(this._garriRexInfo, ((NotPurchased) other)._garriRexInfo);
        }

        /**
         * The hash comes from the info alone, which matches equals, since it compares nothing
         * else.
         */
        public int hashCode() {
            return this._garriRexInfo.hashCode();
        }

        public String toString() {
            return "NotPurchased(_garriRexInfo=" + this._garriRexInfo + ")";
        }
    }
}
