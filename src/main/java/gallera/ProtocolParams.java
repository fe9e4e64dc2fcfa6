/*
 * Read-only inputs of a command, passed by ProtocolFacade to the session's runCommand and
 * processCommand.
 */
package gallera;

public interface ProtocolParams {
    byte getMode();
    byte[] getData();
    int getCounter();
    short getLength();
    byte getFlag();
    byte getIndex();
    byte getType();
}
