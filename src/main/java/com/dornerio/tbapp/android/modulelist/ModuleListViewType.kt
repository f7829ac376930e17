/*
 * Groups a module list with its section metadata and a post note. Every field starts with a
 * default value: progress 0, empty strings, an empty list, and section available.
 */
package com.dornerio.tbapp.android.modulelist

class ModuleListViewType() {
    var metaData: MetaData = MetaData()
    var moduleList: ArrayList<Any> = arrayListOf()
    var postNote = ""

    class MetaData() {
        var progressPercentage: Int = 0
        var name: String = ""
        var availableFrom: String = ""
        var isSectionAvailable: Boolean = true
    }
}
