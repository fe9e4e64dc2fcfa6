/*
 * Holds an HTTP status code and its body, and judges success against a fixed set of codes.
 */
package gallera;

public class ServerResponse {
    private final int statusCode;
    private final String body;

    public ServerResponse(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    public boolean hasBody() {
        // A null body and an empty body both count as having no body.
        return body != null && !body.isEmpty();
    }

    public boolean isSuccess() {
        return isSuccessCode(statusCode);
    }
    public static boolean isSuccessCode(int code) {
        // Only 200, 201, 202 and 204 count as success; other 2xx codes such as 203 or 206 return
        // false.
        return code == 200 ||
                code == 201 ||
                code == 202 ||
                code == 204;
    }

    public String getBody() {
        return body;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
