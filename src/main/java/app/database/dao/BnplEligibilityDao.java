/*
 * Suspending data-access contract for BNPLEligibility rows: batch insert, and lookup of a single
 * row by its bnplName value.
 */
package app.database.dao;

import com.dornerio.tbapp.models.bnpl.BNPLEligibility;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface BnplEligibilityDao {
    Object insertAll(List<BNPLEligibility> bnplEligibilities, Continuation<? super Unit> continuation);

    Object findByBnplName(String bnplName, Continuation<? super BNPLEligibility> continuation);
}
