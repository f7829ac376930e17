package app.analytics.events

/**
 * Turns the product category a purchase screen sends into the product type the analytics events
 * report. Screens spell the same category differently ("SelectCourse", "selectCourse"), so a
 * known category is matched ignoring case and reported in one spelling; anything else is passed on
 * as it is, and a missing category is reported as "".
 */
object ProductTypeMapper {

    private val PRODUCT_TYPES = listOf(
        "GlobalPass", "PassGroupPurchase", "LearnCourse", "SelectCourse", "SkillCourse",
        "TestSeries", "ComboPack", "GoalSubs"
    )

    @JvmStatic
    fun toProductType(productCategory: String?): String {
        if (productCategory == null) return ""
        return PRODUCT_TYPES.firstOrNull { it.equals(productCategory, ignoreCase = true) }
            ?: productCategory
    }
}
