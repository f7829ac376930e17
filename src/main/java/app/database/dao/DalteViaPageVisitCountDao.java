package app.database.dao;

import com.dornerio.tbapp.models.selvoLia.DalteViaPageVisitCount;

/**
 * Blocking access to dalteViaPageVisitedCounter, keyed by goal id.
 */
public interface DalteViaPageVisitCountDao {
    /**
     * Inserts or replaces the counter row for this goal.
     */
    void insert(DalteViaPageVisitCount dalteViaPageVisitCount);

    /**
     * Returns this goal's counters, or null if absent.
     */
    DalteViaPageVisitCount findByGoalId(String goalId);
}
