/*
 * Carries the sign-in screen look chosen by the host app. Builder starts from NORMAL with color 0,
 * and build copies whatever was set into an immutable theme. The constructor is package-private,
 * so code outside this package gets themes only from the builder.
 */
package co.rallaro.sdk;

/**
 * Look of the SDK's sign-in screens: NORMAL, or BRANDED (host app icon, "powered by" footer and
 * the host's accent color, a color resource id; 0 keeps the SDK accent).
 */
public class ProxySDKUITheme {
    public enum ProxySDKUIThemeMode { NORMAL, BRANDED }

    private final ProxySDKUIThemeMode mode;
    private final int color;

    ProxySDKUITheme(ProxySDKUIThemeMode mode, int color) {
        this.mode = mode;
        this.color = color;
    }

    public ProxySDKUIThemeMode getMode() {
        return mode;
    }

    public int getColor() {
        return color;
    }

    public static class Builder {
        private ProxySDKUIThemeMode mode = ProxySDKUIThemeMode.NORMAL;
        /**
         * Stays 0 unless setColor is called, which per the class comment keeps the SDK accent.
         */
        private int color;

        public Builder setProxySDKUIThemeMode(ProxySDKUIThemeMode mode) {
            this.mode = mode;
            return this;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public ProxySDKUITheme build() {
            return new ProxySDKUITheme(mode, color);
        }
    }
}
