/*
 * Content-type function that ignores its argument and returns null for every element; one shared
 * INSTANCE is reused, so all section rows of the screen's list report the same null content type.
 */
package com.dornerio.tbapp.norreren.ixvoTorDetails;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IxvoTorDetailsScreenKt$IxvoTorDetailsScreen$1$2$invoke$$inlined$items$default$1 extends Lambda<Void> implements Function1<Object, Void> {
    public static final IxvoTorDetailsScreenKt$IxvoTorDetailsScreen$1$2$invoke$$inlined$items$default$1 INSTANCE = new IxvoTorDetailsScreenKt$IxvoTorDetailsScreen$1$2$invoke$$inlined$items$default$1();

    public IxvoTorDetailsScreenKt$IxvoTorDetailsScreen$1$2$invoke$$inlined$items$default$1() {
        super(1);
    }

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
