/*
 * Bundles announcements with maxLength and count, where count defaults to 0.
 */
package com.dornerio.tbapp.models.selvoLia.announcements

import androidx.annotation.Keep

@Keep
data class AnnouncementsList (val announcements: List<Announcement>,
                              val maxLength :Int,val count :Int = 0){

        // Equality only considers the announcement list
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // Rejects null and any other class before the cast below.
                if (javaClass != other?.javaClass) return false

                other as AnnouncementsList

                if (announcements != other.announcements) return false

                return true
        }

        /**
         * Hashes only the list to match equals, so values that differ only in maxLength or count
         * share a hash code.
         */
        override fun hashCode(): Int = announcements.hashCode()
}
