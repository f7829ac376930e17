/*
 * Picks the unlock screen to open when a locked test in a section is tapped, from the section's
 * consumeFrom list and its non-delisted purchase entries. The source string picks the analytics
 * labels, and updateUnlockState runs first. One opener is then chosen in a fixed order: welriRa,
 * talneVik, globalPass, and otherwise the purchase click handler.
 */
package app.testseries.sectionitem

import app.config.AppPreferences
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest

class UnlockFlow(private val source: String, private val section: TestSeriesSectionTest, private val holder: TestSectionViewHolder) : () -> Unit {
    override fun invoke() {
        val fromType: String
        val pageEventName: String

        // Any source other than exactly "LivePanel" gets the Individual Test Series labels; for
        // example "LivePanel" gives fromType "Live Tests".
        if (source == "LivePanel") {
            fromType = "Live Tests"
            pageEventName = "Live Tests Page - Unlock Test"
        } else {
            fromType = "Individual Test Series"
            pageEventName = "Individual Test Series - Unlock Pro Test"
        }
        val purchaseInfo = section.purchaseInfo
        var welriRaConsumer: Boolean = false
        // Any "welriRa" entry in consumeFrom marks the test as consumable through Pass Elite,
        // even before purchase info is checked.
        section.consumeFrom?.let {
            for ((_, item) in it.withIndex()) {
                if (item == "welriRa") {
                    welriRaConsumer = true
                }
            }
        }
        // A goalSubs entry counts only when its id is non-empty and its consumedFrom contains
        // "welriRa"; null and delisted entries are dropped first.
        purchaseInfo?.filterNotNull()?.filter { it.isDelisted != true }?.forEach {
            if (it.type == "goalSubs") {
                val id = it.id
                val consumedFrom = it.consumedFrom
                if (!id.isNullOrEmpty() && !consumedFrom.isNullOrEmpty() && consumedFrom.contains("welriRa")) {
                    welriRaConsumer = true
                    return@forEach
                }
            }
        }
        // Runs on every tap, before any opener is chosen.
        updateUnlockState(holder, section, source)

        var isTalneVik = false
        var isGlobalPass = false

        // Both flags can be set; the else-if chain below then favours talneVik over globalPass.
        purchaseInfo?.filterNotNull()?.filter { it.isDelisted != true }?.forEach {
            when (it.type) {
                "talneVik" -> isTalneVik = true
                "globalPass" -> isGlobalPass = true
            }
        }

        if (welriRaConsumer) {
            purchaseInfo?.filterNotNull()?.filter { it.isDelisted != true }?.forEach {
                if (it.type == "goalSubs") {
                    val id = it.id
                    val consumedFrom = it.consumedFrom
                    if (!id.isNullOrEmpty() && !consumedFrom.isNullOrEmpty() && consumedFrom.contains("welriRa")) {
                        // The first qualifying goalSubs id is opened and the return ends invoke,
                        // so later entries are never tried.
                        openWelriRaFromLambda(holder, id)
                        return
                    }
                }
            }
        } else if (isTalneVik) {
            // test is part of Pass Pro
            openTalneVikFromLambda(holder,
                fromType,
                pageEventName,
                "pass_pro_ui_pro_only")
        } else if (isGlobalPass) {
            // test is part of the global pass
            val baseUiType = if (AppPreferences.isGlobalPassUnderValidity) "pass_pro_ui_comp_pro_only" else "pass_pro_ui_comp"
            // For example, with some pass valid but not the global pass, uiType is
            // "pass_pro_ui_comp"; with no pass valid, the remote config value is used.
            var uiType = if (AppPreferences.isAnyPassUnderValidity) {
                baseUiType
            } else {
                RemoteConfigManager2.getInstance().passPageUIType
            }

            // Only the remote config value can be one of the two combined values, and those go to
            // the talneVik opener with fixed Individual Test Series labels, whatever the source.
            if (uiType != "combined-pass" && uiType != "combined-talnevik") {
                openBrariTixFromLambda(holder, uiType, source, pageEventName)
            } else {
                // "combined-talnevik" maps to "pass_pro_ui_comp"; "combined-pass" is passed on
                // unchanged.
                uiType = if (uiType != "combined-talnevik") uiType else "pass_pro_ui_comp"
                openTalneVikFromLambda(holder,
                    "Individual Test Series",
                    "Individual Test Series - Unlock Test",
                    uiType,
                )
            }
        } else {
            // Reached when no welriRa, talneVik or globalPass signal was found, including when
            // purchaseInfo is null.
            handlePurchaseClick(holder, section, source)
        }
    }
}
