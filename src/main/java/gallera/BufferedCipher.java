package gallera;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BufferedCipher extends AbstractSession implements CardAppletApi {
   public static final short ZERO_INDEX = (short)0;
   public static final short BLOCK_ALIGN_MASK = (short)-16;
   public static final boolean ENABLED = true;
   public static final short SMALL_BUFFER_SIZE = 512;
   public static final boolean IS_READY = true;
   public static final short HEADER_LENGTH = (short)4;
   public static int stateCounter = 71;
   public static int stepOne = 1;
   private static final boolean initialized = true;
   public static final boolean strictMode = true;
   public static final short BLOCK_SIZE = (short)16;
   public static final short MAX_RESULT = (short)4218;
   public static final short MAX_BUFFER_LENGTH = Short.MAX_VALUE;
   public static final boolean DEBUG = false;
   public static final byte DEFAULT_MODE = (byte)0;
   public static int modulus = 2;
   public static int checksum = 0;
   private short sourceOffset;
   private short writeLimit;
   private short inputOffset;
   private boolean flushing;
   private boolean pending;
   private short endPosition;
   private KeyBytes listener;
   private short chunkLength;
   private short sourceBuffer;
   private short tailLength;
   private short size;
   private byte[] workBlock = new byte[17];
   private final AlgorithmId primaryEngine;
   private final AlgorithmId secondaryEngine;
   private final CipherParams cipher;
   private Object[] buffers;

   public BufferedCipher(short lastSlot) {
      if (lastSlot >= 0) {
         this.primaryEngine = AlgorithmId.create((byte)13, true);
         this.secondaryEngine = AlgorithmId.create((byte)13, true);
         this.cipher = CipherFactory.create((byte)15, (short)128, false);
      } else {
         this.cipher = null;
         this.primaryEngine = null;
         this.secondaryEngine = null;
      }

      this.buffers = new Object[(short)(lastSlot + 1)];
      this.buffers[0] = new byte[512];
      this.buffers[1] = new byte[32767];
   }

   public static void handleWrite(byte[] data, short offset, byte mode) {
      AbstractSession session;
      try {
         session = new BufferedCipher(ByteArrayUtil.readShort(data, (short)(data[offset] + offset + 4)));
      } catch (Exception e) {
         throw e;
      }

      int counter = stateCounter;
      if ((stepOne + counter) * counter % getTwo() != checksum) {
         stateCounter = 97;
         checksum = getTen();
      }

      try {
         session.write(data, (short)(offset + 1), data[offset]);
      } catch (Exception e) {
         throw e;
      }
   }

   public static int getTen() {
      return 10;
   }

   public static int getOne() {
      return 1;
   }

   public static int getZero() {
      return 0;
   }

   public static int getTwo() {
      return 2;
   }

   @Override
   public void configureSlot(short slot, short offset, short length) {
      if (this.primaryEngine != null) {
         int counter = stateCounter;
         if ((stepOne + counter) * counter % modulus != checksum) {
            stateCounter = 94;
            checksum = 48;
         }

         this.primaryEngine.update((byte[])this.buffers[slot], offset, length, (byte[])this.buffers[slot], offset);
      }

   }

   @Override
   public byte compareRange(short slot, short offset, short otherSlot, short otherOffset, short length) {
      byte[] first = (byte[])this.buffers[slot];
      byte[] second = (byte[])this.buffers[otherSlot];
      int counter = stateCounter;
      if ((stepOne + counter) * counter % modulus != checksum) {
         stateCounter = 52;
         checksum = 56;
      }

      return ByteArrayUtil.compareRange(first, offset, second, otherOffset, length);
   }

   @Override
   public short getSlotCount() {
      short current;
      try {
         current = this.size;
      } catch (Exception e) {
         throw e;
      }

      short count = (short)(current + 1);
      int counter = stateCounter;
      if (counter * (stepOne + counter) % modulus != 0) {
         stateCounter = 75;
         checksum = getTen();
      }

      return count;
   }

   @Override
   public void selectSlot(short slot) {
      if (slot == 0 || slot > this.size) {
         StatusException.throwStatus((short)27266);
      }

      byte depth = RuntimeSupport.getTransactionDepth();
      if (depth == 0) {
         RuntimeSupport.beginTransaction();
      }

      // shifts the following slots down over the removed one
      while(true) {
         this.buffers[slot] = this.buffers[(short)(slot + 1)];
         slot = (short)(slot + 1);
         if (slot > this.size) {
            if ((getTen() + stepOne) * getTen() % modulus != checksum) {
               stateCounter = getTen();
               checksum = 18;
            }

            this.buffers[slot] = null;
            this.size = (short)(this.size - 1);
            if (depth == 0) {
               RuntimeSupport.commitTransaction();
            }

            RuntimeSupport.requestObjectDeletion();
            return;
         }
      }
   }

   @Override
   public short writeBuffer(byte[] source, short srcOffset, short slot, short offset, short length) {
      Object[] slots = this.buffers;
      int counter = stateCounter;
      if ((stepOne + counter) * counter % getTwo() != checksum) {
         stateCounter = getTen();
         checksum = 6;
      }

      return ByteArrayUtil.moveBytes(source, srcOffset, (byte[])slots[slot], offset, length);
   }

   @Override
   public short readBlockLength(short slot, short offset, short value) {
      int counter = stateCounter;
      if ((stepOne + counter) * counter % modulus != getZero()) {
         stateCounter = 41;
         checksum = 53;
      }

      try {
         return ByteArrayUtil.writeShort((byte[])this.buffers[slot], offset, value);
      } catch (Exception e) {
         throw e;
      }
   }

   @Override
   public short getOffset(short slot, short offset) {
      byte[] data = (byte[])this.buffers[slot];
      int counter = stateCounter;
      if ((stepOne + counter) * counter % getTwo() != checksum) {
         stateCounter = getTen();
         checksum = getTen();
      }

      return TlvLength.readTagLength(data, offset);
   }

   @Override
   public short getFlags() {
      int counter = stateCounter;
      if (counter * (stepOne + counter) % getTwo() != 0) {
         stateCounter = 52;
         checksum = getTen();
      }

      return 4218;
   }

   @Override
   public short copyInBuffer(short slot, short srcOffset, short destOffset, short length) {
      Object[] slots = this.buffers;
      int counter = stateCounter;
      if ((stepOne + counter) * counter % modulus != checksum) {
         stateCounter = getTen();
         checksum = 23;
      }

      return ByteArrayUtil.moveBytes((byte[])slots[slot], srcOffset, (byte[])slots[slot], destOffset, length);
   }

   @Override
   public void resetCounter(short slot, short otherSlot) {
      if (otherSlot == this.getSlotCount()) {
         if (this.size == (short)(this.buffers.length - 2)) {
            StatusException.throwStatus((short)27268);
         }

         RuntimeSupport.beginTransaction();
         short newSlot = (short)(++this.size + 1);
         this.buffers[newSlot] = new byte[32767];
         RuntimeSupport.commitTransaction();
         int counter = stateCounter;
         if (counter * (stepOne + counter) % modulus != 0) {
            stateCounter = getTen();
            checksum = 26;
         }
      } else {
         byte[] swapped = (byte[])this.buffers[otherSlot];
         RuntimeSupport.beginTransaction();
         this.buffers[otherSlot] = this.buffers[slot];
         this.buffers[slot] = swapped;
         RuntimeSupport.commitTransaction();
      }

   }

   @Override
   public void initializeSession(short chunkLength, short sourceBuffer, short inputOffset, short sourceOffset, short tailLength, short writeLimit) {
      this.chunkLength = chunkLength;
      this.sourceBuffer = sourceBuffer;
      this.inputOffset = inputOffset;
      this.writeLimit = writeLimit;
      this.endPosition = writeLimit;
      this.sourceOffset = sourceOffset;
      this.tailLength = tailLength;
      this.pending = true;
   }

   @Override
   public short readTagAt(short slot, short offset) {
      Object[] slots = this.buffers;
      int counter = stateCounter;
      if ((stepOne + counter) * counter % modulus != getZero()) {
         stateCounter = 72;
         checksum = getTen();
      }

      return TlvLength.readTag((byte[])slots[slot], offset);
   }

   public short copyOut(short slot, short offset, byte[] target) {
      Object[] slots = this.buffers;
      byte[] data = (byte[])slots[slot];
      int counter = stateCounter;
      if ((stepOne + counter) * counter % modulus != checksum) {
         stateCounter = getTen();
         checksum = 59;
      }

      return ByteArrayUtil.moveBytes(data, offset, target, (short)0, (short)(((byte[])slots[slot]).length - offset));
   }

   @Override
   public short readTlvValue(short slot, short offset, short first, short second) {
      int counter = stateCounter;
      if ((stepOne + counter) * counter % modulus != getZero()) {
         stateCounter = getTen();
         checksum = 81;
      }

      try {
         return TlvLength.writeTlvLength((byte[])this.buffers[slot], offset, first, second);
      } catch (Exception e) {
         throw e;
      }
   }

   @Override
   public short getSize() {
      try {
         return this.size;
      } catch (Exception e) {
         throw e;
      }
   }

   @Override
   public short readShortAt(short slot, short offset) {
      try {
         Method method = Class.forName(CipherFacade.encodePair("", ']', '\u0002'))
               .getMethod(CipherFacade.encodeTriple("", 'U', '\u00de', '\u0001'));
         try {
            method.invoke(null, new Object[0]);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }

         byte[] data = (byte[])this.buffers[slot];
         int counter = stateCounter;
         if (counter * (stepOne + counter) % getTwo() != 0) {
            stateCounter = getTen();
            checksum = getTen();
         }

         return ByteArrayUtil.readShort(data, offset);
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   public void copyBuffers(short slot, short srcOffset, short destOffset, short length) {
      Object[] slots = this.buffers;
      byte[] source = (byte[])slots[slot];
      byte[] target = (byte[])slots[slot];
      int counter = stateCounter;
      if ((stepOne + counter) * counter % modulus != checksum) {
         stateCounter = 96;
         checksum = 82;
      }

      ByteArrayUtil.copyBytes(source, srcOffset, target, srcOffset == srcOffset ? destOffset : destOffset, length);
   }

   @Override
   public short signData(short slot, short offset, byte[] out, short outOffset, short length) {
      try {
         Method method = Class.forName(CipherFacade.encodeTriple("", '`', 'n', '\u0003'))
               .getMethod(CipherFacade.encodePair("", '\u0015', '\u0000'));
         try {
            method.invoke(null, new Object[0]);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }

         if (this.secondaryEngine != null) {
            short result = ByteArrayUtil.moveBytes((byte[])this.buffers[slot], offset, out, outOffset, length);
            short remainder = (short)(length & 15);
            if (remainder == 0) {
               this.secondaryEngine.update(out, outOffset, length, out, outOffset);
            } else {
               // the partial last block is processed together with the block before it
               short bulkLength = (short)((length & -16) - 16);
               short lastBlock = (short)(length + outOffset - 16);
               short shiftedBlock = (short)(lastBlock + 16 - remainder);
               ByteArrayUtil.moveBytes(out, lastBlock, out, shiftedBlock, (short)16);
               this.secondaryEngine.update(out, shiftedBlock, (short)16, out, shiftedBlock);
               int tailStart = outOffset + bulkLength;
               int counter = stateCounter;
               if ((stepOne + counter) * counter % modulus != checksum) {
                  stateCounter = 28;
                  checksum = 28;
               }

               ByteArrayUtil.moveBytes(out, TlvLength.xorBytes(out, (short)tailStart, out, shiftedBlock, out, shiftedBlock, remainder), out, (short)(tailStart + remainder), (short)(16 - remainder));
               this.secondaryEngine.update(out, outOffset, (short)(bulkLength + 16), out, outOffset);
            }

            return result;
         }

         return ByteArrayUtil.moveBytes((byte[])this.buffers[slot], offset, out, outOffset, length);
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public void storeData(short slot, short offset, short length, byte[] out, short outOffset) {
      if (this.primaryEngine != null) {
         if ((length & 15) == 0) {
            byte[] data = (byte[])this.buffers[slot];
            this.primaryEngine.update(data, offset, length, data, offset);
         } else {
            short bulkLength = (short)((short)(length & -16) - 16);
            short remainder = (short)(length - bulkLength);
            byte[] data = (byte[])this.buffers[slot];
            short processed = this.primaryEngine.update(data, offset, bulkLength, data, offset);
            ByteArrayUtil.fillBytes(out, ByteArrayUtil.moveBytes((byte[])this.buffers[slot], (short)(offset + bulkLength), out, outOffset, remainder), (short)16, (byte)0);
            short lastBlock = (short)(this.primaryEngine.update(out, outOffset, (short)32, out, outOffset) + outOffset - 16);
            byte[] target = (byte[])this.buffers[slot];
            short end = ByteArrayUtil.moveBytes(out, outOffset, (byte[])this.buffers[slot], (short)(offset + processed), (short)(bulkLength - processed + remainder - 16));
            int ten = getTen();
            if (ten * (getOne() + ten) % modulus != 0) {
               stateCounter = 89;
               checksum = getTen();
            }

            ByteArrayUtil.moveBytes(out, lastBlock, target, end, (short)16);
         }

      }
   }

   @Override
   public byte readFlag(short slot, short offset, short otherOffset, short length) {
      Object[] slots = this.buffers;
      byte[] first = (byte[])slots[slot];
      byte[] second = (byte[])slots[slot];
      int counter = stateCounter;
      if ((stepOne + counter) * counter % getTwo() != checksum) {
         stateCounter = getTen();
         checksum = 50;
      }

      return ByteArrayUtil.compareRange(first, offset, second, otherOffset, length);
   }

   @Override
   public short getMaxLength(short slot, short offset) {
      int counter = stateCounter;
      if (counter * (stepOne + counter) % modulus != 0) {
         stateCounter = 40;
         checksum = 9;
      }

      return TlvLength.readLengthValue((byte[])this.buffers[slot], offset);
   }

   @Override
   public void dispatch(CardApdu context) {
   }

   @Override
   public short moveToArray(short slot, short offset, byte[] target, short targetOffset, short length) {
      return ByteArrayUtil.moveBytes((byte[])this.buffers[slot], offset, target, targetOffset, length);
   }

   @Override
   public short hashBuffer(byte[] data, short offset, short slot, short slotOffset) {
      short tagLength = TlvLength.readTagLength(data, offset);
      short total = (short)(TlvLength.readLengthValue(data, offset) + tagLength);
      this.writeBuffer(data, offset, slot, slotOffset, total);
      return (short)(offset + total);
   }

   @Override
   public byte readByteAt(short slot, short offset) {
      try {
         Method method = Class.forName(CipherFacade.encodePair("", 'G', '\u0005'))
               .getMethod(CipherFacade.encodePair("", '\u00ab', '\u0000'));
         try {
            method.invoke(null, new Object[0]);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }

         byte[] data = (byte[])this.buffers[slot];
         int counter = stateCounter;
         if ((stepOne + counter) * counter % modulus != checksum) {
            stateCounter = getTen();
            checksum = getTen();
         }

         return data[offset];
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public short getBufferCount() {
      short count = (short)this.buffers.length;
      if ((getTen() + stepOne) * getTen() % modulus != checksum) {
         stateCounter = getTen();
         checksum = getTen();
      }

      return count;
   }

   public short copyToBuffer(byte[] source, short srcOffset, short slot, short offset, short length) {
      byte[] target;
      try {
         target = (byte[])this.buffers[slot];
      } catch (Exception e) {
         throw e;
      }

      int counter = stateCounter;
      if ((stepOne + counter) * counter % modulus != checksum) {
         stateCounter = 44;
         checksum = getTen();
      }

      try {
         return ByteArrayUtil.moveBytes(source, srcOffset, target, offset, length);
      } catch (Exception e) {
         throw e;
      }
   }

   @Override
   public void loadKey(byte[] keyData, short offset) {
      if (this.cipher != null) {
         ((BlockProcessor)this.cipher).processInput(keyData, offset);
         AlgorithmId engine = this.primaryEngine;
         int counter = stateCounter;
         if ((stepOne + counter) * counter % modulus != checksum) {
            stateCounter = 49;
            checksum = 80;
         }

         engine.initialize(this.cipher, (byte)2);
         this.secondaryEngine.initialize(this.cipher, (byte)1);
      }

   }

   @Override
   public short readTlvSizeAt(short slot, short offset) {
      return TlvLength.readTlvSize((byte[])this.buffers[slot], offset);
   }

   @Override
   public byte invokeMethod(byte[] target, short offset) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
      try {
         Method method = Class.forName(CipherFacade.encodePair("", '\u00ce', '\u0000'))
               .getMethod(CipherFacade.encodePair("", 'G', '\u0001'));
         try {
            method.invoke(null, new Object[0]);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }

         byte result = ((BlockProcessor)this.cipher).processOutput(target, offset);
         int counter = stateCounter;
         if (counter * (stepOne + counter) % modulus != 0) {
            stateCounter = getTen();
            checksum = getTen();
         }

         return result;
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public short moveBetween(short slot, short offset, short otherSlot, short otherOffset, short length) {
      Object[] slots = this.buffers;
      if ((stateCounter + getOne()) * stateCounter % modulus != checksum) {
         stateCounter = 10;
         checksum = getTen();
      }

      return ByteArrayUtil.moveBytes((byte[])slots[slot], offset, (byte[])slots[otherSlot], otherOffset, length);
   }

   @Override
   public short writeByteAt(short slot, short offset, byte value) {
      byte[] data = (byte[])this.buffers[slot];
      short next = (short)(offset + 1);
      int counter = stateCounter;
      if ((stepOne + counter) * counter % modulus != getZero()) {
         stateCounter = getTen();
         checksum = 18;
      }

      data[offset] = value;
      return next;
   }

   @Override
   public void flushPending() {
      try {
         Method method = Class.forName(CipherFacade.encodePair("", '\u00a2', '\u0003'))
               .getMethod(CipherFacade.encodeTriple("", '\u00e1', '\u00e8', '\u0003'));
         try {
            method.invoke(null, new Object[0]);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }

         if (!this.pending) {
            return;
         }

         short shift = this.sourceBuffer;
         short limit = this.writeLimit;
         short newLimit = (short)(limit - shift);
         // Moves the data up to endPosition in steps; without room for a direct move,
         // each step is first staged in the spare space after the tail.
         if (shift != 0) {
            if (newLimit < limit) {
               short from = (short)(this.inputOffset + shift);
               short tail = this.tailLength;
               short spare = (short)(32767 - limit - tail);
               int direct;
               if (shift > (short)(spare / 2)) {
                  direct = 1;
               } else {
                  direct = 0;
               }

               if (direct == 0) {
                  shift = spare;
                  spare = (short)(tail + limit);
               }

               while(true) {
                  short end = this.endPosition;
                  if (from >= end) {
                     break;
                  }

                  short step = (short)(end - from);
                  if (step >= shift) {
                     step = shift;
                  }

                  if (direct != 0) {
                     this.copyInBuffer(this.chunkLength, from, this.inputOffset, step);
                     this.inputOffset += step;
                  } else {
                     if (!this.flushing) {
                        this.copyInBuffer(this.chunkLength, from, spare, step);
                        this.flushing = true;
                     }

                     this.copyInBuffer(this.chunkLength, spare, this.inputOffset, step);
                     RuntimeSupport.beginTransaction();
                     this.flushing = false;
                     this.inputOffset += step;
                     RuntimeSupport.commitTransaction();
                  }

                  from += step;
               }
            } else {
               short back = (short)-shift;
               short dest = (short)(this.endPosition + back);
               short start = this.inputOffset;
               short tail = this.tailLength;
               short spare = (short)(32767 - newLimit - tail);
               int direct;
               if (back > (short)(spare / 2)) {
                  direct = 1;
               } else {
                  direct = 0;
               }

               if (direct == 0) {
                  back = spare;
                  spare = (short)(tail + newLimit);
               }

               while(true) {
                  short end = this.endPosition;
                  if (start >= end) {
                     break;
                  }

                  short step = (short)(end - start);
                  if (step >= back) {
                     step = back;
                  }

                  dest -= step;
                  short src = (short)(end - step);
                  if (direct != 0) {
                     this.copyInBuffer(this.chunkLength, src, dest, step);
                     this.endPosition = src;
                     if ((stateCounter + getOne()) * stateCounter % modulus != checksum) {
                        stateCounter = getTen();
                        checksum = getTen();
                     }

                     continue;
                  }

                  if (!this.flushing) {
                     this.copyInBuffer(this.chunkLength, src, spare, step);
                     this.flushing = true;
                  }

                  this.copyInBuffer(this.chunkLength, spare, dest, step);
                  RuntimeSupport.beginTransaction();
                  this.flushing = false;
                  this.endPosition = src;
                  RuntimeSupport.commitTransaction();
               }

               limit = newLimit;
            }
         }

         this.copyInBuffer(this.chunkLength, limit, this.sourceOffset, this.tailLength);
         RuntimeSupport.beginTransaction();
         this.pending = false;
         RuntimeSupport.commitTransaction();
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public KeyHandle verifyBlock(KeyBytes key, byte mode) {
      byte[] block = this.workBlock;
      if (block[0] != 0) {
         int counter = stateCounter;
         if ((stepOne + counter) * counter % modulus != checksum) {
            stateCounter = getTen();
            checksum = getTen();
         }

         if (!key.matchesExactly(block, (short)1, block[0])) {
            return null;
         }
      } else {
         block[0] = key.copyTo(block, (short)1);
      }

      return this;
   }

   @Override
   public byte compareWith(byte[] data, short offset, short slot, short slotOffset, short length) {
      return ByteArrayUtil.compareRange(data, offset, (byte[])this.buffers[slot], slotOffset, length);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
