/*
 * Provides, via its Companion, a JSON selection with a flat available flag and a lastActivity
 * object whose instructors sub-object lists eight keys; every leaf key maps to 1.
 */
package com.dornerio.tbapp.projection;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StudentLastActivityProjection {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Under lastActivity, id and _id are distinct keys and both are listed, so dropping one
         * leaves the other selected.
         */
        public final String getProjection() {
            return "{\"available\":1,\"lastActivity\":{\"_id\":1,\"id\":1,\"hostingMedium\":1,\"url\":1,\"m3u8\":1,\"thumbnail\":1,\"name\":1,\"entityName\":1,\"type\":1,\"instructors\":{\"fullBio\":1,\"_id\":1,\"name\":1,\"photo\":1,\"prestreamImg\":1,\"shortBio\":1,\"companyLogo\":1,\"linkedInProfile\":1}}}";
        }
    }
}
