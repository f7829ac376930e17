/*
 * Opens the goal-review screen: Launcher.launch packs the goal id, title and viewed flag into
 * intent extras and starts the activity, and onCreate hosts a LorlaLixFragment built from those
 * values. The three properties read the extras lazily through private delegate providers, so a
 * missing or wrongly typed extra fails only on first access, which happens in onCreate. Each
 * delegate gets an empty key, so the extra names written in launch must match the property names.
 */
package com.dornerio.tbapp.tb_super.lorlalix

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.tb_super.R
import delegates.ArgumentDelegateProvider
import kotlin.reflect.KProperty

class LorlaLixActivity : BaseActivity() {

    val goalId: String by GoalIdDelegate("")
    val goalTitle: String by GoalTitleDelegate("")
    val firstFewReviewViewed: Boolean by  BooleanExtraDelegate("")

    companion object Launcher {
        fun launch(context: Context, goalId: String, goalTitle: String, firstFewReviewViewed: Boolean) {
            // launch starts nothing when the goal id is empty.
            if (goalId.isEmpty()) return

            val launchIntent = Intent(context, LorlaLixActivity::class.java).also { intent ->
                intent.putExtra("goalId", goalId)
                // An empty title is replaced by a default heading, so the goalTitle extra written
                // here is never empty.
                intent.putExtra("goalTitle", goalTitle.let { if (it.isEmpty()) "Students\u2019 Reviews" else goalTitle })
                intent.putExtra("firstFewReviewViewed", firstFewReviewViewed)

            }
            context.startActivity(launchIntent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_goal_review)
        val detailsFragment = LorlaLixFragment.newInstance(goalId, goalTitle, firstFewReviewViewed)
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // replace runs on every onCreate, so after recreation the restored fragment is swapped for
        // a new one built from the same extras.
        fragmentTransaction.replace(R.id.fragmentContainer, detailsFragment)
        fragmentTransaction.commit()
    }

    // Each delegate reads the intent extra named by key, or by the property name when key is empty.
    private class GoalIdDelegate(private val key: String) : ArgumentDelegateProvider<String> {
        override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): Lazy<String> = lazy {
            // Casting thisRef to Activity ties these delegates to activity properties, and a
            // missing intent or extras bundle throws.
            val extras = (thisRef as Activity).intent?.extras ?: throw RuntimeException("No arguments passed")
            val name = if (key.isEmpty()) property.name else key
            if (!extras.containsKey(name)) {
                throw RuntimeException("No argument with key $name")
            }
            // The cast throws ClassCastException if the extra holds another type.
            extras.get(name) as String
        }
    }

    private class GoalTitleDelegate(private val key: String) : ArgumentDelegateProvider<String> {
        override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): Lazy<String> = lazy {
            val extras = (thisRef as Activity).intent?.extras ?: throw RuntimeException("No arguments passed")
            val name = if (key.isEmpty()) property.name else key
            if (!extras.containsKey(name)) {
                throw RuntimeException("No argument with key $name")
            }
            extras.get(name) as String
        }
    }

    private class BooleanExtraDelegate(private val key: String) : ArgumentDelegateProvider<Boolean> {
        override operator fun provideDelegate(thisRef: Any?, property: KProperty<*>): Lazy<Boolean> = lazy {
            val extras = (thisRef as Activity).intent?.extras ?: throw RuntimeException("No arguments passed")
            val name = if (key.isEmpty()) property.name else key
            if (!extras.containsKey(name)) {
                throw RuntimeException("No argument with key $name")
            }
            // A flag stored as another type fails this cast instead of falling back to false.
            extras.get(name) as Boolean
        }
    }

}
