/*
 * Resolves a title from either a network string or an app string resource, as stringSource
 * chooses. The resource is read only when getTitle is given a Context. equals and hashCode use the
 * same four fields, so cta, any, examName and type never affect equality.
 */
package com.dornerio.tbapp.models.viewType

import android.content.Context

class SectionTitleViewType2(

    private var networkString: String?,
    var appStringResId: Int?,
    val textStyle: Int,
    var stringSource: String,
    var cta: Int? = null,
    var any: Any? = null,
    var examName: String? = ""
) {

    /**
     * Set after construction, since neither constructor takes it.
     */
    var type: String = ""

    /** A title of an app string resource, as the recommendation list names its parts. */
    constructor(value: Int, style: Int, toolbarType: String) : this(null, value, style, toolbarType)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SectionTitleViewType2

        if (networkString != other.networkString) return false
        if (appStringResId != other.appStringResId) return false
        if (textStyle != other.textStyle) return false
        if (stringSource != other.stringSource) return false

        return true
    }

    companion object {
        const val SOURCE_NETWORK = "source_network"
        const val SOURCE_APP_STRINGS = "source_app_strings"

        const val TYPE_LIVE_COACHING = "liveCoaching"
        const val TYPE_PASS = "testbookPass"
        const val TYPE_TESTSERIES = "testSeries"
        const val TYPE_VIDEO = "video"
        const val TYPE_COURSES = "courses"
        const val TYPE_QUIZZES = "quizzes"
        const val TYPE_PYP = "pyp"
        const val RATING = "rating"
    }

    private fun isAppString() = stringSource == SOURCE_APP_STRINGS

    private fun networkStringOrEmpty() = networkString ?: ""

    private fun appStringOrEmpty(context: Context) = if (appStringResId != null) {
        context.getString(appStringResId!!)
    } else {
        ""
    }

    private fun isNetworkString() = stringSource == SOURCE_NETWORK

    /**
     * Any other source yields "", as does a null string for the chosen source; e.g. SOURCE_NETWORK
     * with networkString null returns "".
     */
    fun getTitle(context: Context) = when {
        isNetworkString() -> networkStringOrEmpty()
        isAppString() -> appStringOrEmpty(context)
        else -> ""
    }

    /**
     * Mixes the fields equals checks with the 31 multiplier, counting a null string or resource id
     * as 0.
     */
    override fun hashCode(): Int {
        var result = networkString?.hashCode() ?: 0
        result = 31 * result + (appStringResId ?: 0)
        result = 31 * result + textStyle
        result = 31 * result + stringSource.hashCode()
        return result
    }
}
