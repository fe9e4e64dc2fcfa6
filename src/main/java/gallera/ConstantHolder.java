/*
 * Declares one operation that maps an input byte array to an output byte array.
 */
package gallera;

public abstract interface ConstantHolder
{
  public abstract byte[] transform(byte[] data);
}
