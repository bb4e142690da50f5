/*
 * Callback for a web call: the Retrofit response on success, an error message on failure.
 */
package com.pt.englishGrammerBook.retrofit_provider;

import retrofit2.Response;

public interface WebResponse {
    void onResponseSuccess(Response<?> response);

    void onResponseFailed(String error);
}
