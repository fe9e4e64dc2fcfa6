/*
 * A check time and a cursor string, either of which may be null.
 */
package co.rallaro.sdk.api;

import java.util.Date;

/** When the server wants the token cursor of a command checked again. */
public class TokenCursorCheck {
    public Date checkAt;
    public String cursor;
}
