package app.repo.galvevan

import com.dornerio.tbapp.models.course.PurchaseInfo

/**
 * What a practice's purchaseInfo (the products through which the student holds it) and
 * consumedFrom (the products it is served from) grant: an item held through any product is
 * purchased, and bookmarks and continue-reading come with the purchase; one served from a
 * product is consumed and keeps the continue-reading map.
 */
object PurchaseFlags {

    fun isPurchased(purchaseInfo: List<PurchaseInfo?>?): Boolean = !purchaseInfo.isNullOrEmpty()

    /** Held through a subscription: a product entry that names what it is consumed from. */
    fun isSubscribed(purchaseInfo: List<PurchaseInfo?>?): Boolean =
        purchaseInfo?.any { !it?.consumedFrom.isNullOrEmpty() } == true

    fun isConsumed(consumedFrom: List<String>?): Boolean = !consumedFrom.isNullOrEmpty()

    fun hasBookmarkAccess(purchaseInfo: List<PurchaseInfo?>?): Boolean = isPurchased(purchaseInfo)

    fun hasContinueReadingAccess(purchaseInfo: List<PurchaseInfo?>?): Boolean = isPurchased(purchaseInfo)

    fun hasContinueReadingMap(consumedFrom: List<String>?): Boolean = isConsumed(consumedFrom)

    /** Open to everyone: held through a product entry of type "Free". */
    fun isFree(purchaseInfo: List<PurchaseInfo?>?): Boolean = purchaseInfo?.any { it?.type == "Free" } == true
}
