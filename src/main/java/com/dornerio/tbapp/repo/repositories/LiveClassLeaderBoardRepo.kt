/*
 * Reads live-class leaderboard data in two ways: a Firebase Realtime Database listener that pushes
 * the value under a per-entity "ut" node as UT objects, and fetches through RenriTecRepo that are
 * reshaped for display. Both leaderboard methods split the fetched ranker list into up to three
 * color-assigned top rankers and a remainder renumbered from rank 4, and flag whether the current
 * user is listed. getClassLeaderBoard returns one result on ioDispatcher, while
 * getClassLeaderBoardForRank does the same shaping in a cold flow that emits at most once and then
 * waits two seconds.
 */
package com.dornerio.tbapp.repo.repositories

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.dornerio.tbapp.models.liveClassPolling.leaderboard.ClassLeaderBoardData
import com.dornerio.tbapp.models.liveClassPolling.leaderboard.UT
import com.dornerio.tbapp.models.liveClassPolling.summary.Ranker
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.utils.FireBaseUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import listeners.FirebaseListener

class LiveClassLeaderBoardRepo : BaseRepo() {
    /**
     * Shared by both leaderboard methods, for fetching the raw leaderboard and for coloring the
     * top three.
     */
    private var renriTecRepo = RenriTecRepo()

    /**
     * Root database reference; subscribeToUt builds its child path from here on every call.
     */
    private var database: DatabaseReference = FireBaseUtil.companion.getDatabaseReference().reference

    private class UtListener constructor(fbListener: FirebaseListener<UT>) :
        ValueEventListener {
        private val listener: FirebaseListener<UT> = fbListener
        override fun onDataChange(snapshot: DataSnapshot) {
            // The snapshot value is read as Any and put into a string template, so an empty node
            // arrives as UT("null") rather than being skipped.
            listener.onSuccess(com.dornerio.tbapp.models.liveClassPolling.leaderboard.UT("${snapshot.getValue(Any::class.java)}"))
        }

        /**
         * Cancellation is not passed on, so the FirebaseListener only ever sees onSuccess from
         * this adapter.
         */
        override fun onCancelled(error: DatabaseError) {
        }
    }

    /**
     * Listens under "renritec-<entityId>/lb/ut"; each call attaches a new listener and none is
     * removed here.
     */
    fun subscribeToUt(
        entityId: String,
        firebaseListener: FirebaseListener<UT>
    ) {
        database
            .child("renritec-$entityId")
            .child("lb")
            .child("ut")
            .addValueEventListener(UtListener(firebaseListener))
    }

    suspend fun getClassLeaderBoard(
        classId: String,
        module: String,
        filter: String,
        entityId: String
    ): ClassLeaderBoardData? {
        // Returns null when there is no response or the response has no data; with data but a null
        // leaderboard, the data is returned without topThreeRankers, topRankers or iAmInTopRankers
        // being set here.
        return withContext(ioDispatcher) {
            var leaderBoardData: ClassLeaderBoardData? = null

            val classLeaderBoardResponse = renriTecRepo.fetchClassLeaderBoard(
                classId,
                module,
                filter,
                entityId
            )
            if (classLeaderBoardResponse != null) {
                val data = classLeaderBoardResponse.data
                if (data != null) {
                    leaderBoardData = data
                    val rankerList = data.leaderboard
                    if (rankerList != null) {
                        // The two size checks are exclusive: with 5 rankers only the first three
                        // are colored, with 2 rankers both are, and an empty list is passed whole.
                        if (rankerList.size > 3) {
                            leaderBoardData?.topThreeRankers =
                                renriTecRepo.assignRankColors(rankerList.subList(0, 3))
                        }
                        if (rankerList.size <= 3) {
                            leaderBoardData?.topThreeRankers =
                                renriTecRepo.assignRankColors(rankerList)
                        }
                        // The current user is the first userInfo entry; when userInfo is null or
                        // empty, the check below compares each sid against null.
                        val currentUser = data.userInfo?.firstOrNull()
                        // Scans the full list, so the flag is true for any listed position, not
                        // just the top three.
                        data.iAmInTopRankers = rankerList.any {
                            it.sid == currentUser?.sid
                        }
                        val restOfRankers = arrayListOf<Ranker>()
                        // Rankers past the third get their rank rewritten from position, so
                        // subList index 0 becomes rank 4 and 6 rankers yield ranks 4, 5 and 6;
                        // with three or fewer, topRankers is left untouched.
                        if (rankerList.size > 3) {
                            rankerList.subList(3, rankerList.size)
                                .forEachIndexed { index, ranker ->
                                    if (ranker.sid == currentUser?.sid) {
                                        // Only the matching entry is flagged; other copies keep
                                        // whatever isCurrentUser they arrived with.
                                        restOfRankers.add(
                                            ranker.copy(rank = index + 4, isCurrentUser = true)
                                        )
                                    } else {
                                        restOfRankers.add(
                                            ranker.copy(rank = index + 4)
                                        )
                                    }
                                }
                            leaderBoardData?.topRankers = restOfRankers
                        }
                    }
                }
            }

            leaderBoardData
        }
    }

    /**
     * Builds a cold flow, so each collection repeats the fetch; the shaping mirrors
     * getClassLeaderBoard, but the builder itself switches no dispatcher.
     */
    suspend fun getClassLeaderBoardForRank(
        classId: String,
        module: String,
        filter: String,
        entityId: String
    ) = flow {
        var response: ClassLeaderBoardData? = null
        val classLeaderBoardResponse = renriTecRepo.fetchClassLeaderBoard(
            classId,
            module,
            filter,
            entityId
        )
        if (classLeaderBoardResponse != null) {
            val data = classLeaderBoardResponse.data
            if (data != null) {
                response = data
                val rankerList = data.leaderboard
                if (rankerList != null) {
                    if (rankerList.size > 3) {
                        response?.topThreeRankers =
                            renriTecRepo.assignRankColors(rankerList.subList(0, 3))
                    }
                    if (rankerList.size <= 3) {
                        response?.topThreeRankers =
                            renriTecRepo.assignRankColors(rankerList)
                    }
                    val currentUser = data.userInfo?.firstOrNull()
                    data.iAmInTopRankers = rankerList.any {
                        it.sid == currentUser?.sid
                    }
                    val restOfRankers = arrayListOf<Ranker>()
                    if (rankerList.size > 3) {
                        rankerList.subList(3, rankerList.size).forEachIndexed { index, ranker ->
                            if (ranker.sid == currentUser?.sid) {
                                restOfRankers.add(
                                    ranker.copy(rank = index + 4, isCurrentUser = true)
                                )
                            } else {
                                restOfRankers.add(
                                    ranker.copy(rank = index + 4)
                                )
                            }
                        }
                        response?.topRankers = restOfRankers
                    }
                }
                // Emits only when the response and its data are non-null, so otherwise the flow
                // completes after the delay without any value.
                response?.let { emit(it) }
            }
        }
        // Wait before the flow completes, so callers re-collecting poll at this interval
        delay(2000L)
    }
}
