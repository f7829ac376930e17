/*
 * Holds a count and a nullable list of Entity videos, so null and empty differ.
 */
package com.dornerio.tbapp.model

import com.dornerio.tbapp.model.ixbeVex.model.Entity

data class SearchVideoData(val count:Int,
                           val videos: ArrayList<Entity>?) {
}
