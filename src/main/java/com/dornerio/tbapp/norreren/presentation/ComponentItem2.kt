/*
 * Renders one section of a product detail list, chosen by the exact string in component.component:
 * description, targets, pincode, features, feedback, terms or bookDetails. An instance is handed
 * to the list as an item body and invoked with the item scope, the composer and change flags. It
 * reads productData and targets through Ref.ObjectRef holders at that moment, so it draws whatever
 * they hold when the item composes. Each branch opens and closes its own replaceable group, draws
 * its section only when its data passes that branch's check, and most branches then add a block
 * styled with separatorColor. The pincode branch also emits a column node that holds a title and
 * PincodeCheck, along with a remembered callback that sets the shared pincodeField to false.
 */
package com.dornerio.tbapp.norreren.presentation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import com.dornerio.tbapp.models.common.EventProductData
import com.dornerio.tbapp.models.common.ProductData
import com.dornerio.tbapp.models.dashboard.config.Component
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.TargetCovered

import d2.v_2
import f0.g1_2
import f0.m_2
import g0.e_2
import kotlin.jvm.internal.Ref
import r0.d3_2
import r0.e1_2
import z0.f_2
import z0.n2_2
import z0.o1_2

import address.composables.PincodeCheck
import app.pincode.PincodeUiState
import theme.sectionTitleStyle
import theme.separatorColor

/**
 * productData and targets are holders whose element is read on every invoke, not captured once.
 * pincodeField is state shared with whoever created this item, and the pincode section's dismiss
 * callback writes to it. changedFlags are the enclosing content's flags, and only the pincode
 * branch uses them.
 */
