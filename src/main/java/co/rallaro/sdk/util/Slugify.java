package co.rallaro.sdk.util;

import java.text.Normalizer;
import java.util.Locale;

/**
 * Turns free text into a URL/user-agent safe token: accents dropped, runs of other characters
 * become one "-", no leading or trailing "-".
 */
public class Slugify {
    private boolean lowerCase = true;

    public Slugify withLowerCase(boolean lowerCase) {
        this.lowerCase = lowerCase;
        return this;
    }

    public String slugify(String text) {
        if (text == null) {
            return "";
        }
        String s = Normalizer.normalize(text.trim(), Normalizer.Form.NFD)
                .replaceAll("\\p{M}+", "")
                .replaceAll("[^A-Za-z0-9_]+", "-")
                .replaceAll("^-+|-+$", "");
        return lowerCase ? s.toLowerCase(Locale.US) : s;
    }
}
