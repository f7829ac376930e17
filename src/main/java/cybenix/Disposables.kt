package cybenix

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** Adds a subscription, when there is one, to the disposables a screen clears as it goes. */
fun addDisposable(disposables: CompositeDisposable, disposable: Disposable?) {
    disposable?.let { disposables.add(it) }
}
