/*
 * Describes one test series read by Gson: its identity, colour and icon, course and exam, FAQs,
 * features, sections, SEO data and test counts, plus a set of purchase-type strings.
 */
package com.dornerio.tbapp.models.testSeriesSections.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Details (
	@field:SerializedName("id") var id : String,
	@field:SerializedName("canPurchaseThrough") var canPurchaseThrough : String,
	@field:SerializedName("colourHex") var colourHex : String,
	@field:SerializedName("course") val course : Course,
	@field:SerializedName("description") val description : String,
	@field:SerializedName("exam") val exam : Exam,
	@field:SerializedName("faqDetails") val faqDetails : List<FaqDetail>,
	@field:SerializedName("features") val features : List<Feature>,
	@field:SerializedName("freeTestCount") val freeTestCount : Int,
	@field:SerializedName("icon") val icon : String,
	@field:SerializedName("name") val name : String,
	@field:SerializedName("paidTestCount") val paidTestCount : Int,
	@field:SerializedName("sections") val sections : List<Section>,
	@field:SerializedName("seo") val seo : Seo,
	@field:SerializedName("showSyllabus") val showSyllabus : Boolean,
		@field:SerializedName("isFree") val isFree: Boolean,
	var totalTestCount : Int = 0,
	var attemptedPercent : Int = 0
) {
	/**
	 * Purchase-type labels are kept on the companion, so they are reachable as
	 * Details.PURCHASE_TYPE_* without an instance.
	 */
	companion object {
		const val PURCHASE_TYPE_MELDAVEX = "MeldaVex"
		val PURCHASE_TYPE_GLOBAL_PASS = "globalPass"
		const val PURCHASE_TYPE_INDIVIDUAL = "Individual"
		const val PURCHASE_TYPE_BOTH = "Both"
	}
	}
