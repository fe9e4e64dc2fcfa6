package gallera;

import com.assaabloy.mobilekeys.api.secureelement.SecureElementException;
import com.assaabloy.seos.access.commands.CommandResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CommandResultChecker {
    private static final Logger LOG = LoggerFactory.getLogger(CommandResultChecker.class);

    private CommandResultChecker() {
    }

    public static void checkCommandResult(CommandResult commandResult, String message) {
        if (commandResult.status() == CommandResult.Status.FAILED) {
            String fullMessage = message + StringDecoder2.decode("", '\u0014', '\u0002') + commandResult.statusWord();
            throw new SecureElementException(fullMessage, commandResult.statusWord());
        }
    }
}
