/*
 * Pairs a docId and collection with their announcement count.
 */
package com.dornerio.tbapp.models.selvoLia.announcements

import androidx.annotation.Keep

@Keep
data class AnnouncementCount (val docId: String, val collection:String, val announcementCount : Int)
