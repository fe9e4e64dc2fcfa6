// Stand-in for the bug-reporting SDK's response holder (not served at the version used).
package com.instabug.library.networkv2;

import java.util.Map;

public class RequestResponse {
    private final int responseCode;
    private final Object responseBody;
    private final Map<String, String> headers;

    public RequestResponse(int responseCode, Object responseBody, Map<String, String> headers) {
        this.responseCode = responseCode;
        this.responseBody = responseBody;
        this.headers = headers;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public Object getResponseBody() {
        return responseBody;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public String toString() {
        return "Response code: " + responseCode + ", body: " + responseBody;
    }
}
