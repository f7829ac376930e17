/*
 * Bundles the properties of a class: its type, seat info, color, instructors, languages, duration
 * text, title alias and badges. getProgramDuration turns a numeric duration string into a
 * localized month count label. getParsedColor turns the stored color text into a color int and
 * falls back to a fixed default. Equality and hashing cover only classType and showIxbeVexTag, so
 * the two nested classes and the other fields never affect whether two instances match.
 */
package com.dornerio.tbapp.models.coursesCategory

import android.content.Context
import android.graphics.Color
import com.dornerio.tbapp.models.testbookSelect.response.CourseCardBadge
import com.dornerio.tbapp.resource_module.R

data class ClassProperties(
    val classType: ClassType,
    val showIxbeVexTag: Boolean = false,
    val seatsAvailInfo: String,
    var color: String,
    val instructors: List<InstructorsItem>? = null,
    val languagesTags: List<Language>? = null,
    val contentDuration: String? = "",
    val languageInfo: String = "",
    val titleAlias: String? = "",
    val courseBadge: String? = "",
    val courseCardBadgeDetails: CourseCardBadge?
) {
    /**
     * Equality looks only at classType and showIxbeVexTag; the color, instructors, languages,
     * durations and badges are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ClassProperties

        if (classType != other.classType) return false
        if (showIxbeVexTag != other.showIxbeVexTag) return false

        return true
    }

    /**
     * Returns an empty string when contentDuration is null, empty or not an integer, because the
     * parse error is swallowed and result keeps its initial value.
     */
    fun getProgramDuration(context: Context): String {
        var result = ""
        if (contentDuration != null) {
            try {
                // Integer division by 730 truncates. "1460" gives 2 and the plural string, "730"
                // gives 1 and the singular string, and "500" gives 0 and also the singular, since
                // only counts above 1 take the plural.
                val month = Integer.parseInt(contentDuration) / 730
                result =
                    "$month ${if (month > 1) context.getString(R.string.months_title) else context.getString(
                        R.string.month_title
                    )}"
            } catch (e: Exception) {
            }
        }
        return result
    }

    /**
     * Hashes the same two fields that equals compares, so equal objects always share a hash.
     */
    override fun hashCode(): Int {
        var result = classType.hashCode()
        result = 31 * result + showIxbeVexTag.hashCode()
        return result
    }

    /**
     * Resolves color to an int. When the value cannot be parsed, the exception is caught, its
     * stack trace is printed, and the built-in default is returned instead.
     */
    fun getParsedColor(): Int {
        var color = Color.parseColor("#4788f4")
        try {
            // Here color is the local Int, which is never null, so the block always runs.
            color?.let {
                // Adds a missing "#" by writing back to the stored property, so "ff0000" becomes
                // "#ff0000" for this call and every later one. Equals ignores color, so this write
                // does not change equality.
                if (!this.color.startsWith("#")) {
                    this.color = "#" + this.color
                }
                return Color.parseColor(this.color)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return color
    }

    /**
     * Language tag with an optional id and title. Nulls hash as 0, and two languages are equal
     * only when both fields match, with nulls included in the comparison.
     */
    data class Language(
        val id: String? = null,
        val title: String? = null
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Language) return false

            if (id != other.id) return false
            if (title != other.title) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            result = 31 * result + (title?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Instructor entry whose five nullable fields all take part in equality and hashing. videoUrls
     * is compared as a list, so the order of its entries and any null entries both matter.
     */
    data class InstructorsItem(
        val name: String? = null,
        val id: String? = null,
        val shortBio: String? = null,
        val videoUrls: List<String?>? = null,
        val fullBio: String? = null
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InstructorsItem) return false

            if (name != other.name) return false
            if (id != other.id) return false
            if (shortBio != other.shortBio) return false
            if (videoUrls != other.videoUrls) return false
            if (fullBio != other.fullBio) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name?.hashCode() ?: 0
            result = 31 * result + (id?.hashCode() ?: 0)
            result = 31 * result + (shortBio?.hashCode() ?: 0)
            result = 31 * result + (videoUrls?.hashCode() ?: 0)
            result = 31 * result + (fullBio?.hashCode() ?: 0)
            return result
        }
    }
}
