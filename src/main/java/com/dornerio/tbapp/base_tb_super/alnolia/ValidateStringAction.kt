/*
 * Single shared String callback that receives its argument and does nothing with it.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

object ValidateStringAction : (String) -> Unit {
    override fun invoke(it: String) {
        // do nothing
    }
}
