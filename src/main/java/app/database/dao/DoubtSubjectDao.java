/*
 * Declares reads of all doubt subjects or those for one record type, plus single inserts and a
 * full delete.
 */
package app.database.dao;

import com.dornerio.tbapp.android.dnd.globalFilters.DoubtSubjectItem;

import java.util.List;

public interface DoubtSubjectDao {

    List<DoubtSubjectItem> getAllSubjects();

  List<DoubtSubjectItem> getSubjectsFor(String recordType);

    void insertSubject(DoubtSubjectItem subject);

    void deleteAll();

}
