/*
 * Declares storage for ReportIssue records by module id: insert, lookup, delete, and listing all
 * of them.
 */
package app.database.dao;

import com.dornerio.tbapp.models.courseVideo.rating.ReportIssue;

import java.util.List;

public interface ReportIssueDao {

    void insert(ReportIssue reportIssue);

    ReportIssue getByModuleId(String moduleId);

    void deleteByModuleId(String moduleId);

    List<ReportIssue> getAll();

}
