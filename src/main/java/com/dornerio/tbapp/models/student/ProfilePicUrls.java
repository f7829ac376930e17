/*
 * Kotlin lambda with no parameters whose invoke builds a new list of nine fixed image URL strings
 * on each call; the single static INSTANCE is what StudentProfilePicsKt passes to LazyKt.lazy, so
 * the list is built only once there.
 */
package com.dornerio.tbapp.models.student;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ProfilePicUrls extends Lambda<List<? extends String>> implements Function0<List<? extends String>> {

    public static final ProfilePicUrls INSTANCE;

    static {
        ProfilePicUrls model = new ProfilePicUrls();
        INSTANCE = model;
    }

    public ProfilePicUrls() {
        // An arity of 0 tells the Kotlin Lambda base class that invoke takes no arguments, which
        // matches Function0.
        super(0);
    }

    @Override
    public final List<String> invoke() {
        List<String> urls;
        urls = CollectionsKt.listOf(new String[]{"//images.example/dp/student1", "//images.example/dp/student2", "//images.example/dp/student3", "//images.example/dp/student4", "//images.example/dp/student5", "//images.example/dp/student6", "//images.example/dp/student7", "//images.example/dp/student8", "//images.example/dp/student9"});
        return urls;
    }
}
