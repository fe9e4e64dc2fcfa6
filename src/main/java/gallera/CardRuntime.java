package gallera;

/**
 * Session and channel control for the card runtime.
 */
public abstract interface CardRuntime
{
  public abstract CardSession getSession();

  public abstract void flushBuffers();

  public abstract void closeChannel();

  public abstract SensitiveRegistry getSessionStatus();

  public abstract void setChannelMode(byte mode);

  public abstract void rekey();

  public abstract void clearSession();

  public abstract byte getKeyId();

  public abstract byte getChannelMode();
}
