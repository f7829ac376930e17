/*
 * Groups the data for a module list view: an untyped list of module entries, a nested MetaData
 * record for the section, a course id, search tab labels and a note. Every reference field starts
 * as an empty string, an empty list or a fresh MetaData, and each setter rejects null through
 * Intrinsics, so the getters never return null. Setters keep the caller's object itself, so later
 * changes to a passed list show through the getter.
 */
package com.dornerio.tbapp.models.viewType;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ModuleListViewType {

    /**
     * Entries are typed as Object, so a reader must check each element's class before using it.
     */
    private ArrayList<Object> moduleList = new ArrayList<>();

    /**
     * Starts as a fresh MetaData, so getMetaData returns default values until setMetaData is
     * called.
     */
    private MetaData metaData = new MetaData();

    private String courseId = "";

    private ArrayList<String> searchTabs = new ArrayList<>();

    private String postNote = "";

    public final void setCourseId(String courseId) {
        Intrinsics.checkNotNullParameter(courseId, "<set-?>");
        this.courseId = courseId;
    }

    public final void setMetaData(MetaData metaData) {
        Intrinsics.checkNotNullParameter(metaData, "<set-?>");
        this.metaData = metaData;
    }

    /**
     * Replaces the list reference rather than copying its items, and the old list is dropped.
     */
    public final void setModuleList(ArrayList<Object> moduleList) {
        Intrinsics.checkNotNullParameter(moduleList, "<set-?>");
        this.moduleList = moduleList;
    }

    public final void setPostNote(String postNote) {
        Intrinsics.checkNotNullParameter(postNote, "<set-?>");
        this.postNote = postNote;
    }

    public final void setSearchTabs(ArrayList<String> searchTabs) {
        Intrinsics.checkNotNullParameter(searchTabs, "<set-?>");
        this.searchTabs = searchTabs;
    }

    public final String getCourseId() {
        return this.courseId;
    }

    public final MetaData getMetaData() {
        return this.metaData;
    }

    public final ArrayList<Object> getModuleList() {
        return this.moduleList;
    }

    public final String getPostNote() {
        return this.postNote;
    }

    public final ArrayList<String> getSearchTabs() {
        return this.searchTabs;
    }

    /**
     * Holds section-level details. A new instance reports the section as available, progress as 0,
     * and an empty name and start text.
     */
    public static final class MetaData {

        private String availableFrom = "";
        private boolean isSectionAvailable = true;
        /**
         * No range check is made, so a value outside 0 to 100 is stored as given.
         */
        private int progressPercentage;

        private String name = "";

        public final void setAvailableFrom(String availableFrom) {
            Intrinsics.checkNotNullParameter(availableFrom, "<set-?>");
            this.availableFrom = availableFrom;
        }

        public final void setName(String name) {
            Intrinsics.checkNotNullParameter(name, "<set-?>");
            this.name = name;
        }

        public final void setProgressPercentage(int progressPercentage) {
            this.progressPercentage = progressPercentage;
        }

        public final void setSectionAvailable(boolean isSectionAvailable) {
            this.isSectionAvailable = isSectionAvailable;
        }

        public final String getAvailableFrom() {
            return this.availableFrom;
        }

        public final String getName() {
            return this.name;
        }

        public final int getProgressPercentage() {
            return this.progressPercentage;
        }

        public final boolean isSectionAvailable() {
            return this.isSectionAvailable;
        }
    }
}
