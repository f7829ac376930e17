/*
 * Builds a NewsCard from a bookmarked note, taking the title and value text from the caller rather
 * than from the note. Null text fields become empty strings, while the added date stays null when
 * the note has no added record.
 */
package com.dornerio.tbapp.models.currentAffair.dailyNews;

import com.dornerio.tbapp.models.currentAffair.NewsCard;

import kotlin.jvm.internal.Intrinsics;

public final class BookmarkNoteKt {
    public static final NewsCard toNewsCard(BookmarkNote bookmarkNote, String _language, String title, String ca_value, boolean d2DailyNews) {
        Intrinsics.checkNotNullParameter(bookmarkNote, "<this>");
        Intrinsics.checkNotNullParameter(_language, "_language");
        // Only the note and language are checked for null; a null title or ca_value passed in
        // still becomes "".
        return new NewsCard(
                bookmarkNote.getId() == null ? "" : bookmarkNote.getId(),
                bookmarkNote.getImage() == null ? "" : bookmarkNote.getImage(),
                _language,
                title == null ? "" : title,
                ca_value == null ? "" : ca_value,
                bookmarkNote.getServesOn() == null ? "" : bookmarkNote.getServesOn(),
                bookmarkNote.getAdded() != null ? bookmarkNote.getAdded().getOn() : null,
                bookmarkNote.getRead(),
                bookmarkNote.isBookmarked(),
                bookmarkNote.getBackLink() == null ? "" : bookmarkNote.getBackLink(),
                bookmarkNote.getVideo(),
                d2DailyNews
        );
    }
}
