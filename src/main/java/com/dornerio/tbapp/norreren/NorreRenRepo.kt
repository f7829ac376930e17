/*
 * Fetches book data through two Retrofit services on the IO dispatcher and turns it into UI items
 * for a book landing page, a book detail page and a purchase flow. The landing page is built from
 * one menu response: menu entries become type filters, the selected entry's language tabs become
 * tags, and both choose the filters for a book list request, all gathered into a LandingPageResult
 * item list in a fixed order. The two refresh methods reuse the menu kept in an earlier result to
 * swap tags and book cards without fetching the menu again, and do a full load when no menu is
 * kept. Purchase objects are built from product data and then filled in by coupon and sale
 * lookups.
 */
package com.dornerio.tbapp.norreren

import app.api2.BooksApi
import app.api2.CouponApi2
import app.config.AppPreferences
import com.dornerio.tbapp.models.bundles.DraveToBundle
import com.dornerio.tbapp.models.common.BookDetailsResponse
import com.dornerio.tbapp.models.common.BookListItemCardData
import com.dornerio.tbapp.models.common.EmptyStateData
import com.dornerio.tbapp.models.common.LabelTagData
import com.dornerio.tbapp.models.common.ProductData
import com.dornerio.tbapp.models.coupon.CouponCodeResponse
import com.dornerio.tbapp.android.courses.allCourses.model.Coupon
import com.dornerio.tbapp.android.carousel.AppBannerData
import com.dornerio.tbapp.models.payment.SaleDetails
import com.dornerio.tbapp.models.payment.SmartBookPurchaseObject
import com.dornerio.tbapp.models.norreRen.SmartBookListItemData
import com.dornerio.tbapp.models.norreRen.NorreRenMenuDataResponse
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.tb_super.tag_stats.ListOfTagStatsModel
import com.dornerio.tbapp.models.tb_super.tag_stats.TagStatsModel
import com.dornerio.tbapp.models.testSeries.examCategories.ListOfTitleCountDescriptionTypeFilter
import com.dornerio.tbapp.models.testSeries.examCategories.TitleCountDescriptionTypeFilter
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.norreren.models.NorreRenLandingTopBarData
import com.dornerio.tbapp.projection.BookDetailsResponseProjection
import com.dornerio.tbapp.projection.NorreRenMenuDataResponseProjection
import com.dornerio.tbapp.projection.PromotionStateDataProjection
import com.dornerio.tbapp.projection.SmartBookListDataResponseProjection

import landing.LandingPageResult

import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import main.java.com.testbook.tbapp.models.smartBooks.SmartBooksListData

class NorreRenRepo : BaseRepo() {
    /**
     * Both services are created from the retrofit instance inherited from BaseRepo.
     */
    private val norreRenService = retrofit.create(BooksApi::class.java)
    private val draveToService = retrofit.create(CouponApi2::class.java)

    suspend fun fetchBookDetails(
        id: String
    ): BookDetailsResponse? {
        return withContext(ioDispatcher) {
            // Each async here is awaited at once, so the sequence, details and terms requests run
            // one after another. The sequence must arrive before the details so it can be attached
            // to them.
            val componentSequence = async { norreRenService.getBookDetailsSequence(id, "bookPageSequence", "") }.await()
            val sequence = componentSequence.data.componentSequences

            val bookDetails = async {
                norreRenService.getBookDetails(id, BookDetailsResponseProjection.projection)
            }.await().data
            // The sequence and terms are attached only when the details call returned data; a null
            // details result is returned as null.
            bookDetails?.sequence = sequence

            // When the terms lookup yields nothing, termsAndConditions is set to null on a
            // non-null product.
            val terms = safeAsync { norreRenService.getBookTerms(id, "book") }.await()?.data
            bookDetails?.product?.termsAndConditions =
                terms?.termsAndConditions
            return@withContext bookDetails
        }
    }

    suspend fun getBestCoupon(productId: String, productType: String): Coupon? {
        return withContext(ioDispatcher) {
            val response = safeAsync { draveToService.getStudentCoupons(productId, false, false, true, productType, null) }
                .await()
            // Takes the first coupon in the order the service returns them. The result is null
            // when the response or its coupon list is missing or empty.
            response?.data?.coupons?.getOrNull(0)
        }
    }

    suspend fun sendNotifyMeRequest(name: String, productId: String): BaseResponse<String>? {
        return withContext(ioDispatcher) {
            // This call is not wrapped in safeAsync, so whatever notifyMe throws reaches the
            // caller.
            norreRenService.notifyMe(name, productId)
        }
    }

