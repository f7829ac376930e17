/*
 * Pairs an image Int with a text Int for one row.
 */
package com.dornerio.tbapp.models.velviRa

data class ImageTextSingleRow(val imageId: Int, val text : Int){
}
