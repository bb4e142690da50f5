package com.pt.englishGrammerBook.retrofit_provider;

import retrofit2.Response;

/**
 * Routes a Retrofit response to its WebResponse callbacks.
 */
public class WebServiceResponse {

    /**
     * A successful response with a body goes to onResponseSuccess as is, its body unread; any
     * other response to onResponseFailed with the HTTP reason phrase.
     */
    public static void handleResponse(Response<?> response, WebResponse webResponse) {
        if (response.isSuccessful() && response.body() != null) {
            webResponse.onResponseSuccess(response);
        } else {
            webResponse.onResponseFailed(response.message());
        }
    }
}
