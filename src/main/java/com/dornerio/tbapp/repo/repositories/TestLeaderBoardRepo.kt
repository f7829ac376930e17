/*
 * Turns a test's leaderboard into the ordered list of mixed item objects a leaderboard screen
 * shows. getLeaderBoardData fetches the leaderboard and the test analysis concurrently on the IO
 * dispatcher, then passes both to buildItems. buildItems adds, in order, an optional reattempt
 * card, attempt chips with an info note, a top-three block and the remaining rank rows. The add
 * helpers write into the caller's mutable list, so the order of calls sets the display order.
 */
package com.dornerio.tbapp.repo.repositories

import app.api2.TestApi
import app.config.AppPreferences
import com.dornerio.tbapp.models.course.PurchaseInfo
import com.dornerio.tbapp.models.tests.ReattemptResumeStateData
import com.dornerio.tbapp.models.tests.analysis2.AttemptChipItem
import com.dornerio.tbapp.models.tests.analysis2.AttemptsChipsData
import com.dornerio.tbapp.models.tests.analysis2.LeaderboardAttemptInfoData
import com.dornerio.tbapp.models.tests.analysis2.ReattemptTestCardItem
import com.dornerio.tbapp.models.tests.leaderboard.GetLeaderBoardData
import com.dornerio.tbapp.models.tests.leaderboard.LeaderBoardRankItem
import com.dornerio.tbapp.models.tests.leaderboard.LeaderBoardTop3Item
import com.dornerio.tbapp.models.tests.leaderboard.LeaderboardItem
import com.dornerio.tbapp.models.tests.state.TestState
import com.dornerio.tbapp.network.BaseRepo
import java.text.DecimalFormat
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class TestLeaderBoardRepo : BaseRepo() {

    /**
     * Built from BaseRepo's retrofit and used for both requests in getLeaderBoardData.
     */
    private val service: TestApi = retrofit.create(TestApi::class.java)

    /**
     * Chips run from the latest attempt down to 1, and only the one equal to selectedAttempt is
     * marked. For example, 3 attempts with selectedAttempt 2 give chips 3, 2, 1 with 2 selected.
     * The whole list goes into one AttemptsChipsData appended to items.
     */
    fun addAttemptChips(
        attemptsCompleted: Int,
        items: MutableList<Any>,
        selectedAttempt: Int
    ) {
        val attemptChipItems = mutableListOf<AttemptChipItem>()
        for (index in attemptsCompleted downTo 1) {
            attemptChipItems.add(
                AttemptChipItem(
                    index,
                    index == selectedAttempt,
                    "Leaderboard"
                )
            )
        }
        items.add(
            AttemptsChipsData(
                attemptsList = attemptChipItems
            )
        )
    }

    /**
     * A null name or picture becomes an empty string. Marks show at most two decimals with no
     * trailing zeros in the default locale, so 12.5 stays 12.5, 7.0 becomes 7 and 3.456 becomes
     * 3.46.
     */
    fun toRankItem(
        student: LeaderboardItem,
        isTopDivider: Boolean,
        isBottomDivider: Boolean,
        isFinalRank: Boolean
    ): LeaderBoardRankItem {
        return LeaderBoardRankItem(
            studentName = student.name ?: "",
            marks = DecimalFormat("#.##").format(student.marks),
            totalMarks = student.totalMarks,
            dp = student.dp ?: "",
            rank = student.rank,
            isTopDivider,
            isBottomDivider,
            isFinalRank
        )
    }

    /**
     * Each section is skipped when its data is missing, so a null testState leaves only the
     * leaderboard items.
     */
    fun buildItems(
        testState: TestState?,
        leaderBoard: GetLeaderBoardData,
        testId: String,
        selectedAttempt: Int,
        isTestActive: Boolean,
        reAttemptBuyData: ReattemptResumeStateData?,
        reattemptPurchaseInfo: List<PurchaseInfo>?,
        pdfId: String
    ): List<Any> {

        val items = mutableListOf<Any>()
        val rankItems = mutableListOf<Any>()
        val top3RankItems = mutableListOf<LeaderBoardRankItem>()

        //Buy Reattempt Card Info
        testState?.data?.let {
            // The card needs both a reattemptable test and purchase info from the analysis.
            // Without buy data, the card is treated as not resumable.
            if (it.isReattemptable && reattemptPurchaseInfo != null) {
                val reAttemptLayout = ReattemptTestCardItem(
                    testName = "" ,
                    testId = testId,
                    attemptsCompleted = it.attemptsCompleted,
                    maxAllowedAttempts = it.maxAllowedAttempts,
                    isReattemptResumable = reAttemptBuyData?.isResumable ?: false,
                    preventStartReattemptPopUp = reAttemptBuyData?.preventStartTestPopupDataForReattempt,
                    userHasTalneVik = AppPreferences.isTalneVikUnderValidity(),
                    pdfID = pdfId,
                    reattemptPurchaseInfo = reattemptPurchaseInfo
                )
                items.add(reAttemptLayout)
            }
        }

        //Attempts Chip List
        testState?.data?.let { data ->
            if (data.attemptsCompleted > 1) {
                // Chips and the note appear only after more than one completed attempt, with the
                // chips first.
                addAttemptChips(data.attemptsCompleted, items, selectedAttempt)
                addAttemptInfo(data.attemptsCompleted, items, selectedAttempt)
            }
        }

        //rankItems
        leaderBoard.data?.let { boardItems ->
            if (boardItems.size > 3) {
                // With more than three entries, the first three go to the top block and the rest
                // become rows. The first row gets a top divider and the last a bottom divider, so
                // six entries give rows 3 (top), 4 and 5 (bottom).
                boardItems.forEachIndexed { index, item ->
                    when {
                        index < 3 -> {
                            top3RankItems.add(toRankItem(item, false, false, false))
                        }
                        index == 3 -> {
                            // With exactly four entries, index 3 is both the first and the last
                            // row. This branch matches before the last-index branch, so the row is
                            // flagged as the final rank with no dividers.
                            if (boardItems.size == 4) {
                                rankItems.add(toRankItem(item, isTopDivider = false, isBottomDivider = false, isFinalRank = true))
                            } else {
                                rankItems.add(toRankItem(item, isTopDivider = true, isBottomDivider = false, isFinalRank = false))
                            }
                        }
                        index == (boardItems.size - 1) -> {
                            rankItems.add(toRankItem(item, isTopDivider = false, isBottomDivider = true, isFinalRank = false))
                        }
                        else -> {
                            rankItems.add(toRankItem(item, isTopDivider = false, isBottomDivider = false, isFinalRank = false))
                        }
                    }
                }
            } else {
                // Three or fewer entries all fit the top block, so no rows are made. A null or
                // empty list produces neither.
                boardItems.forEachIndexed { index, item ->
                    when {
                        index < 3 -> {
                            top3RankItems.add(toRankItem(item, isTopDivider = false, isBottomDivider = false, isFinalRank = false))
                        }
                    }
                }
            }
        }

        // The top block is always added before the rows.
        if (top3RankItems.isNotEmpty()) {
            items.add(LeaderBoardTop3Item(top3RankItems))
        }
        if (rankItems.isNotEmpty()) {
            items.addAll(rankItems)
        }

        return items
    }

    fun addAttemptInfo(
        attemptsCompleted: Int,
        items: MutableList<Any>,
        selectedAttempt: Int
    ) {
        // Adds the completed attempt count with a fixed note that ranking uses each student's
        // first attempt.
        items.add(
            LeaderboardAttemptInfoData(
                attemptsCompleted,
                "Leaderboard is generated on the basis of Attempt 1 of the students."
            )
        )
    }

    suspend fun getLeaderBoardData(
        testId: String,
        selectedAttempt: Int,
        isTestActive: Boolean,
        testState: TestState?,
        reAttemptBuyData: ReattemptResumeStateData?,
        pdfId:String
    ): List<Any> = withContext(ioDispatcher) {

        // Both requests start before either is awaited, so they run concurrently. A failure in
        // either propagates out of withContext and cancels the other.
        val leaderBoardDeferred = async { service.getLeaderBoardData(testId, 0, 30, selectedAttempt) }
        // The JSON argument asks the analysis to include testDetails.reattemptPurchaseInfo, the
        // only part read from it.
        val testAnalysisDeferred = async { service.getTestAnalysis(testId, "{\"testDetails\":{\"reattemptPurchaseInfo\": 1}}", "","","",selectedAttempt) }

        val leaderBoardData = leaderBoardDeferred.await()
        val testAnalysisData = testAnalysisDeferred.await()

        // A null anywhere on this path gives null purchase info, which suppresses the reattempt
        // card.
        val reattemptPurchaseInfo = testAnalysisData.data?.testDetails?.reattemptPurchaseInfo

//         Data is Build In Items
        buildItems(
            testState,
            leaderBoardData,
            testId,
            selectedAttempt,
            isTestActive,
            reAttemptBuyData,
            reattemptPurchaseInfo,
            pdfId
        )

    }
}
