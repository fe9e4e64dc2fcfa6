/*
 * Declares a card runtime: starting and ending sessions, reading and setting mode and state,
 * forcing idle, and accessing and flushing a registry.
 */
package gallera;

public abstract interface CardRuntime
{
  public abstract CardSession getSession();

  public abstract void beginSession();

  public abstract void endSession();

  public abstract SensitiveRegistry getCardSession();

  public abstract void setCurrentMode(byte mode);

  public abstract void forceIdle();

  public abstract void flushRegistry();

  public abstract byte getActiveState();

  public abstract byte getCurrentMode();
}
