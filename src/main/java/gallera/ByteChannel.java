/*
 * Interface of paired accessors for values named prime, A, B, generator, order and cofactor. Each
 * read method takes an output buffer and offset and returns a short. Each write method takes a
 * buffer, an offset and a length. setTrinomial and setReductionTerms take only short values, and
 * getCofactor returns one.
 */
package gallera;

public interface ByteChannel {
  void setTrinomial(short length) throws CipherException;
  
  short readPrime(byte[] buffer, short offset) throws CipherException;
  
  void setCofactor(short offset);
  
  short readCurveA(byte[] buffer, short offset) throws CipherException;
  
  void writeCurveA(byte[] buffer, short offset, short length) throws CipherException;
  
  short readCurveB(byte[] buffer, short offset) throws CipherException;
  
  void writeCurveB(byte[] buffer, short offset, short length) throws CipherException;
  
  short readGenerator(byte[] buffer, short offset) throws CipherException;
  
  void writeGenerator(byte[] buffer, short offset, short length) throws CipherException;
  
  short readOrder(byte[] buffer, short offset) throws CipherException;
  
  void writePrime(byte[] buffer, short offset, short length) throws CipherException;
  
  void writeOrder(byte[] buffer, short offset, short length) throws CipherException;
  
  void setReductionTerms(short offset, short length, short flags) throws CipherException;
  
  short getCofactor() throws CipherException;
}