    suspend fun getBooksList(
        filter: TitleCountDescriptionTypeFilter? = null,
        tagFilter: TagStatsModel?,
        paginate: Boolean = false
    ): SmartBooksListData {

        return withContext(ioDispatcher) {
            val response =
                safeAsync {
                    // A missing type filter or tag is sent as an empty string id. The "All" tag
                    // also carries an empty id, set by buildTagStats.
                    norreRenService.getBooksList(
                        "book", filter?.id ?: "", null, false, tagFilter?.tagId ?: "", 0, 30,
                        SmartBookListDataResponseProjection.Companion().projection
                    )
                }.await()

            val products = response?.data?.products

            val listData = SmartBooksListData()

            // Each product becomes one card in response order. Missing ids, image URLs and titles
            // become empty strings, and a missing cost becomes 0.0. A null products list leaves
            // the returned list empty rather than null.
            products?.forEach {
                val bookCellUI = BookListItemCardData(
                    id = it?.id ?: "",
                    imageUrl = it?.thumbnailInfo?.url ?: "",
                    labelTagDataList = getLabelTags(it),
                    productName = it?.titles ?: "",
                    productPriceBefore = it?.oldCost,
                    productPriceAfter = it?.cost ?: 0.0,
                    saleDetails = getUrgencySaleDetails(it),
                    userReviewData = it?.userReviews,
                    images = it?.images
                )
                listData.items.add(bookCellUI)
            }

            return@withContext listData
        }
    }

    suspend fun getNorrerenBannersData(studentId: String): AppBannerData? {
        return withContext(ioDispatcher) {
            val response =
                safeAsync { norreRenService.getAppBanner("https://api.example/app/banners/", studentId, "bookLandingPage") }.await()
            // The whole banner response is returned, or null when safeAsync yields nothing.
            // buildLandingPageData later drops it if its data is empty.
            response
        }
    }

    suspend fun getBookMenu(): NorreRenMenuDataResponse? {
        // This method does not switch dispatcher itself. It runs in the caller's context, which is
        // the IO context when it is called from getNorreRenLandingPageData.
        return safeAsync { norreRenService.getSmartBookMenu(NorreRenMenuDataResponseProjection.Companion().projection) }.await()?.data

    }

    suspend fun getNorreRenLandingPageData(id: String = "") : LandingPageResult {
        return withContext(ioDispatcher) {


            //type filters
            val menu: NorreRenMenuDataResponse? = getBookMenu()

            val topbar = buildLandingTopBar(menu)
            val typeFilter = buildTypeFilters(menu)

            // Marks the filter whose id matches the argument. With the default empty id, or an id
            // not in the menu, nothing matches at first.
            typeFilter.listOfTypes.forEach {
                it.isSelected = (it.id == id)
            }

            // Falls back to the first filter when nothing matched. For example, filters "a" and
            // "b" with id "x" end with "a" selected.
            if (typeFilter.listOfTypes.firstOrNull { it.isSelected } == null) {
                typeFilter.listOfTypes.firstOrNull()?.isSelected = true
            }

            //tags
            val selectedTypeFilter = typeFilter.listOfTypes.firstOrNull { it.isSelected }
                ?: typeFilter.listOfTypes.getOrNull(0)

            // The selected filter is null only when the menu gave no entries. Tags are then built
            // for an empty id, which matches no entry with a non-null id.
            val tagsStats = buildTagStats(menu, selectedTypeFilter?.id ?: "")
            // The first tag becomes the book filter; buildTagStats has already marked it selected.
            val selectedTag = tagsStats.tagsStatsList.getOrNull(0)

            // Books are fetched only after the filter and tag are chosen, because both go into the
            // request.
            val books = getBooksList(filter = selectedTypeFilter, tagFilter = selectedTag)
            val student = AppPreferences.createStudentFromPrefs()
            // A student without an id gets banners requested with an empty id.
            val banners = getNorrerenBannersData(student._id ?: "")

            return@withContext buildLandingPageData(
                response = menu,
                topBar = topbar,
                typeFilter = typeFilter,
                listOfTags = tagsStats,
                books = books,
                banners = banners
            )
        }
    }

    /**
     * Fixed fallback texts are used field by field whenever the menu or a heading field is
     * missing.
     */
    private fun buildLandingTopBar(response: NorreRenMenuDataResponse?): NorreRenLandingTopBarData {
        return NorreRenLandingTopBarData(
            response?.heading ?: "Acme Books",
            response?.subHeading ?: "For All Government Exams",
            response?.description
                ?: "Based on machine learning & data science technology"
        )
    }

