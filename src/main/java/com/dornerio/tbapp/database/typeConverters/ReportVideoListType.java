/*
 * Captures the generic type List<? extends String> for Gson through a TypeToken subclass.
 */
package com.dornerio.tbapp.database.typeConverters;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class ReportVideoListType extends TypeToken<List<? extends String>> {}
