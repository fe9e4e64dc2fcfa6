// Stand-in for the SEOS access SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.seos.access;

import com.assaabloy.seos.access.commands.Command;
import com.assaabloy.seos.access.commands.CommandResult;
import com.assaabloy.seos.access.domain.SelectionResult;

/** An established session with the credential applet: commands run over its secure channel. */
public interface Session {
    <T> CommandResult<T> execute(Command<T> command);

    boolean isOpen();

    void close();

    /** Selects again with other parameters on the same connection. */
    void reSelect(SessionParameters sessionParameters) throws SessionException;

    SelectionResult selectionResult();
}
