/*
 * Hosts AddressDetailsFragment in an activity whose launch arguments are read back from its Intent
 * extras through lazy property delegates. The companion's launch writes each argument under the
 * Kotlin property's name as key. Each delegate's loader reads the extras under that same key, so a
 * property rename changes both sides together. A value is loaded on first access, and the loader
 * throws RuntimeException when the intent carries no extras or lacks the key.
 */
package com.dornerio.tbapp.address

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dornerio.tbapp.R
import delegates.ArgumentDelegateProvider
import kotlin.reflect.KProperty

class AddressDetailsActivity : AppCompatActivity() {

    // arguments
    val goalId: String by GoalIdDelegate()
    /**
     * When false, back presses are ignored and the fragment receives true for its matching flag,
     * since onCreate passes the negation.
     */
    val enableBackPress: Boolean by EnableBackPressDelegate()
    val fromScreen: String by FromScreenDelegate()
    val updateShipmentAddress: Boolean by UpdateShipmentAddressDelegate()
    /**
     * Nullable because launch may store a null String, which the loader returns as null rather
     * than failing.
     */
    val transactionId: String? by TransactionIdDelegate()
    val bookId: String by BookIdDelegate()
    val addressId: String by AddressIdDelegate()
    val isPreOrder: Boolean by IsPreOrderDelegate()

