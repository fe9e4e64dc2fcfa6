/*
 * Gson fills code, msg, action and playStoreUrl from the error body. The two fields without
 * annotations are plain holders that are set through their setters. code is kept as text, so any
 * check against it is a string comparison.
 */
package com.garlero.riseliving.models.common.error;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An error reply of the server (code, message, follow-up action, store link for a forced upgrade),
 * with the HTTP status and the raw body the app keeps beside it.
 */
public class ErrorModel {

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("action")
    @Expose
    private String action;

    @SerializedName("play_store_url")
    @Expose
    private String playStoreUrl;

    /**
     * A boxed Integer, so null means no HTTP status has been stored.
     */
    private Integer responseCode;

    /**
     * Holds whatever body text a caller stores; the parsed fields above are not derived from it in
     * this class.
     */
    private String errorResponse;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getPlayStoreUrl() {
        return playStoreUrl;
    }

    public void setPlayStoreUrl(String playStoreUrl) {
        this.playStoreUrl = playStoreUrl;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public String getErrorResponse() {
        return errorResponse;
    }

    public void setErrorResponse(String errorResponse) {
        this.errorResponse = errorResponse;
    }
}
