/*
 * Describes one Origo request; defaults are a GET with an empty JSON body, so a subclass need only
 * supply its path.
 */
package com.selbevia.origo.network.apiendpoint;

/** One route of the Origo service: method, path (relative to the client's base URL), body. */
public abstract class OrigoApiEndpoint {
    public enum HttpMethod {
        GET, POST, PUT, DELETE
    }

    public abstract String getPath();

    public HttpMethod getMethod() {
        return HttpMethod.GET;
    }

    public String getBody() {
        return "";
    }

    /**
     * Only used when execute attaches a body.
     */
    public String getContentType() {
        return "application/json; charset=utf-8";
    }
}