    /**
     * Reading enableBackPress here runs its loader on first access, so an activity started without
     * this extra throws on the first back press.
     */
    override fun onBackPressed() {
        if (enableBackPress) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address_details)
        // Building the fragment reads every delegated property, so any missing extra throws here
        // during onCreate rather than later.
        supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer,
                        AddressDetailsFragment.newInstance(bookId,"",false,goalId,fromScreen,updateShipmentAddress, transactionId, !enableBackPress, addressId, isPreOrder))
                .commit()
    }

    companion object {
        /**
         * Forwards five arguments, so updateShipmentAddress, bookId, addressId and isPreOrder take
         * launch's defaults of false, "", "" and false.
         */
        fun launchFrom(
            context: Context,
            goalId: String,
            enableBackPress: Boolean,
            fromScreen: String,
            transactionId: String?,
        ) {
            AddressDetailsActivity.launch(
                context = context,
                goalId = goalId, enableBackPress = enableBackPress,
                fromScreen = fromScreen,
                transactionId = transactionId
            )
        }

        /**
         * Every parameter is written to the intent, defaults included, so an activity started
         * through this method never hits a loader's missing-key error.
         */
        fun launch(
            context: Context,
            goalId: String = "",
            enableBackPress: Boolean = true,
            fromScreen: String,
            transactionId: String? = null,
            updateShipmentAddress: Boolean = false,
            bookId:String = "",
            addressId: String = "",
            isPreOrder: Boolean = false
        ) {
            // Keys come from property references, so AddressDetailsActivity::goalId.name yields
            // "goalId", the same key the loader derives from property.name.
            val intent = Intent(context, AddressDetailsActivity::class.java).apply {
                putExtra(AddressDetailsActivity::goalId.name, goalId)
                putExtra(AddressDetailsActivity::enableBackPress.name, enableBackPress)
                putExtra(AddressDetailsActivity::fromScreen.name, fromScreen)
                putExtra(AddressDetailsActivity::updateShipmentAddress.name, updateShipmentAddress)
                // A null transactionId is still stored under its key, so containsKey stays true
                // and the loader returns null.
                putExtra(AddressDetailsActivity::transactionId.name, transactionId)
                putExtra(AddressDetailsActivity::bookId.name, bookId)
                putExtra(AddressDetailsActivity::addressId.name, addressId)
                putExtra(AddressDetailsActivity::isPreOrder.name, isPreOrder)
            }

            context.startActivity(intent)
        }
    }

    /**
     * provideDelegate runs once per property when the activity instance is constructed. Wrapping
     * the loader in lazy defers reading the extras until first access, after the system has
     * attached the intent. An empty argumentName makes the property's own name the key.
     */
    private class GoalIdDelegate(private val argumentName: String = "") :
        ArgumentDelegateProvider<String> {
        override fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ): Lazy<String> = lazy(GoalIdLoader(thisRef, argumentName, property))

        /**
         * Captures the owner and property so invoke can find the intent and the key later, then
         * lazy caches the result.
         */
        private class GoalIdLoader(
            private val thisRef: Any?,
            private val argumentName: String,
            private val property: KProperty<*>
        ) : () -> String {
            override fun invoke(): String {
                // Fails with ClassCastException if the delegate's owner is not an Activity.
                val intent = (thisRef as Activity).intent
                // Extras are null when the intent was started without any, which is reported
                // separately from a single missing key.
                val bundle = intent?.extras ?: throw RuntimeException("No arguments passed")
                // With the default empty argumentName the key is the property name, e.g. "goalId"
                // for goalId.
                val key = if (argumentName.isEmpty()) property.name else argumentName

                if (!bundle.containsKey(key))
                    throw RuntimeException("No argument with key $key")

                // A stored value of another type throws ClassCastException, and a stored null
                // throws because the target type is non-null.
                return bundle[key] as String
            }
        }
    }

    /**
     * Same lookup as GoalIdDelegate, with the result typed as Boolean.
     */
    private class EnableBackPressDelegate(private val argumentName: String = "") :
        ArgumentDelegateProvider<Boolean> {
        override fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ): Lazy<Boolean> = lazy(EnableBackPressLoader(thisRef, argumentName, property))

        private class EnableBackPressLoader(
            private val thisRef: Any?,
            private val argumentName: String,
            private val property: KProperty<*>
        ) : () -> Boolean {
            override fun invoke(): Boolean {
                val intent = (thisRef as Activity).intent
                val bundle = intent?.extras ?: throw RuntimeException("No arguments passed")
                // Key falls back to "enableBackPress" when no argumentName is given.
                val key = if (argumentName.isEmpty()) property.name else argumentName

                if (!bundle.containsKey(key))
                    throw RuntimeException("No argument with key $key")

                // The bundle holds a boxed Boolean, and the cast unboxes it. A missing or null
                // value has no false fallback and throws.
                return bundle[key] as Boolean
            }
        }
    }

    /**
     * Same lookup pattern, yielding the fromScreen String that launch requires callers to supply.
     */
    private class FromScreenDelegate(private val argumentName: String = "") :
        ArgumentDelegateProvider<String> {
        override fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ): Lazy<String> = lazy(FromScreenLoader(thisRef, argumentName, property))

        private class FromScreenLoader(
            private val thisRef: Any?,
            private val argumentName: String,
            private val property: KProperty<*>
        ) : () -> String {
            override fun invoke(): String {
                val intent = (thisRef as Activity).intent
                val bundle = intent?.extras ?: throw RuntimeException("No arguments passed")
                val key = if (argumentName.isEmpty()) property.name else argumentName

                if (!bundle.containsKey(key))
                    throw RuntimeException("No argument with key $key")

                // The value must be a non-null String, or the cast throws.
                return bundle[key] as String
            }
        }
    }

    /**
     * Boolean lookup keyed by "updateShipmentAddress" unless argumentName overrides it.
     */
    private class UpdateShipmentAddressDelegate(private val argumentName: String = "") :
        ArgumentDelegateProvider<Boolean> {
        override fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ): Lazy<Boolean> = lazy(UpdateShipmentAddressLoader(thisRef, argumentName, property))

        private class UpdateShipmentAddressLoader(
            private val thisRef: Any?,
            private val argumentName: String,
            private val property: KProperty<*>
        ) : () -> Boolean {
            override fun invoke(): Boolean {
                val intent = (thisRef as Activity).intent
                val bundle = intent?.extras ?: throw RuntimeException("No arguments passed")
                val key = if (argumentName.isEmpty()) property.name else argumentName

                if (!bundle.containsKey(key))
                    throw RuntimeException("No argument with key $key")

                // A null or non-Boolean value throws here.
                return bundle[key] as Boolean
            }
        }
    }

    /**
     * Only delegate with a nullable result, matching transactionId's String? type.
     */
    private class TransactionIdDelegate(private val argumentName: String = "") :
        ArgumentDelegateProvider<String?> {
        override fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ): Lazy<String?> = lazy(TransactionIdLoader(thisRef, argumentName, property))

        private class TransactionIdLoader(
            private val thisRef: Any?,
            private val argumentName: String,
            private val property: KProperty<*>
        ) : () -> String? {
            // The key must still be present, but its value may be null.
            override fun invoke(): String? {
                val intent = (thisRef as Activity).intent
                val bundle = intent?.extras ?: throw RuntimeException("No arguments passed")
                val key = if (argumentName.isEmpty()) property.name else argumentName

                if (!bundle.containsKey(key))
                    throw RuntimeException("No argument with key $key")

                // A null value casts to String? without error, while a non-String value still
                // throws ClassCastException.
                return bundle[key] as String?
            }
        }
    }

    /**
     * String lookup keyed by "bookId" by default. launch stores "" when no bookId is given.
     */
    private class BookIdDelegate(private val argumentName: String = "") :
        ArgumentDelegateProvider<String> {
        override fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ): Lazy<String> = lazy(BookIdLoader(thisRef, argumentName, property))

        private class BookIdLoader(
            private val thisRef: Any?,
            private val argumentName: String,
            private val property: KProperty<*>
        ) : () -> String {
            override fun invoke(): String {
                val intent = (thisRef as Activity).intent
                val bundle = intent?.extras ?: throw RuntimeException("No arguments passed")
                val key = if (argumentName.isEmpty()) property.name else argumentName

                if (!bundle.containsKey(key))
                    throw RuntimeException("No argument with key $key")

                // An empty string passes the cast, so "" reaches the fragment as a real value.
                return bundle[key] as String
            }
        }
    }

    /**
     * String lookup keyed by "addressId" by default, with launch supplying "" when absent.
     */
    private class AddressIdDelegate(private val argumentName: String = "") :
        ArgumentDelegateProvider<String> {
        override fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ): Lazy<String> = lazy(AddressIdLoader(thisRef, argumentName, property))

        private class AddressIdLoader(
            private val thisRef: Any?,
            private val argumentName: String,
            private val property: KProperty<*>
        ) : () -> String {
            override fun invoke(): String {
                val intent = (thisRef as Activity).intent
                val bundle = intent?.extras ?: throw RuntimeException("No arguments passed")
                val key = if (argumentName.isEmpty()) property.name else argumentName

                if (!bundle.containsKey(key))
                    throw RuntimeException("No argument with key $key")

                // The value must be a non-null String, or the cast throws.
                return bundle[key] as String
            }
        }
    }

    /**
     * Boolean lookup keyed by "isPreOrder". launch stores false unless told otherwise.
     */
    private class IsPreOrderDelegate(private val argumentName: String = "") :
        ArgumentDelegateProvider<Boolean> {
        override fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>
        ): Lazy<Boolean> = lazy(IsPreOrderLoader(thisRef, argumentName, property))

        private class IsPreOrderLoader(
            private val thisRef: Any?,
            private val argumentName: String,
            private val property: KProperty<*>
        ) : () -> Boolean {
            override fun invoke(): Boolean {
                val intent = (thisRef as Activity).intent
                val bundle = intent?.extras ?: throw RuntimeException("No arguments passed")
                val key = if (argumentName.isEmpty()) property.name else argumentName

                if (!bundle.containsKey(key))
                    throw RuntimeException("No argument with key $key")

                // The boxed Boolean is unboxed here. A missing or wrong-typed value throws.
                return bundle[key] as Boolean
            }
        }
    }
}
