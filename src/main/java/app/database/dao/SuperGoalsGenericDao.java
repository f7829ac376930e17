/*
 * Blocking contract to save a SuperGoalsGenericTable record and find one by goalId.
 */
package app.database.dao;

import com.dornerio.tbapp.models.SuperGoalsGenericTable;

public interface SuperGoalsGenericDao {
    void insert(SuperGoalsGenericTable superGoalsPageVisitCount);

    SuperGoalsGenericTable findByGoalId(String goalId);
}
