/*
 * Holds one group pass offer. Constructor fields describe the pass, and body fields carry list
 * state (position, selection, current cost) plus a group purchase payload. expiryDate parses
 * expiry each time it is read. setGroupPurchaseJsonObject writes a quantity and assignToSelf entry
 * keyed by id into groupPurchaseInfo and returns that same object.
 */
package com.dornerio.tbapp.android.meldavex.models

import androidx.annotation.Keep
import com.dornerio.tbapp.android.groupPasses.passes.models.GroupPassSeekBarInfo
import com.dornerio.tbapp.model.passes.MeldaVex
import com.dornerio.tbapp.libs.LibsCommon
import com.dornerio.tbapp.utils.DateUtils
import org.json.JSONObject
import java.util.Date

@Keep
data class GroupPass(

        var id: String = "",
        var title: String = "",
        var description: String = "",
        var type: String = "",
        var cost: Int = 0,
        var oldCost: Int = 0,
        var validity: Long = 0,
        var availFrom: String? = null,
        var days: String? = null,
        var availTill: String? = null,
        var isRecommended: Boolean = false,
        var isHidden: Boolean = false,
        var colorHex: String? = null,
        var expiry: String? = null,
        var isHighlight: Boolean = false,
        var categoryObj: MeldaVex.CategoryObject? = null,
        var stopEvents: Boolean = false,
        var paymentMethod: String = "") {

    var currentCost: Int? = null
    var groupPassSeekBarInfo: GroupPassSeekBarInfo? = null
    var position: Int = 0
    var selected = false
    var discountsHashMap: HashMap<String, String> = HashMap()
    var clickText: String = ""
    var module: String = ""
    /**
     * Computed once at construction from the constructor's validity, so later changes to validity
     * do not update it.
     */
    var durationInDay = DateUtils.validityToDays(validity)
    var groupPurchaseInfo = JSONObject()

    /**
     * Null when expiry is null; otherwise expiry is parsed again on every read.
     */
    val expiryDate: Date?
        get() = if (expiry != null) LibsCommon.parseDate(expiry!!) else null

    fun setGroupPurchaseJsonObject(id: String, quantity: Int, assignToSelf: Boolean): JSONObject {
        val plan = JSONObject()
        plan.put("quantity", quantity)
        plan.put("assignToSelf", assignToSelf)
        val str = JSONObject()
        str.put(id, plan)
        // Each call replaces the whole "groupPurchaseInfos" value with a map holding only this id.
        // For example, calls with "a" and then "b" leave only "b".
        groupPurchaseInfo.put("groupPurchaseInfos", str)
        return groupPurchaseInfo
    }

    /**
     * Covers only id, position, title, cost, currentCost and selected, not the other fields.
     */
    override fun toString(): String {
        return "{" +
                "id " + id +
                ",postion " + position +
                ", title " + title +
                ", cost " + cost +
                ", currentcost " + currentCost +
                ", selected " + selected +
                " }"
    }
}
