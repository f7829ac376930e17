/*
 * Pairs an optional type label with a nullable list of items.
 */
package com.dornerio.tbapp.models.masterclassmodule

data class GenericModel<T>(var type:String? = null,var mutableList: MutableList<T>?) {

    inline fun <reified T:Any> genericType() = T::class.java
}
