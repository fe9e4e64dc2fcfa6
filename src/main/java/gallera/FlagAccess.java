/*
 * Interface for setting a boolean flag and for reading it given a boolean argument.
 */
package gallera;

public interface FlagAccess {
  void setFlag(boolean paramBoolean);
  
  boolean getFlag(boolean paramBoolean);
}
