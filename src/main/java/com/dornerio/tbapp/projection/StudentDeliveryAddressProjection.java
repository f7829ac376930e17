/*
 * Returns, from its Companion, a flat JSON selection of ten address and contact keys, each set to
 * 1. With no nesting, adding a field means adding one more key at the top level.
 */
package com.dornerio.tbapp.projection;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StudentDeliveryAddressProjection {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String getProjection() {
            return "{\"addressId\":1,\"fullName\":1,\"mobileNo\":1,\"email\":1,\"addressLine1\":1,\"addressLine2\":1,\"landmark\":1,\"city\":1,\"state\":1,\"pincode\":1}";
        }
    }
}
