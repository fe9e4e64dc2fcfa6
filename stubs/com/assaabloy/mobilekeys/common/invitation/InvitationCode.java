// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.mobilekeys.common.invitation;

/**
 * Invitation codes of endpoint setup. The SDK's format is not known here; this build's: 12 to 32
 * letters and digits (dashes between groups are ignored), the first one a hex digit naming the
 * environment (0-15, the range the environments use); the app's backend issues such codes.
 */
public final class InvitationCode {

    private InvitationCode() {
    }

    private static String normalize(String code) {
        return code == null ? "" : code.replace("-", "").trim().toUpperCase();
    }

    public static boolean validateCodeFormat(String code) {
        String normalized = normalize(code);
        return normalized.matches("[0-9A-F][0-9A-Z]{11,31}");
    }

    /** @throws IllegalArgumentException when the code is not an invitation code */
    public static int environmentFromCode(String code) {
        if (!validateCodeFormat(code)) {
            throw new IllegalArgumentException("not an invitation code");
        }
        return Character.digit(normalize(code).charAt(0), 16);
    }
}
