/*
 * Header row in the flattened list, holding one block's key as the section title.
 */
package com.dornerio.tbapp.android.selvoLia.announcement

class SelvoLiaAnnouncementTitleItem {
    var sectionTitle:String = ""
}
