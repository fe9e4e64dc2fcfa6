/*
 * A static guard applied after an applet command runs. Any status other than SUCCESS, including a
 * null result, becomes a SecureElementException, which is unchecked because it is thrown without a
 * throws clause.
 */
package gallera;

import com.assaabloy.mobilekeys.api.secureelement.SecureElementException;
import com.assaabloy.seos.access.commands.CommandResult;

/**
 * Checks the result of a command run on the credential applet: a failed command becomes a
 * {@link SecureElementException} naming the command and its status word.
 */
public final class ResponseChecker {

    private ResponseChecker() {
    }

    public static void checkResult(CommandResult<?> result, String command) {
        if (result == null || result.status() != CommandResult.Status.SUCCESS) {
            // With a null result, the message is the command name followed by ": null".
            throw new SecureElementException(command + ": "
                    + (result == null ? null : result.statusWord()));
        }
    }
}
