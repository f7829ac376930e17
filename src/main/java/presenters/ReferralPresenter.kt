/*
 * Loads the user's referrals and posts conversion actions through the repository, then builds the
 * list the view shows. The constructor attaches itself to the view. start fetches referred users
 * on the io scheduler and fills the list on the main thread. showConversion posts one conversion
 * and reports the outcome, and stop drops all pending work. Results reach the view only while it
 * reports itself active.
 */
package presenters

import android.content.Context
import app.config.AppPreferences
import app.referral.mvp.ReferralConversionView
import app.referral.mvp.ReferralView
import com.dornerio.tbapp.model.referral.InviteMoreFriends
import com.dornerio.tbapp.model.referral.NoReferredUser
import com.dornerio.tbapp.models.referral.Conversion
import com.dornerio.tbapp.models.referral.TotalEarning
import com.dornerio.tbapp.repo.repositories.ReferralsRepo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Drives the referral earnings screen: loads the students the user referred into the view's list
 * and sends reminders for the conversions the user taps remind on.
 */
class ReferralPresenter(
    private val context: Context,
    private val repo: ReferralsRepo,
    private val view: ReferralView
) : ReferralConversionView {

    /**
     * Holds every subscription made by start and showConversion, so that stop can dispose them
     * together.
     */
    private val disposables = CompositeDisposable()

    init {
        // The presenter is attached as soon as it is built, before start is called.
        view.attachPresenter(this)
    }

    /**
     * The spinner is shown first and hidden again by either outcome, as long as the view is still
     * active.
     */
    override fun start() {
        view.showLoading(true)
        disposables.add(
            repo.getReferredUsers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (view.isActive()) {
                        view.showLoading(false)
                        view.setReferralList(buildItems(response.data?.conversions.orEmpty()))
                    }
                }, {
                    // On failure the spinner is hidden and the list is left unchanged.
                    if (view.isActive()) view.showLoading(false)
                })
        )
    }

    /**
     * With no referred students the list holds only the invite card; otherwise the total earned
     * from successful conversions, each conversion, and the invite-more card.
     */
    fun buildItems(conversions: List<Conversion>): ArrayList<Any> {
        // A missing referral id becomes an empty code on the invite cards.
        val referralCode = AppPreferences.getReferralId().orEmpty()
        val items = ArrayList<Any>()
        if (conversions.isEmpty()) {
            items.add(NoReferredUser().apply { this.referralCode = referralCode })
            return items
        }
        // Only conversions whose stage is "success", in any letter case, are counted. A missing or
        // non-numeric amount adds 0.
        val earned = conversions.filter { it.stage.equals("success", true) }
            .sumOf { it.paytmAmount?.toDoubleOrNull() ?: 0.0 }
        // A whole sum drops its decimal part: 150.0 shows as ₹150, while 150.5 stays ₹150.5.
        items.add(TotalEarning("₹" + if (earned % 1.0 == 0.0) earned.toLong().toString() else earned.toString()))
        items.addAll(conversions)
        items.add(InviteMoreFriends().apply { this.referralCode = referralCode })
        return items
    }

    override fun showConversion(conversion: Conversion) {
        disposables.add(
            repo.postConversion(conversion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Both outcomes hand the same conversion that was posted back to the view.
                    if (view.isActive()) view.onConversionSaved(conversion)
                }, {
                    if (view.isActive()) view.onConversionFailed(conversion)
                })
        )
    }

    override fun stop() {
        // clear disposes pending work but keeps the container usable, so start can run again
        // later.
        disposables.clear()
    }
}
