/*
 * Converts a Note into a NewsCard for the given language, replacing each missing id, image, title,
 * value, serving date or back link with an empty string.
 */
package com.dornerio.tbapp.models.currentAffair.dailyNews;

import com.dornerio.tbapp.models.currentAffair.NewsCard;

import kotlin.jvm.internal.Intrinsics;

public final class NoteKt {
    public static final NewsCard toNewsCard(final Note note, final String language, final boolean d2DailyNews) {
        Intrinsics.checkNotNullParameter(note, "<this>");
        Intrinsics.checkNotNullParameter(language, "language");
        String id = note.getId();
        String empty = "";
        if (id == null) {
            id = "";
        }
        String image = note.getImage();
        if (image == null) {
            image = "";
        }
        final CANote caNote = note.getCaNote();
        String title;
        // The assignment inside the condition reads the title only when a CANote exists; a missing
        // CANote and a CANote with no title both yield "".
        if (caNote == null || (title = caNote.getTitle()) == null) {
            title = "";
        }
        final CANote caNote2 = note.getCaNote();
        String ca_value;
        if (caNote2 == null || (ca_value = caNote2.getCaValue()) == null) {
            ca_value = "";
        }
        // The added date falls back to null, not "", when the note has no added record; read,
        // bookmarked and video pass through as the note holds them.
        return new NewsCard(id, image, language, title, ca_value, (note.getServesOn() == null) ? empty : note.getServesOn(), (note.getAdded() != null) ? note.getAdded().getOn() : null, note.getRead(), note.isBookmarked(), (note.getBackLink() == null) ? empty : note.getBackLink(), note.getVideo(), d2DailyNews);
    }
}
