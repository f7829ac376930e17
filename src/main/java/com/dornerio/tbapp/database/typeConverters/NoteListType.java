/*
 * Subclassing TypeToken records the full generic type List<? extends Note>, which Gson reads to
 * build Note elements.
 */
package com.dornerio.tbapp.database.typeConverters;

import com.dornerio.tbapp.models.courseVideo.notes.models.entities.Note;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class NoteListType extends TypeToken<List<? extends Note>> {}
