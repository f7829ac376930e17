/*
 * Declares writing an AnnouncementCount and reading back a count by docId and collection.
 */
package app.database.dao;

import com.dornerio.tbapp.models.selvoLia.announcements.AnnouncementCount;

public interface AnnouncementCountDao {

  void upsert(AnnouncementCount announcementCount);

  int getCount(String docId, String collection);
}
