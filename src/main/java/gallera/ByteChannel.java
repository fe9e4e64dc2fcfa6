package gallera;

public interface ByteChannel {
  void setLength(short length) throws CipherException;
  
  short readLength(byte[] buffer, short offset) throws CipherException;
  
  void setOffset(short offset);
  
  short readOffset(byte[] buffer, short offset) throws CipherException;
  
  void writeHead(byte[] buffer, short offset, short length) throws CipherException;
  
  short readHead(byte[] buffer, short offset) throws CipherException;
  
  void writeTail(byte[] buffer, short offset, short length) throws CipherException;
  
  short readTail(byte[] buffer, short offset) throws CipherException;
  
  void writeChunk(byte[] buffer, short offset, short length) throws CipherException;
  
  short readChunk(byte[] buffer, short offset) throws CipherException;
  
  void writeBlock(byte[] buffer, short offset, short length) throws CipherException;
  
  void writeRange(byte[] buffer, short offset, short length) throws CipherException;
  
  void setRange(short offset, short length, short flags) throws CipherException;
  
  short readCount() throws CipherException;
}
