/*
 * Room database at schema version 6 holding video downloads, video modules, class summaries and
 * search terms, reached through one lazily built instance per process. getDatabase builds that
 * instance on the first call, using double-checked locking on the companion object so callers
 * racing on that call share one database. buildDatabase takes its context from TBApplication, so
 * the application object must exist before the first call. Room chains the registered migrations,
 * so a version 2 file runs 2→4, 4→5, 5→6, and a version 3 file starts at 3→4.
 */
package com.dornerio.tbapp.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dornerio.tbapp.TBApplication
import com.dornerio.tbapp.android.selvoLia.download.db.VideoDownloadDao
import com.dornerio.tbapp.android.ui.activities.search.SearchTermDao
import com.dornerio.tbapp.db.dao.ClassSummaryDao
import com.dornerio.tbapp.db.dao.ModuleProgressDao
import com.dornerio.tbapp.db.dao.VideoModuleDao

/**
 * Raising version needs a Migration ending at the new number, or existing data is wiped by the
 * destructive fallback.
 */
@Database(entities = [VideoDownloadEntity::class, VideoModule::class, ClassSummary::class, SearchTerm::class], version = 6)
@TypeConverters(DbTypeConverters::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun videoDownloadDao(): VideoDownloadDao;
    abstract fun moduleProgressDao(): ModuleProgressDao;
    abstract fun classSummaryDao(): ClassSummaryDao
    abstract fun videoModuleDao(): VideoModuleDao
    abstract fun searchTermDao(): SearchTermDao

    companion object {


        /**
         * Volatile makes the instance written inside the lock visible to threads that read it
         * without taking the lock.
         */
        @Volatile
        private var instance: AppDatabase? = null

        fun getDatabase(): AppDatabase {
            if (instance == null) {
                synchronized(this) {
                    // The second check stops a thread that waited on the lock from building a
                    // second database after another thread already built one.
                    if (instance == null) {
                        instance = buildDatabase()
                    }
                }
            }
            return instance!!
        }

        private fun buildDatabase(): AppDatabase {
            val context = TBApplication.getInstance().applicationContext
            val builder = Room.databaseBuilder(
                context,
                AppDatabase::class.java,
                "app.db"

            )
            builder.addMigrations(MIGRATION_2_4)
            builder.addMigrations(MIGRATION_3_4)
            builder.addMigrations(MIGRATION_4_5)
            builder.addMigrations(MIGRATION_5_6)
            // A start version with no migration chain, such as 1, is dropped and recreated empty
            // instead of failing to open.
            builder.fallbackToDestructiveMigration()
            // Without this, Room throws when a DAO query runs on the main thread.
            builder.allowMainThreadQueries()

            return builder.build()
        }

        /**
         * The empty step still gives version 3 files a path to 4, so the destructive fallback does
         * not wipe them.
         */
        private object MIGRATION_3_4 : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // No schema changes between versions 3 and 4.
            }

        }

        private object MIGRATION_2_4 : Migration(2, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The DEFAULT 0 fills existing rows, which SQLite requires when adding a NOT NULL
                // column.
                database.execSQL("ALTER TABLE videoDownloadTable ADD COLUMN watchProgress INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("CREATE TABLE videoModules (updatedTs INTEGER NOT NULL , classId TEXT NOT NULL, userId TEXT NOT NULL, moduleId TEXT NOT NULL, videoProgressList TEXT NOT NULL, id INTEGER PRIMARY KEY NOT NULL)")
                database.execSQL("CREATE TABLE classSummary (_id TEXT , purchaseThrough TEXT , sections TEXT , lastActivity TEXT, sid TEXT, classId TEXT PRIMARY KEY NOT NULL)")

            }
        }

        private object MIGRATION_5_6 : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // curTime is the primary key, so two terms saved with the same time value collide.
                database.execSQL("CREATE TABLE searchTerms (curTime INTEGER PRIMARY KEY NOT NULL, term TEXT , pages TEXT)")
            }
        }

        private object MIGRATION_4_5 : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // No schema change here: every stored module progress row is deleted on upgrade to
                // 5, and the table stays.
                database.execSQL("DELETE FROM videoModules")
            }
        }

    }
}