    /**
     * Each menu entry becomes one unselected filter counted in "Books"; null target family fields
     * become an empty title or id and a zero count.
     */
    private fun buildTypeFilters(response: NorreRenMenuDataResponse?): ListOfTitleCountDescriptionTypeFilter {
        val list = arrayListOf<TitleCountDescriptionTypeFilter>()

        val result = ListOfTitleCountDescriptionTypeFilter(list)

        response?.menu?.forEach {
            val data = TitleCountDescriptionTypeFilter(
                title = it?.targetFamily?.title ?: "",
                id = it?.targetFamily?.id ?: "",
                isSelected = false,
                count = it?.count ?: 0,
                countDescription = "Books"
            )

            // A recommended entry shows "Recommended" as its title but keeps its target family id,
            // so selecting it still filters by that family.
            if (it?.isRecommended == true) {
                data.title = "Recommended"
            }

            list.add(data)
        }

        return result
    }

    private fun buildTagStats(
        response: NorreRenMenuDataResponse?,
        selectedId: String
    ): ListOfTagStatsModel {
        val tagsStatsList = arrayListOf<TagStatsModel>()
        val result = ListOfTagStatsModel(tagsStatsList)
        // Uses the first menu entry whose target family id equals selectedId. An entry with a null
        // id does not match.
        val languageTabs =
            response?.menu?.firstOrNull { it?.targetFamily?.id.equals(selectedId) }
        // Each language tab string serves as both tag name and tag id.
        languageTabs?.languageTabs?.forEach {
            val tagStat = TagStatsModel(
                tagName = it ?: "",
                tagId = it ?: "",
                isSelected = false
            )
            // The "All" tab gets an empty id, so getBooksList sends no language restriction. For
            // example, tabs "All" and "Hindi" give ids "" and "Hindi".
            if (tagStat.tagName == "All") {
                tagStat.tagId = ""
            }
            tagsStatsList.add(tagStat)
        }

        // Marks the first tag selected, if there is one.
        result.tagsStatsList.getOrNull(0)?.isSelected = true

        return result
    }

    private fun buildLandingPageData(
        response: NorreRenMenuDataResponse?,
        topBar: NorreRenLandingTopBarData?,
        typeFilter: ListOfTitleCountDescriptionTypeFilter,
        listOfTags: ListOfTagStatsModel,
        books: SmartBooksListData,
        banners: AppBannerData?
    ): LandingPageResult {

        // Items are added in a fixed order: top bar, banners, type filters, tags, then the books
        // or one empty state.
        val result = LandingPageResult(response = response)

        if (topBar != null) {
            result.items.add(topBar)
        }

        // Banners are added only when their data list has entries.
        if (banners != null && !banners.data.isNullOrEmpty()) {
            result.items.add(banners)
        }

        // The filter row and the tag row appear only when they offer at least two choices; a
        // single option is not shown.
        if (typeFilter.listOfTypes.size > 1) {
            result.items.add(typeFilter)
        }

        if (listOfTags.tagsStatsList.size > 1) {
            result.items.add(listOfTags)
        }

        // Book cards go at the end. An empty list puts an EmptyStateData there instead.
        if (books.items.size > 0) {
            result.items.removeAll { it is EmptyStateData }
            result.items.addAll(books.items)
        } else {
            addEmptyState(result.items)
        }

        return result
    }

    fun findSelectedFilter(
        typeFilters: ListOfTitleCountDescriptionTypeFilter,
        selectedId: String
    ): TitleCountDescriptionTypeFilter? {
        // Returns the first filter with a matching id, or null. With null, getBooksList sends an
        // empty type id.
        return typeFilters.listOfTypes.firstOrNull {
            it.id == selectedId
        }
    }

    fun addEmptyState(items: MutableList<Any>) {
        // Removing existing empty states first leaves exactly one EmptyStateData, at the end of
        // the list.
        items.removeAll { it is EmptyStateData }
        items.add(EmptyStateData())
    }

    private fun getUrgencySaleDetails(response: SmartBookListItemData?): SaleDetails? {
        // Only the first component of type "bookUrgencyStrip" is used; without one the result is
        // null. validTill comes from the product's saleDetails rather than from the component.
        return response?.saleDetails?.componentState?.firstOrNull { it.type == "bookUrgencyStrip" }
            ?.let {
                SaleDetails(
                    isVisible = it.isVisible,
                    validTill = response?.saleDetails?.validTill,
                    label = it.title ?: ""
                )
            }
    }

