/*
 * Wraps a CardView, either passed in or newly created, as a campaign element and styles it from
 * the campaign content map. On bind, after the superclass binding, it sets the corner radius from
 * "cr", the elevation from "shdw" and the background from "bg". The constructor hands the card to
 * setView and then reads it back from the inherited view, so cardView is non-null after init and
 * the `!!` accesses rely on that. A missing or blank "cr" or "shdw" resets radius or elevation to
 * zero rather than keeping an earlier value.
 */
package app.analytics.events4

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import androidx.cardview.widget.CardView
import com.webengage.personalization.data.WECampaignContent
import com.webengage.personalization.e_2
import com.webengage.personalization.z_2

class CardViewParser(campaignId: String, val context: Context, private val campaignContent: WECampaignContent, cardView: CardView? = null) : CampaignElement(campaignId, context, campaignContent) {

    /**
     * The setter is private, so callers can read the card but not replace it.
     */
    var cardView: CardView? = cardView
        private set

    init{
        setView(cardView ?:CardView(context))
        // The card is read back from what the superclass now holds, and the cast throws if that is
        // not a CardView.
        this.cardView = view as CardView
        this.cardView!!.visibility = View.VISIBLE
    }

    override fun bind() {
        super.bind()
        applyCornerRadius()
        applyElevation()
        applyBackgroundColor()
    }

    private fun applyBackgroundColor() {
        // A non-string value becomes null through the safe cast and is treated like a missing key.
        val bg = campaignContent.v()["bg"] as? String
        try {
            if (!bg.isNullOrBlank()){
                // A null result trips the `!!`, and that exception is swallowed by the catch
                // below, just like a conversion failure.
                cardView!!.setCardBackgroundColor(z_2.a.g(bg!!)!!)
            }
        }catch (e: Exception){
            // an unparsable colour leaves the default background
        }
    }

    fun applyCornerRadius() {
        val cornerRadius = campaignContent.v()["cr"] as? String
        if(!cornerRadius.isNullOrBlank()){
            // "h/2" means half of the laid-out height, known only after layout
            if(cornerRadius == "h/2"){
                // The listener removes itself on the first layout, so later size changes do not
                // update the radius. For example, a card 120 px tall gets a radius of 60 px.
                cardView!!.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        cardView!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val height = cardView!!.height
                        // Height is already in pixels, so half of it is used directly as the radius.
                        val radiusInPx = height / 2f
                        cardView!!.radius = radiusInPx
                    }
                })
            }else{
                val radiusInPx = e_2.a.b(context, cornerRadius, 0)
                cardView!!.radius = radiusInPx
            }
        }else{
            // Clearing the radius explicitly means a reused card does not keep a radius set by
            // earlier content.
            cardView!!.radius = 0f
        }
    }

    fun applyElevation() {
        val elevation = campaignContent.v()["shdw"] as? String
        if(!elevation.isNullOrBlank()){
            val elevationInPx = e_2.a.b(context, elevation, 10)
            cardView!!.cardElevation =  elevationInPx
        }else{
            cardView!!.cardElevation = 0f
        }
    }

    /**
     * The card is set during init, so this `!!` does not throw after construction.
     */
    fun getRawCardView(): CardView = cardView!!
}
