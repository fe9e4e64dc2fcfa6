package co.rallaro.sdk.util;

/**
 * Holder for failure-mode records of the SDK; the component creates one per process.
 */
public class Fmea {
}
