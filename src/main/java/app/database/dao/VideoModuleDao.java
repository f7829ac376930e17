/*
 * Declares storage for video modules: insert one, read all, delete by timestamp and module id.
 */
package app.database.dao;

import com.dornerio.tbapp.db.VideoModule;

import java.util.List;

public interface VideoModuleDao {
    void insert(VideoModule videoModule);

    List<VideoModule> getAll();

    int deleteByUpdatedTsAndModuleId(long updatedTs, String moduleId);
}