class ComponentItem2(
    private val component: Component,
    private val productData: Ref.ObjectRef<ProductData>,
    private val targets: Ref.ObjectRef<List<TargetCovered>>,
    private val pincodeUiState: PincodeUiState?,
    private val onPincodeChanged: (String) -> Unit,
    private val pincodeField: MutableState<Boolean>,
    private val changedFlags: Int
) : Function3<e_2, Composer, Int, Unit> {
    /**
     * itemScope is received but never read by the body; only the composer and changed are used.
     */
    override fun invoke(itemScope: e_2, composer: Composer, changed: Int) {
        // When changed masked with 0x51 equals 16 and the composer reports that it is skipping,
        // the body is not run and the earlier output is kept. Every other combination re-renders
        // the chosen section.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The start marker is emitted only while a trace is in progress, and the end marker at
            // the bottom uses the same guard, so the two stay paired.
            if (isTraceInProgress()) {
                traceEventStart(
                    1929387198,
                    changed,
                    -1,
                    "com.dornerio.tbapp.norreren.presentation.BookDetailsSuccessUI.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BookDetailsScreen.kt:518)"
                )
            }
            val component = component
            // Matching is on the exact string, so an unknown or differently cased value such as
            // "Description" falls to the else branch and draws nothing.
            when (component.component) {
                "description" -> {
                    // Every branch has its own group key and closes its group before leaving. If a
                    // component's type changes between compositions, its group is replaced instead
                    // of reusing slots laid out for another section.
                    composer.startReplaceableGroup(-983920694)
                    // The description section has no data check and is drawn whenever this branch
                    // runs. Its title falls back to "Book Description" when component.title is
                    // null.
                    ProductDescription(
                        productData.element,
                        component.title ?: "Book Description",
                        composer,
                        8,
                        0
                    )
                    // The block after a section gets a modifier built from separatorColor of the
                    // current theme value and 8f. Every branch except terms adds this block, but
                    // only when its section was drawn.
                    g1_2.a(
                        androidx.compose.foundation.layout.e_2.h(
                            androidx.compose.foundation.layout.e_2.i(
                                androidx.compose.foundation.b_2.d(
                                    Modifier,
                                    separatorColor(e1_2.a.a(composer, e1_2.b)),
                                    null,
                                    2,
                                    null
                                ),
                                g3.h_2.l(8f)
                            ),
                            0.0f,
                            1,
                            null
                        ),
                        composer,
                        0
                    )
                    composer.endReplaceableGroup()
                }
                "targets" -> {
                    composer.startReplaceableGroup(-983916637)
                    // An empty targets list skips both ExamsCovered and its separator. The group
                    // is still started and ended, so the composer's structure is the same either
                    // way.
                    if (!targets.element.isEmpty()) {
                        ExamsCovered(
                            targets.element.toList(),
                            component.title ?: "Exams Covered",
                            composer,
                            8,
                            0
                        )
                        g1_2.a(
                            androidx.compose.foundation.layout.e_2.h(
                                androidx.compose.foundation.layout.e_2.i(
                                    androidx.compose.foundation.b_2.d(
                                        Modifier,
                                        separatorColor(e1_2.a.a(composer, e1_2.b)),
                                        null,
                                        2,
                                        null
                                    ),
                                    g3.h_2.l(8f)
                                ),
                                0.0f,
                                1,
                                null
                            ),
                            composer,
                            0
                        )
                    }
                    composer.endReplaceableGroup()
                }
                "pincode" -> {
                    // The pincode section wraps a column node in nested groups and builds its
                    // modifier from the theme value's n() colour and the values 16f and 24f.
                    composer.startReplaceableGroup(-983919977)
                    val companion: Modifier.Companion = Modifier
                    val theme = e1_2.a
                    val themeStable = e1_2.b
                    val background = androidx.compose.foundation.b_2.d(
                        companion,
                        theme.a(composer, themeStable).n(),
                        null,
                        2,
                        null
                    )
                    val verticalPadding = g3.h_2.l(24f)
                    val columnModifier = androidx.compose.foundation.layout.e_2.h(
                        androidx.compose.foundation.layout.d_2.j(background, g3.h_2.l(16f), verticalPadding),
                        0.0f,
                        1,
                        null
                    )
                    val pincodeUiState = pincodeUiState
                    // Column holding the section title and the pincode check
                    composer.startReplaceableGroup(-483455358)
                    val measurePolicy = m_2.a(f0.c_2.a.h(), l1.b_2.a.k(), composer, 0)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = z0.h_2.a(composer, 0)
                    val localMap = composer.currentCompositionLocalMap
                    val nodeCompanion = androidx.compose.ui.node.c_2.N
                    val nodeFactory = nodeCompanion.a()
                    val columnContent = v_2.c(columnModifier)
                    if (composer.applier !is f_2<*>) {
                        z0.h_2.c()
                    }
                    // On first composition (inserting) a new node is built from nodeFactory. On
                    // later compositions the existing node is reused, so its state carries over.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val updater = n2_2.a(composer)
                    n2_2.c(updater, measurePolicy, nodeCompanion.e())
                    n2_2.c(updater, localMap, nodeCompanion.g())
                    val setKeyHash = nodeCompanion.b()
                    // The key-hash setter runs only when the node is new or the remembered hash
                    // differs. For example, a recomposition that again yields hash 42 after 42 was
                    // stored leaves the node untouched.
                    if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
                        updater.updateRememberedValue(compositeKeyHash)
                        updater.apply(compositeKeyHash, setKeyHash)
                    }
                    columnContent.invoke(o1_2.a(o1_2.b(composer)), composer, 0)
                    // This group encloses the column's children: the title text, then the optional
                    // PincodeCheck.
                    composer.startReplaceableGroup(2058660585)
                    val columnScope = f0.p_2.a
                    val titleModifier = androidx.compose.foundation.layout.d_2.m(
                        companion,
                        0.0f,
                        0.0f,
                        0.0f,
                        g3.h_2.l(12f),
                        7,
                        null
                    )
                    val titleColor = theme.a(composer, themeStable).i()
                    val titleStyle = sectionTitleStyle()
                    // The title is "Delivery Details" when component.title is null. It is shown
                    // even when pincodeUiState is null.
                    d3_2.b(
                        component.title ?: "Delivery Details",
                        titleModifier,
                        titleColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        titleStyle,
                        composer,
                        48,
                        0,
                        65528
                    )
                    composer.startReplaceableGroup(-983919010)
                    // PincodeCheck appears only when a pincode UI state was supplied. With null,
                    // the column holds the title alone.
                    if (pincodeUiState != null) {
                        // A null pincode is passed to PincodeCheck as an empty string.
                        val pincode = pincodeUiState.pincode ?: ""
                        val fieldValue = pincodeFieldValue(pincodeField)
                        // The dismiss callback is kept in the composer's slot and rebuilt only
                        // when pincodeField is a different object than last time. On first
                        // composition the slot holds Composer.Empty, so the callback is created
                        // then.
                        composer.startReplaceableGroup(1157296644)
                        val fieldChanged = composer.changed(pincodeField)
                        var onFieldDismiss = composer.rememberedValue()
                        if (fieldChanged || onFieldDismiss === Composer.Empty) {
                            // Writing false to the shared MutableState makes every composable that
                            // reads pincodeField recompose with the new value.
                            onFieldDismiss = { pincodeField.value = false }
                            composer.updateRememberedValue(onFieldDismiss)
                        }
                        composer.endReplaceableGroup()
                        // PincodeCheck's flags are a fixed base ORed with PincodeUiState.$stable
                        // shifted left by 3, plus two bit ranges of changedFlags moved down by 6.
                        // For example, changedFlags 0x1C00 becomes 0x70 after the shift; it passes
                        // the 0x70 mask whole and contributes nothing through 0x1c00.
                        val baseFlags = 0xc00180 or (PincodeUiState.`$stable` shl 3)
                        val shiftedFlags = changedFlags shr 6
                        PincodeCheck(
                            pincode,
                            pincodeUiState,
                            true,
                            onPincodeChanged,
                            fieldValue,
                            false,
                            onFieldDismiss as () -> Unit,
                            { s ->
                            },
                            composer,
                            baseFlags or (shiftedFlags and 0x70) or (shiftedFlags and 0x1c00),
                            32
                        )
                    }
                    // The closing calls run in reverse order: the pincode-state group, the
                    // column-content group, the node, the layout group, and then the column group.
                    // Reordering them unbalances the composer.
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    // This separator follows the column in every case, including when
                    // pincodeUiState is null.
                    g1_2.a(
                        androidx.compose.foundation.layout.e_2.h(
                            androidx.compose.foundation.layout.e_2.i(
                                androidx.compose.foundation.b_2.d(
                                    companion,
                                    separatorColor(theme.a(composer, themeStable)),
                                    null,
                                    2,
                                    null
                                ),
                                g3.h_2.l(8f)
                            ),
                            0.0f,
                            1,
                            null
                        ),
                        composer,
                        0
                    )
                    composer.endReplaceableGroup()
                }
                "features" -> {
                    composer.startReplaceableGroup(-983917709)
                    // bookFeatures must be non-null and non-empty. Both null and an empty list
                    // hide the section and its separator.
                    val bookFeatures = productData.element.bookFeatures
                    if (bookFeatures != null) {
                        if (!bookFeatures.isEmpty()) {
                            SpecialFeaturesOfNorreRen(
                                bookFeatures,
                                component.title ?: "Special Features of this Book",
                                composer,
                                8,
                                0
                            )
                            g1_2.a(
                                androidx.compose.foundation.layout.e_2.h(
                                    androidx.compose.foundation.layout.e_2.i(
                                        androidx.compose.foundation.b_2.d(
                                            Modifier,
                                            separatorColor(e1_2.a.a(composer, e1_2.b)),
                                            null,
                                            2,
                                            null
                                        ),
                                        g3.h_2.l(8f)
                                    ),
                                    0.0f,
                                    1,
                                    null
                                ),
                                composer,
                                0
                            )
                        }
                    }
                    composer.endReplaceableGroup()
                }
                "feedback" -> {
                    composer.startReplaceableGroup(-983914783)
                    val userReviews = productData.element.userReviews
                    if (userReviews != null) {
                        // Feedback shows only if userReviews exists and avgRating is not exactly
                        // 0.0. An average of 0.0 hides the section, while 0.1 shows it.
                        if (userReviews.avgRating != 0.0) {
                            // StudentFeedbacks also receives an EventProductData built from the
                            // product's id and titles.
                            StudentFeedbacks(
                                userReviews,
                                component.title ?: "Student Feedbacks",
                                EventProductData(
                                    productData.element.id,
                                    productData.element.titles
                                ),
                                composer,
                                520,
                                0
                            )
                            g1_2.a(
                                androidx.compose.foundation.layout.e_2.h(
                                    androidx.compose.foundation.layout.e_2.i(
                                        androidx.compose.foundation.b_2.d(
                                            Modifier,
                                            separatorColor(e1_2.a.a(composer, e1_2.b)),
                                            null,
                                            2,
                                            null
                                        ),
                                        g3.h_2.l(8f)
                                    ),
                                    0.0f,
                                    1,
                                    null
                                ),
                                composer,
                                0
                            )
                        }
                    }
                    composer.endReplaceableGroup()
                }
                "terms" -> {
                    composer.startReplaceableGroup(-983913411)
                    // The terms section needs a non-null, non-empty termsAndConditions. Unlike the
                    // other sections, it draws no separator afterwards.
                    val termsAndConditions = productData.element?.termsAndConditions
                    if (termsAndConditions != null) {
                        if (!termsAndConditions.isEmpty()) {
                            TermsAndConditions(
                                productData.element,
                                component.title ?: "Book Details",
                                termsAndConditions,
                                composer,
                                8
                            )
                        }
                    }
                    composer.endReplaceableGroup()
                }
                "bookDetails" -> {
                    composer.startReplaceableGroup(-983915750)
                    val bookDetails = productData.element.bookDetails
                    // Only a null bookDetails hides this section; no emptiness check is made
                    // before SmartBookDetails is called.
                    if (bookDetails != null) {
                        SmartBookDetails(
                            bookDetails,
                            component.title ?: "Book Details",
                            EventProductData(
                                productData.element.id,
                                productData.element.titles
                            ),
                            composer,
                            520,
                            0
                        )
                        g1_2.a(
                            androidx.compose.foundation.layout.e_2.h(
                                androidx.compose.foundation.layout.e_2.i(
                                    androidx.compose.foundation.b_2.d(
                                        Modifier,
                                        separatorColor(e1_2.a.a(composer, e1_2.b)),
                                        null,
                                        2,
                                        null
                                    ),
                                    g3.h_2.l(8f)
                                ),
                                0.0f,
                                1,
                                null
                            ),
                            composer,
                            0
                        )
                    }
                    composer.endReplaceableGroup()
                }
                else -> {
                    // Unknown types still open and close a group, so every branch leaves the
                    // composer at the same depth.
                    composer.startReplaceableGroup(-983912737)
                    composer.endReplaceableGroup()
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
