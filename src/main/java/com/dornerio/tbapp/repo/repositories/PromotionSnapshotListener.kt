/*
 * Decodes a Firebase value into a MasterclassPromotion and starts promotion polling with it, its
 * wt field and emitPromotion. A cancelled listen emits null instead.
 */
package com.dornerio.tbapp.repo.repositories

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.dornerio.tbapp.models.masterclassmodule.promotion.MasterclassPromotion

class PromotionSnapshotListener(
    private val emitPromotion: (MasterclassPromotion?) -> Unit,
    private val repo: RenriTecRepo
) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        // A null value starts no polling and emits nothing.
        snapshot.getValue(MasterclassPromotion::class.java)?.let { promotion ->
            startPromotionPolling(repo, promotion, promotion.wt, emitPromotion)
        }
    }

    override fun onCancelled(error: DatabaseError) {
        // Null tells the consumer that no promotion is available.
        emitPromotion(null)
    }
}
