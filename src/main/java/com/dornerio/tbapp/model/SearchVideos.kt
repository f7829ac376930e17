/*
 * Wraps a SearchVideoData with a Boolean success flag and a curTime string.
 */
package com.dornerio.tbapp.model

data class SearchVideos(val success:Boolean,
                        val data: SearchVideoData,
                        val curTime:String) {
}
