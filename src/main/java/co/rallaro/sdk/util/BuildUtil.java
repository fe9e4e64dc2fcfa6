/*
 * Classifies the running device from android.os.Build values. An enum maps a model string to a
 * known phone family by prefix, and two static checks test the manufacturer and the OS level.
 * Nothing is cached, so each call reads the Build fields afresh.
 */
package co.rallaro.sdk.util;

import android.os.Build;

import java.util.Locale;

public class BuildUtil {

    /** Phone models whose BLE signal the SDK corrects for (see Session). */
    public enum AndroidModel {
        SAMSUNG_S7("SM-G930", "SM-G935"),
        SAMSUNG_S8("SM-G950", "SM-G955"),
        SAMSUNG_S9("SM-G960", "SM-G965"),
        SAMSUNG_S10("SM-G970", "SM-G973", "SM-G975"),
        SAMSUNG_J8("SM-J810"),
        SAMSUNG_NOTE_8("SM-N950"),
        NEXUS_5X("Nexus 5X"),
        PIXEL_4("Pixel 4"),
        PIXEL_3("Pixel 3"),
        PIXEL_2("Pixel 2"),
        /**
         * fromModel returns the first match in declaration order, and the prefix "Pixel" also
         * starts "Pixel 2", "Pixel 3" and "Pixel 4". This entry must therefore stay after them; as
         * it stands, "Pixel 3a" gives PIXEL_3 and plain "Pixel" gives PIXEL_1.
         */
        PIXEL_1("Pixel"),
        /**
         * Has no prefixes, so the loop never matches it and it is reached only as the fallback.
         */
        UNKNOWN();

        private final String[] prefixes;

        AndroidModel(String... prefixes) {
            this.prefixes = prefixes;
        }

        /** First model whose prefix starts the given model name; UNKNOWN when none does. */
        public static AndroidModel fromModel(String model) {
            if (model != null) {
                for (AndroidModel m : values()) {
                    for (String prefix : m.prefixes) {
                        if (model.startsWith(prefix)) {
                            return m;
                        }
                    }
                }
            }
            return UNKNOWN;
        }
    }

    public static boolean isHonorOrHuawei() {
        // Lower-casing with Locale.US keeps the match independent of the device locale, and a null
        // manufacturer becomes "" and so gives false.
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.US);
        return manufacturer.contains("huawei") || manufacturer.contains("honor");
    }

    /** Samsung phones on Android 10 or later. */
    public static boolean isRecentSamsung() {
        return "samsung".equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
