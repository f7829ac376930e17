/*
 * Identity function for UserPassDetailsData, built as a Kotlin Lambda of arity one so it fits
 * wherever a Function1 is expected. StudentRepo maps pass details through the shared instance.
 */
package com.dornerio.tbapp.repo.repositories;

import com.dornerio.tbapp.models.events.UserPassDetailsData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class UserPassIdentityMapper extends Lambda<UserPassDetailsData> implements Function1<UserPassDetailsData, UserPassDetailsData> {

    public static final UserPassIdentityMapper instance = new UserPassIdentityMapper();

    public UserPassIdentityMapper() {
        super(1);
    }

    @Override
    public final UserPassDetailsData invoke(UserPassDetailsData it) {
        // A null argument throws here rather than being passed on.
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }
}
