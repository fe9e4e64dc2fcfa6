/*
 * Callbacks through which each sign-in page reports its outcome so the host can advance: code
 * mailed, token stored, location and Bluetooth requested or allowed, user verified.
 */
package co.rallaro.sdk.ui.fragments;

import co.rallaro.sdk.api.Token;

/**
 * Steps of the sign-in pager, implemented by AuthActivity.
 */
public interface AuthFragmentListener {
    /** A verification code was mailed to the email. */
    void onSignIn(String email);

    /** The code was accepted and the token stored. */
    void onToken(String email, Token token);

    void onLocationRequested();

    void onLocationAllowed();

    void onBluetoothRequested();

    void onBluetoothAllowed();

    void onUserVerified();
}
