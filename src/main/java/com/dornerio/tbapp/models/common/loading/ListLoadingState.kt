package com.dornerio.tbapp.models.common.loading

/**
 * The loading row a list shows while its items are fetched.
 */
class ListLoadingState
