/*
 * Checks how TestLeaderBoardRepo.buildItems lays out leaderboard rows. The first three students
 * form one top-3 item, and each later student becomes a rank row whose isFirst, isLast and
 * isFirstAndLast flags mark its place among the rows. No test state is passed, so only ranking
 * items come back.
 */
package com.dornerio.tbapp.repo.repositories

import android.app.Application
import com.dornerio.tbapp.models.tests.leaderboard.GetLeaderBoardData
import com.dornerio.tbapp.models.tests.leaderboard.LeaderBoardRankItem
import com.dornerio.tbapp.models.tests.leaderboard.LeaderBoardTop3Item
import com.dornerio.tbapp.models.tests.leaderboard.LeaderboardItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TestLeaderBoardRepoTest {

    /**
     * The second value, 100 - rank, falls as the rank rises (rank 1 gives 99.0), so the list stays
     * in rank order, and the rank itself is passed last.
     */
    private fun student(rank: Int) = LeaderboardItem("s$rank", 100.0 - rank, 100f, "", rank)

    @Test
    fun firstThreeGoToTheTop3BlockAndTheRestGetDividers() {
        val items = TestLeaderBoardRepo().buildItems(
            null, GetLeaderBoardData(data = (1..5).map { student(it) }), "t1", 1, false, null, null, ""
        )
        // no test state: no reattempt card, no attempt chips
        assertEquals(3, items.size)
        assertTrue(items[0] is LeaderBoardTop3Item)
        val fourth = items[1] as LeaderBoardRankItem
        val fifth = items[2] as LeaderBoardRankItem
        // With five students, ranks 4 and 5 are the two rows after the top-3 block.
        assertEquals(4, fourth.rank)
        assertTrue(fourth.isFirst() && !fourth.isLast())
        assertTrue(fifth.isLast() && !fifth.isFirst())
    }

    @Test
    fun aSingleExtraRowIsFlaggedAsTheFinalRank() {
        val items = TestLeaderBoardRepo().buildItems(
            null, GetLeaderBoardData(data = (1..4).map { student(it) }), "t1", 1, false, null, null, ""
        )
        val fourth = items[1] as LeaderBoardRankItem
        // A lone extra row sets only isFirstAndLast; isFirst and isLast both stay false, so the
        // three flags don't overlap.
        assertTrue(fourth.isFirstAndLast() && !fourth.isFirst() && !fourth.isLast())
    }
}
