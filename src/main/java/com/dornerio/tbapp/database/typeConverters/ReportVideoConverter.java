/*
 * Converts a list of strings to and from JSON through the shared Gson instance, with
 * ReportVideoListType giving Gson the element type.
 */
package com.dornerio.tbapp.database.typeConverters;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import app.gson.GsonProvider;

public final class ReportVideoConverter {
    public final List<String> fromJson(String str) {
        // Null input gives an empty list; other input is parsed without a catch, so parse errors
        // reach the caller.
        if (str == null) {
            return Collections.emptyList();
        }

        Type type = new ReportVideoListType().getType();
        return GsonProvider.INSTANCE.getGson().fromJson(str, type);
    }

    public final String toJson(List<String> list) {
        return GsonProvider.INSTANCE.getGson().toJson(list);
    }
}