    suspend fun getSaleDetailsForProduct(
        productId: String,
        productType: String
    ): SaleDetails? {
        return withContext(ioDispatcher) {
            val response =
                safeAsync { norreRenService.getProductPromotionState(PromotionStateDataProjection.projection, productType, productId) }.await()
            // Uses the same urgency strip rule as getUrgencySaleDetails, applied to the product's
            // promotion state.
            response?.data?.promotionState?.componentState?.firstOrNull { it.type == "bookUrgencyStrip" }
                ?.let {
                    SaleDetails(
                        isVisible = it.isVisible,
                        validTill = response?.data?.promotionState?.validTill,
                        label = it.title ?: ""
                    )
                }
        }
    }

    suspend fun getSmartBookPurchaseObject(
        product: ProductData,
        qty: Int,
        sectionName: String,
        isCouponRequired: Boolean
    ): SmartBookPurchaseObject {
        // Cost, old cost and price are all multiplied by the quantity, with price set equal to
        // cost. For example, cost 199.0 with qty 2 gives cost 398.0 and price 398.0.
        val purchaseObj = SmartBookPurchaseObject(
            productId = product.id,
            productName = product.titles,
            cost = product.cost * qty,
            oldCost = product.oldCost * qty,
            price = product.cost * qty,
            quantity = qty,
            bestCoupon = null,
            draveToBundle = createCouponBundle(product.id),
            saleDetails = null,
            qcappscalecoupon = null,
            type = product.type,
            isJuspayTrans = product.isJuspayTrans,
            additionalInfo = "",
            phoneNumber = "",
            sectionName = sectionName
        )

        //coupons
        if (isCouponRequired) {
            // The coupon lookup runs only when a coupon is required; otherwise bestCoupon stays
            // null.
            val bestCoupon =
                getBestCoupon(productId = purchaseObj.productId, productType = purchaseObj.type)
            purchaseObj.bestCoupon = bestCoupon
        }

        //sales
        val saleDetails = getSaleDetailsForProduct(purchaseObj.productId, purchaseObj.type)
        purchaseObj.saleDetails = saleDetails

        return purchaseObj
    }

    suspend fun applyCoupon(
        data: SmartBookPurchaseObject,
        code: String
    ): CouponCodeResponse? {
        return withContext(ioDispatcher) {
            // Only the product id is taken from the purchase object. The call is not wrapped in
            // safeAsync, so its errors reach the caller.
            draveToService.verifyCouponCode(
                code,
                "android",
                "book",
                null,
                "book",
                data.productId
            )
        }
    }

    /**
     * Builds the three metadata entries that createCouponBundle reads; every entry describes a
     * book.
     */
    fun bookMeta(itemId: String): MutableMap<String, String> {
        val result = mutableMapOf<String, String>()
        result["_for"] = "book"
        result["itemType"] = "book"
        result["itemId"] = itemId
        return result
    }

    fun createCouponBundle(bookId: String): DraveToBundle {
        val meta = bookMeta(bookId)

        // The non-null assertions hold because bookMeta always sets these three keys.
        val bundle = DraveToBundle(
            _for = meta["_for"]!!,
            itemType = meta["itemType"]!!,
            itemId = meta["itemId"]!!
        )

        // The coupon bundle is also restricted to this book's id.
        bundle.predefinedProductIds = bookId
        return bundle
    }

    private fun getLabelTags(bookData: SmartBookListItemData?): List<LabelTagData> {
        val arrayList = arrayListOf<LabelTagData>()
        // Custom tags come first, then language tags, then category tags, each kept in source
        // order. Every missing theme color falls back to a fixed hex default.
        bookData?.productTag?.customTags?.forEach { tag ->
            val item = LabelTagData(
                title = tag.title,
                darkTextColor = tag.colorTheme?.darkTheme ?: "#C6CCDA",
                lightTextColor = tag.colorTheme?.lightTheme ?: "#383A3D",
                lightBgColor = tag.colorTheme?.lightBgTheme ?: "#F7F8FA",
                darkBgColor = tag.colorTheme?.darkBgTheme ?: "#5B5F69",
            )
            arrayList.add(item)
        }

        // Language tags use the same color defaults as custom tags.
        bookData?.productTag?.languageTags?.forEach { tag ->
            val item = LabelTagData(
                title = tag.title,
                darkTextColor = tag.colorTheme?.darkTheme ?: "#C6CCDA",
                lightTextColor = tag.colorTheme?.lightTheme ?: "#383A3D",
                lightBgColor = tag.colorTheme?.lightBgTheme ?: "#F7F8FA",
                darkBgColor = tag.colorTheme?.darkBgTheme ?: "#5B5F69",
            )
            arrayList.add(item)
        }

        // Category tags use the same color defaults too, and are added last.
        bookData?.productTag?.categoryTags?.forEach { tag ->
            val item = LabelTagData(
                title = tag.title,
                darkTextColor = tag.colorTheme?.darkTheme ?: "#C6CCDA",
                lightTextColor = tag.colorTheme?.lightTheme ?: "#383A3D",
                lightBgColor = tag.colorTheme?.lightBgTheme ?: "#F7F8FA",
                darkBgColor = tag.colorTheme?.darkBgTheme ?: "#5B5F69",
            )
            arrayList.add(item)
        }

        return arrayList
    }

