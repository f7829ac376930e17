/*
 * Lets a navigation route carry a MentorshipSubtaskParams object. It is stored in and read from a
 * Bundle as a Parcelable, and parsed from JSON with the shared Gson instance when the value
 * arrives as a string. put and get must use the same key for a value to round-trip.
 */
package com.dornerio.tbapp.mentorship.presentation.navigation;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavType;

import com.dornerio.tbapp.models.mentorship.misc.MentorshipSubtaskParams;

import app.gson.GsonProvider;

public final class MentorshipSubtaskParamsType extends NavType<MentorshipSubtaskParams> {

    public MentorshipSubtaskParamsType() {
        // Passing false declares that this argument type does not allow null values.
        super(false);
    }

    @Override
    public MentorshipSubtaskParams get(Bundle bundle, String key) {
        // On Android 13 (TIRAMISU) and later the class-typed getParcelable is used; older versions
        // use the untyped call and cast the result. Either call gives null when the key is absent.
        return (MentorshipSubtaskParams) (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? bundle.getParcelable(key, MentorshipSubtaskParams.class)
                : (Parcelable) bundle.getParcelable(key)
        );
    }

    @Override
    public MentorshipSubtaskParams parseValue(String value) {
        // Text is decoded into the params class by Gson; the result is cast straight to the return
        // type.
        Object fromJson = GsonProvider.getInstance().fromJson(value, MentorshipSubtaskParams.class);
        return (MentorshipSubtaskParams) fromJson;
    }

    @Override
    public void put(Bundle bundle, String key, MentorshipSubtaskParams value) {
        bundle.putParcelable(key, value);
    }
}
