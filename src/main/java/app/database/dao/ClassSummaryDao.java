/*
 * Declares the Room operations for the classSummary table: an insert that replaces any conflicting
 * row, and a lookup of one summary by its classId.
 */
package app.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dornerio.tbapp.models.selvoLia.ClassSummary;

@Dao
public interface ClassSummaryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertClassSummary(ClassSummary classSummary);


    @Query("select * from classSummary where classId = :classId")
    ClassSummary getClassSummaryByClassId(String classId);
}
