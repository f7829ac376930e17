/*
 * Holds the attributes of a test-series explore analytics event as mutable properties that default
 * to empty strings, so a caller can create an empty instance and set fields in any order. The
 * nested Constants companion groups the fixed string values meant for the category, screen and
 * user type fields.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes

import androidx.annotation.Keep

@Keep
data class TestSeriesExploreActivityEventAttributes(
    var category: String = "",
    var testSeriesID: String = "",
    var testSeriesName: String? = "",
    var screen: String = "",
    var userStage: String = "",
    var examStage: String = "",
    var userType: String = "",
    var selectedBranch: String = "",
    var selectedBranchId: String = ""
) {
    /**
     * The values are plain vals inside companion objects, not const, so each access goes through a
     * generated getter.
     */
    companion object Constants {

        class Category {
            companion object CategoryCompanion {
                val enrollInTestSeriesClicked = "EnrollInTestSeriesClicked"
                val aboutThisTestSeries = "AboutThisTestSeries"
                val getAirLeaderboardAndMuchMore =
                    "GetAIRLeaderboardAndMuchMore"
                val yourNextSuggestedFullTest = "YourNextSuggestedFullTest"
                val checkFullAnalysisAndLeaderboard =
                    "CheckFullAnalysis&Leaderboard"
                val examStageChanged = "ExamStageChanged"
                val startTestClicked = "StartTestClicked"
                val viewResultClicked = "ViewResultClicked"
                val resumeTestClicked = "ResumeTestClicked"
                val unlockNowClicked = "UnlockNowClicked"
                val zalteTiaCourseClicked = "ZalteTiaCourseClicked"
                /**
                 * These strings are used exactly as written: these four start lowercase, and two
                 * of them are entirely lowercase, so any case-sensitive match must use this
                 * spelling.
                 */
                val branchSelected = "branchSelected"
                val branchDropdownClicked = "branchdropdownclicked"
                val branchPopupOpen = "branchpopupopen"
                val branchChanged = "branchChanged"
                val superSectionSwitched = "SuperSectionSwitched"
                val sectionClicked = "SectionClicked"
                val freeTestClicked = "FreeTestClicked"
                val previouslyAttemptedTestClicked = "PreviouslyAttemptedTestClicked"
                val suggestedNextTestClicked = "SuggestedNextTestClicked"
                val subSectionSwitched = "SubSectionSwitched"
            }
        }

        class Screen {
            companion object ScreenCompanion {
                val testSeriesPage = "TestSeriesPage"
                val drawer = "Drawer"
                val leaderboard = "Leaderboard"
            }
        }

        class UserType {

            companion object UserTypeCompanion {
                val free = "Free"
                val pass = "Pass"
                /**
                 * The property is named superPlan, but the string it holds is Super.
                 */
                val superPlan = "Super"
            }
        }
    }
}
