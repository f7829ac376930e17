/*
 * Holds only a non-null name, with equality and copy from the data class.
 */
package com.dornerio.tbapp.models.dashboard

data class GroupPass(val name :String )