    suspend fun getLandingPageDataForTargetSG(
        typeFilterId: String,
        items: LandingPageResult
    ): LandingPageResult {
        //check initial state
        if (items.response == null) {
            // load as usual
            return getNorreRenLandingPageData()
        }

        //remove book cards and tags
        val newItems = LandingPageResult(items = arrayListOf(), response = items.response)
        // Drops book cards and the tag row but keeps the top bar, banners, filter row and any
        // empty state from the earlier result.
        items.items.forEach {
            if (it !is BookListItemCardData && it !is ListOfTagStatsModel) {
                newItems.items.add(it)
            }
        }

        //update selected state of univ filters & types
        val response = newItems.response
        // Filters are rebuilt from the kept menu only to find the filter object for typeFilterId.
        val typeFilters = buildTypeFilters(response)

        val selectedFilter = findSelectedFilter(typeFilters, typeFilterId)
        typeFilters.listOfTypes.forEach {
            it.isSelected = it.id == typeFilterId
        }

        //fetch & add new tags
        val tags = buildTagStats(response, typeFilterId)
        val selectedTag = tags.tagsStatsList.getOrNull(0)
        selectedTag?.isSelected = true
        //add tags afterwards if needed, after fetching the books

        //fetch products
        val books =
            getBooksList(filter = selectedFilter, tagFilter = selectedTag)

        //add tags & books & empty state if needed
        val items = newItems.items
        // The tag row is appended after the kept items and before the books, and only when it has
        // two or more tags.
        if (tags.tagsStatsList.size > 1) {
            items.add(tags)
        }

        // An empty state kept from the earlier result is removed when books arrive, or moved to
        // the end so exactly one remains.
        if (books.items.size > 0) {
            items.removeAll { it is EmptyStateData }
            items.addAll(books.items)
        } else {
            addEmptyState(items)
        }

        return newItems
    }

    suspend fun getLandingPageDataForTargetSGAndLanguage(
        typeFilterId: String,
        languageTagId: String,
        items: LandingPageResult
    ): LandingPageResult {
        //check initial state
        if (items.response == null) {
            // load as usual
            return getNorreRenLandingPageData()
        }

        //remove book cards
        val newItems = LandingPageResult(items = arrayListOf(), response = items.response)
        // Keeps everything except book cards, including the existing tag row, since only the
        // language choice changes.
        items.items.forEach {
            if (it !is BookListItemCardData) {
                newItems.items.add(it)
            }
        }

        //update selected state of univ filters & types
        val response = newItems.response
        val typeFilters = buildTypeFilters(response)

        val selectedFilter = findSelectedFilter(typeFilters, typeFilterId)
        typeFilters.listOfTypes.forEach {
            it.isSelected = it.id == typeFilterId
        }

        //update tag selected state
        val tags = buildTagStats(response, typeFilterId)

        //find selected tag
        tags.tagsStatsList.forEach {
            // The "All" tab has an empty id, so an empty languageTagId selects it. An id that
            // matches no tag leaves the tag filter null, and no language restriction is sent.
            it.isSelected = it.tagId == languageTagId
        }
        val selectedTag = tags.tagsStatsList.firstOrNull { it.isSelected }

        //fetch products
        val books =
            getBooksList(filter = selectedFilter, tagFilter = selectedTag)

        //add books & empty state if needed
        val items = newItems.items
        // As in the type refresh, any kept empty state is removed when books arrive, or moved to
        // the end when the list is empty.
        if (books.items.size > 0) {
            items.removeAll { it is EmptyStateData }
            items.addAll(books.items)
        } else {
            addEmptyState(items)
        }

        return newItems
    }
}
