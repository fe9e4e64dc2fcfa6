package co.rallaro.sdk.api;

public enum DeviceType {
    PROXY_EDGE,
}
