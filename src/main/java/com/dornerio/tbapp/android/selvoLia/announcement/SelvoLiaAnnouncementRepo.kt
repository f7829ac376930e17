/*
 * Fetches a course's announcement sections through the Retrofit-created SelvoLiaApi and flattens
 * them into one mixed list for display. Each non-empty block contributes a
 * SelvoLiaAnnouncementTitleItem carrying its key, followed by one SelvoLiaAnnouncementItem per
 * announcement. Each date becomes relative text in getAnnouncementTime, which chooses future or
 * past formatting by comparing the parsed server time with the device clock.
 */
package com.dornerio.tbapp.android.selvoLia.announcement

import android.content.Context
import com.dornerio.tbapp.network.BaseRepo
import app.api2.SelvoLiaApi
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.utils.DateUtils
import io.reactivex.p

class SelvoLiaAnnouncementRepo(val context: Context):BaseRepo() {

    private val service:SelvoLiaApi = getRetrofit().create(SelvoLiaApi::class.java)

    /**
     * A positive difference means the time is still ahead: a parsed time 5000 ms after now gives
     * 5000 > 0 and future formatting. A difference of exactly 0 takes the past branch. The future
     * formatter gets the raw string, while the past formatter gets the parsed value plus the
     * context.
     */
    private fun getAnnouncementTime(announcementTime:String):String{
        return if (Common.parseServerTime(announcementTime).time - System.currentTimeMillis() > 0) {
            DateUtils.futureTime(announcementTime)
        } else {
            DateUtils.pastTime(context, Common.parseServerTime(announcementTime))
        }
    }

    /**
     * The element type is Any so that header objects and row objects can share one list. Order is
     * kept as a header followed by its rows, section by section.
     */
    private fun onSelvoLiaAnnouncementResponse(response: SelvoLiaAnnouncementResponse):ArrayList<Any>{

        val list = ArrayList<Any>()
        var announcementItem = SelvoLiaAnnouncementItem()
        if(response.data.announcements == null){
            return list
        }

        for(section in response.data.announcements!!){
            // Skipping these blocks means a header is never added without at least one row under
            // it.
            if(section.announcements.isNullOrEmpty()){
                continue
            }
            val announcementTitleItem = SelvoLiaAnnouncementTitleItem()
            announcementTitleItem.sectionTitle = section.key
            list.add(announcementTitleItem)
            for(sectionItem in section.announcements!!){
                // A new instance is made for each row, so every list entry is a separate object.
                // Reusing one instance would leave all the rows showing the last announcement's
                // values.
                announcementItem = SelvoLiaAnnouncementItem()
                announcementItem.announcementTitle = sectionItem.announcement
                announcementItem.announcementDate = getAnnouncementTime(sectionItem.date)
                list.add(announcementItem)
            }
        }
        return list
    }

    /**
     * The response handed to the lambda is turned into the flat header-and-row list by
     * onSelvoLiaAnnouncementResponse.
     */
    fun getSelvoLiaAnnouncement(courseId:String):p<ArrayList<Any>>{
        return service.getSelvoLiaAnnouncement(courseId)
            .k {
                onSelvoLiaAnnouncementResponse(it)
            }
    }
}
