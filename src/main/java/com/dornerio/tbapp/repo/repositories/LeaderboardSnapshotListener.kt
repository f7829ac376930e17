/*
 * Hands each leaderboard decoded from a Firebase Realtime Database value to a FirebaseListener.
 * Snapshots that decode to null are skipped, and cancellation is ignored, so this listener never
 * reports an error.
 */
package com.dornerio.tbapp.repo.repositories

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.dornerio.tbapp.models.liveClassPolling.leaderboard.LB
import listeners.FirebaseListener

class LeaderboardSnapshotListener(val listener: FirebaseListener<LB>) : ValueEventListener {

    override fun onDataChange(snapshot: DataSnapshot) {
        // getValue maps the snapshot onto LB and returns null when the node holds no data.
        val leaderboard = snapshot.getValue(LB::class.java)
        leaderboard?.let {
            listener.onSuccess(it)
        }
    }

    override fun onCancelled(error: DatabaseError) {
    }
}
