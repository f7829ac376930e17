package app.database.dao;

import com.dornerio.tbapp.android.dnd.globalFilters.DoubtSubjectItem;

import java.util.List;

public interface DoubtSubjectDao {
    void insertSubject(DoubtSubjectItem subjectResponseItem);

    void deleteAll();

    List<DoubtSubjectItem> getAllSubjects();

    List<DoubtSubjectItem> getSubjectsFor(String sType);
}
