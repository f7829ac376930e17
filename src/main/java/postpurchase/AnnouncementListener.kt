package postpurchase

import com.dornerio.tbapp.models.tb_super.postPurchase.AnnouncementItem

/**
 * Receives the actions on a super announcement card: dismissing it and opening its full text.
 */
interface AnnouncementListener {
    fun onDismissClicked(announcementItem: AnnouncementItem)

    fun onReadMoreClicked(announcementItem: AnnouncementItem)
}
