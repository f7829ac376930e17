/*
 * ApiResponse subtype that carries no payload and passes null to the parent constructor.
 */
package com.dornerio.tbapp.network;

import common.ApiResponse;

public final class ApiEmptyResponse<T> extends ApiResponse<T> {
    public ApiEmptyResponse() {
        super(null);
    }
}
