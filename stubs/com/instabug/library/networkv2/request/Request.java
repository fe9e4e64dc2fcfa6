// Stand-in for the bug-reporting SDK's request description (not served at the version used).
package com.instabug.library.networkv2.request;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Request {
    public interface Callbacks<T, E> {
        void onSucceeded(T response);

        void onFailed(E error);
    }

    private final String endpoint;
    private final String url;
    private final String method;
    private final String body;
    private final File fileToDownload;
    private final List<RequestParameter<String>> headers;

    private Request(Builder b) {
        endpoint = b.endpoint;
        url = b.url;
        method = b.method;
        body = b.body;
        fileToDownload = b.fileToDownload;
        headers = new ArrayList<>(b.headers);
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public String getBody() {
        return body;
    }

    public File getFileToDownload() {
        return fileToDownload;
    }

    public List<RequestParameter<String>> getHeaders() {
        return headers;
    }

    public static class Builder {
        private String endpoint;
        private String url;
        private String method = "GET";
        private String body;
        private File fileToDownload;
        private final List<RequestParameter<String>> headers = new ArrayList<>();

        public Builder endpoint(String endpoint) {
            this.endpoint = endpoint;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder method(String method) {
            this.method = method;
            return this;
        }

        public Builder body(String body) {
            this.body = body;
            return this;
        }

        public Builder addHeader(RequestParameter<String> header) {
            headers.add(header);
            return this;
        }

        public Builder fileToDownload(File file) {
            this.fileToDownload = file;
            return this;
        }

        /**
         * The flag is ignored here; the SDK's builder adds the device uuid to the request when it
         * is set.
         */
        public Builder hasUuid(boolean hasUuid) {
            return this;
        }

        /**
         * Also ignored: this stub adds no default parameters at all, while the SDK's builder adds
         * them unless this is set.
         */
        public Builder disableDefaultParameters(boolean disable) {
            return this;
        }

        public Request build() {
            return new Request(this);
        }
    }
}
