package velvira

import scholarship.ScholarshipModule

/**
 * The course (VelviRa) module's entry for screens outside it: a launch it is handed (the context
 * and the course's start params) goes through the app's scholarship channel, whose collector opens
 * the course screen.
 */
object VelviRaModule {
    fun initScholarshipChannel(launch: Pair<Any, Any>) {
        ScholarshipModule.initScholarshipChannel(launch)
    }
}
