/*
 * Immutable answer handed from HttpRequest to its callback. Code 0 with the exception text as
 * message means no answer arrived, and response is null unless the body was a JSON object.
 */
package com.velvovik.internal.services;

import org.json.JSONObject;

/** The answer to an HTTP request of the SDK: status code, message and JSON body if any. */
public final class BidResult {
    public final int code;
    public final String message;
    public final JSONObject response;

    public BidResult(int code, String message, JSONObject response) {
        this.code = code;
        this.message = message;
        this.response = response;
    }

    public JSONObject getResponse() {
        return response;
    }
}
