package app.search2

import com.dornerio.tbapp.models.search.GlobalSearchResponse
import com.dornerio.tbapp.models.search.IndividualSearchResponse
import com.dornerio.tbapp.models.search.SearchTabType
import kotlin.jvm.internal.Ref

/**
 * Holds small callable value types that capture a term and paging state and then delegate to
 * SearchRepo to fetch or build search results.
 */
class SearchRepo {

    data class GlobalSearchTermBinder(
        val term: String,
        val searchRepo: SearchRepo
    ):Function1<GlobalSearchResponse,ArrayList<SearchTabType>>{
        override fun invoke(it: GlobalSearchResponse): ArrayList<SearchTabType> {
            // The term and page are written onto the response before building tabs, so the builder
            // reads them from the response itself.
            it.term = term
            it.searchPage = searchRepo.searchPage
            return searchRepo.buildGlobalTabsOf(it)
        }

    }

    data class GlobalSearchTestFetch(
        val searchRepo: SearchRepo,
        val term: String,
        val category: String
    ) {
        /**
         * Each invocation performs a fresh network call using the repo's current secondary keys
         * and search fields.
         */
        suspend operator fun invoke(): GlobalSearchResponse {
            val globalSearchResponse = searchRepo.serviceOf.getGlobalSearch(
                secondaryKey = searchRepo.secondaryKeysOf,
                term = term,
                categoryName = category,
                searchFields = searchRepo.searchFieldsOf
            )
            return globalSearchResponse
        }
    }

    data class IndividualSearchMerger(
        val term: String,
        val skip: Ref.IntRef,
        val limit: Ref.IntRef,
        val searchRepo: SearchRepo,
        val key: String,
        val flag : Boolean
    ) : Function2<IndividualSearchResponse, IndividualSearchResponse, Any> {

        override fun invoke(
            searchResponse: IndividualSearchResponse,
            dbResponse: IndividualSearchResponse
        ): Any {
            val searchResult = dbResponse.apply {
                this.term = this@IndividualSearchMerger.term
                // Skip and limit are read from the shared refs at invoke time rather than at
                // construction. Paging changes made after this object was created are therefore
                // picked up.
                this.skip = this@IndividualSearchMerger.skip.element
                this.limit = this@IndividualSearchMerger.limit.element
            }
            return searchResult.let {
                searchRepo.buildIndividualResultsOf(
                    searchKey = key,
                    response = it,
                    searchResponse = searchResponse,
                    flag = flag
                )
            }
        }
    }

    data class IndividualSearchPageLoader(
        val term: String,
        val skip: Ref.IntRef,
        val limit: Ref.IntRef,
        val targetId: String,
        val searchRepo: SearchRepo,
        val key: String,
        val flag : Boolean
    ) : Function1<IndividualSearchResponse, Any> {
        override fun invoke(
            response: IndividualSearchResponse
        ): Any {
            val searchResult = response.apply {
                this.term = this@IndividualSearchPageLoader.term
                this.skip = this@IndividualSearchPageLoader.skip.element
                this.limit = this@IndividualSearchPageLoader.limit.element
                this.targetId = this@IndividualSearchPageLoader.targetId
            }
            return searchResult.let {
                searchRepo.buildIndividualResultsOf(
                    searchKey = key,
                    response = it,
                    flag = flag
                )
            }
        }
    }
}
