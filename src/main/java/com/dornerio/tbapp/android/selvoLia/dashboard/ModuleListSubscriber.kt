/*
 * SingleOnSubscribe that hands its already built list to each subscriber as the success value.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal class ModuleListSubscriber internal constructor(
    private val list: ArrayList<Any>
) :
        SingleOnSubscribe<Any> {

    override fun subscribe(emitter: SingleEmitter<Any>) {
            emitter.onSuccess(list)
    }
}
