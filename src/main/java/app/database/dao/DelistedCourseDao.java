/*
 * Declares Kotlin suspend-style Room operations on the delistedCourses table: an insert that
 * replaces a conflicting row, a lookup of at most one row by _id, and an update of the
 * isProgressFinished and isDelisted flags on one course. The trailing Continuation parameter on
 * each method delivers its result asynchronously.
 */
package app.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dornerio.tbapp.models.tb_super.postPurchase.course.DelistedCoursesTableItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
public interface DelistedCourseDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertDelistedCourse(DelistedCoursesTableItem delistedCoursesTableItem, Continuation<? super Unit> p1);


    @Query("select * from delistedCourses where _id = :courseId limit 1")
    Object getDelistedCourse(String courseId, Continuation<? super DelistedCoursesTableItem> continuation);

    @Query("update delistedCourses set isProgressFinished = :isProgressFinished, isDelisted = :isDelisted where _id = :courseId")
    Object updateCourseStatus(String courseId, int isProgressFinished, int isDelisted, Continuation<? super Unit> p2);
}
