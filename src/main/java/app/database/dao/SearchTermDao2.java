/*
 * Declares a blocking Room insert that replaces a conflicting superSearchTerm row and returns its
 * row id, plus a query listing stored terms by curTime, largest first.
 */
package app.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dornerio.tbapp.models.search.SuperSearchTerm;

import java.util.List;

@Dao
public interface SearchTermDao2 {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public long insertSearchTerm(SuperSearchTerm superSearchTerm);


    @Query("select * from superSearchTerm group by term order by curTime desc")
    public List<SuperSearchTerm> getAllSearchTerms();
}
