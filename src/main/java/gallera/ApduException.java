/*
 * Exception that carries a short status code through ReasonException; throwFor builds and throws a
 * new instance for the given code.
 */
package gallera;

public class ApduException extends ReasonException {
  public static final short SW_CODE_170 = 170;
  
  public static final short SW_CODE_172 = 172;
  
  public static final short SW_CODE_171 = 171;
  
  public static final short SW_CODE_2 = 2;
  
  public static final short SW_CODE_1 = 1;
  
  public static final short SW_CODE_3 = 3;
  
  public static final short SW_CODE_4 = 4;
  
  public ApduException(short sw) {
    super(sw);
  }
  
  public static void throwFor(short sw) throws ApduException {
    throw new ApduException(sw);
  }
}
