package co.rallaro.sdk.util;

/**
 * Moving average over roughly the last {@code window} samples; the first sample seeds it.
 */
public class ExponentialMovingAverage {
    private final double alpha;
    private boolean seeded;
    public double value;

    public ExponentialMovingAverage(int window) {
        this.alpha = 2.0 / (Math.max(window, 1) + 1);
    }

    public double update(int sample) {
        if (!seeded) {
            value = sample;
            seeded = true;
        } else {
            value = alpha * sample + (1 - alpha) * value;
        }
        return value;
    }
}
