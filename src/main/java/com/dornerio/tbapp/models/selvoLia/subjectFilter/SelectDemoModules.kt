package com.dornerio.tbapp.models.selvoLia.subjectFilter

/**
 * The demo modules of one subject, shown as one horizontal list.
 */
data class SelectDemoModules(
    var moduleList: ArrayList<Any> = ArrayList()
)
