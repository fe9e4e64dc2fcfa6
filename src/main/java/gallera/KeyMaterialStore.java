package gallera;

import android.content.ContentResolver;
import android.content.Context;

import com.android.tools.r8.GeneratedOutlineSupport;
import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;
import com.assaabloy.mobilekeys.common.tools.HexUtils;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.Arrays;

import org.bouncycastle.crypto.digests.MD5Digest;

public class KeyMaterialStore extends AesCtsCipher {
   private static final String tag;
   // State for the arithmetic checks spread through this class
   public static int modulus = 2;
   public static int increment = 1;
   public static int counter = 83;
   public static int marker;
   private final Context context;

   public static int eight() {
      return 8;
   }

   public static int zero() {
      return 0;
   }

   public static int one() {
      return 1;
   }

   public static int two() {
      return 2;
   }

   public KeyMaterialStore(Context context) {
      this.context = context;
   }

   @Override
   public void clearKeyState() {
      try {
         Context ctx = this.context;
         String name = StringDecoder2.decodeChecked("", 'X', '\u0003', '\u0003');
         Method method = Class.forName(CipherFacade.encodePair("", '\u0094', '\u0003')).getMethod(CipherFacade.encodeTriple("", '\u0089', '\u0011', '\u0002'), Class.forName(CipherFacade.encodePair("", 'I', '\u0005')));
         Object[] args = new Object[]{name};
         Object result;

         try {
            result = method.invoke(ctx, args);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }

         ((Boolean)result).booleanValue();
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public String getDeviceId() throws Throwable {
      ContentResolver resolver = this.context.getContentResolver();
      if ((increment + counter) * counter % modulus != marker) {
         counter = 10;
         marker = 87;
      }

      String key = StringDecoder2.decode("", '\u0012', '\u0002');
      Method method = Class.forName(CipherFacade.encodeTriple("", 'C', '\u00da', '\u0002')).getMethod(CipherFacade.encodePair("", '\u00df', '\u0000'), Class.forName(CipherFacade.encodePair("", '\u00db', '\u0000')), Class.forName(CipherFacade.encodeTriple("", '\u00ef', '\u00bc', '\u0002')));
      Object[] args = new Object[]{resolver, key};
      Object result;

      try {
         result = method.invoke((Object)null, args);
      } catch (InvocationTargetException e) {
         throw e.getCause();
      }

      String value = (String)result;
      if (value.length() % 2 != 0) {
         String prefix = StringDecoder2.decodeChecked("", '\u00b5', '<', '\u0003');
         return GeneratedOutlineSupport.outline0(prefix, value);
      } else {
         if ((increment + counter) * counter % modulus != marker) {
            counter = 92;
            marker = 92;
         }

         return value;
      }
   }

   public byte[] getDeviceIdBytes() throws Throwable {
      String deviceId = this.getDeviceId();
      if ((increment + counter) * counter % modulus != zero()) {
         counter = 28;
         increment = 4;
      }

      ByteArrayOutputStream out = new ByteArrayOutputStream();

      while(out.size() < 16) {
         byte[] bytes = HexUtils.toBytes(deviceId);
         out.write(bytes, 0, bytes.length);
      }

      return Arrays.copyOf(out.toByteArray(), 16);
   }

   public byte[] getConstantBytes() {
      try {
         ByteBuffer buffer;
         try {
            Double first = (Double)Class.forName(StringDecoder2.decodeChecked("", '\'', 'w', '\u0003')).getDeclaredField(StringDecoder2.decodeChecked("", 'c', '}', '\u0002')).get((Object)null);
            Double second = (Double)Class.forName(StringDecoder2.decode("", '?', '\u0002')).getDeclaredField(StringDecoder2.decodeChecked("", '\u0005', '9', '\u0002')).get((Object)null);
            long firstBits = Double.doubleToRawLongBits(first);
            double mixed = Double.longBitsToDouble(Double.doubleToRawLongBits(second) ^ firstBits);
            buffer = ByteBuffer.allocate(32);

            while(buffer.position() < 16) {
               buffer.putDouble(first.doubleValue()).putDouble(mixed);
            }

            Class<?> type = Class.forName(StringDecoder2.decode("", '\u00fc', '\u0003'));
            String name = StringDecoder2.decode("", '\u0010', '\u0000');
            Method method = type.getMethod(name, Class.forName(StringDecoder2.decode("", '[', '\u0002')));
            Object[] args = new Object[1];
            if ((increment + counter) * counter % modulus != marker) {
               counter = 82;
               marker = eight();
            }

            args[0] = Class.forName(StringDecoder2.decodeChecked("", '\u0016', 'o', '\u0003')).getField(StringDecoder2.decode("", 'w', '\u0000')).get((Object)null);
            method.invoke(buffer, args);
            if ((increment + counter) * counter % two() != marker) {
               counter = 74;
               marker = 15;
            }

            return Arrays.copyOf(buffer.array(), 16);
         } catch (Exception e) {
            throw new ApiException(InternalErrorCode.DATA_STORAGE_ENCRYPTION_FAILED);
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   // MD5 over the device id bytes, the constant bytes and the stored seed
   @Override
   public byte[] getKey() {
      try {
         Method method = Class.forName(CipherFacade.encodeTriple("", '\u00c9', '>', '\u0000')).getMethod(CipherFacade.encodePair("", 'l', '\u0000'));
         Object[] args = new Object[0];

         try {
            method.invoke((Object)null, args);
         } catch (InvocationTargetException e) {
            throw e.getCause();
         }

         MD5Digest digest = new MD5Digest();
         if (counter * (one() + counter) % modulus != 0) {
            counter = 57;
            marker = 12;
         }

         byte[] deviceIdBytes = this.getDeviceIdBytes();
         digest.update(deviceIdBytes, 0, 16);
         byte[] constantBytes = this.getConstantBytes();
         digest.update(constantBytes, 0, 16);
         byte[] seedBytes = this.getOrCreateSeed();
         digest.update(seedBytes, 0, 16);
         byte[] key = new byte[16];
         if (counter * (increment + counter) % modulus != 0) {
            counter = eight();
            marker = 10;
         }

         digest.doFinal(key, 0);
         return key;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   // Reads the stored seed, or creates and stores a new random one when there is none yet
   public byte[] getOrCreateSeed() {
      FileInputStream stream = null;
      byte[] seedBytes;

      try {
         try {
            Context ctx = this.context;
            String name = StringDecoder2.decodeChecked("", '\u008b', '\u0002', '\u0001');
            Method method = Class.forName(CipherFacade.encodePair("", '\u00f5', '\u0000')).getMethod(CipherFacade.encodeTriple("", '\u00e2', '\u00f8', '\u0003'), Class.forName(CipherFacade.encodePair("", 'a', '\u0004')));
            Object[] args = new Object[]{name};
            Object result;

            try {
               result = method.invoke(ctx, args);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }

            stream = (FileInputStream)result;
            seedBytes = new byte[16];
            if (stream.read(seedBytes) != 16) {
               String message = StringDecoder2.decodeChecked("", '\u00b1', '\u009a', '\u0001');
               throw new IOException(message);
            }
         } catch (FileNotFoundException e) {
            if ((increment + counter) * counter % modulus != marker) {
               counter = 15;
               marker = 81;
            }

            SecureRandom random = new SecureRandom();
            byte[] generated = new byte[16];
            if (counter * (increment + counter) % modulus != 0) {
               counter = 56;
               marker = eight();
            }

            random.nextBytes(generated);
            this.writeToFile(generated);
            if (stream != null) {
               try {
                  stream.close();
               } catch (IOException ignored) {
               }
            }

            return generated;
         } catch (IOException e) {
            throw new ApiException(InternalErrorCode.DATA_STORAGE_ENCRYPTION_FAILED);
         }
      } catch (Throwable e) {
         if (stream != null) {
            try {
               stream.close();
            } catch (IOException ignored) {
            }
         }

         throw rethrow(e);
      }

      try {
         stream.close();
      } catch (IOException ignored) {
      }

      return seedBytes;
   }

   private void writeToFile(byte[] data) {
      FileOutputStream stream = null;

      try {
         try {
            Context ctx = this.context;
            String name = StringDecoder2.decode("", '\f', '\u0002');
            Method method = Class.forName(CipherFacade.encodePair("", '\u008c', '\u0003')).getMethod(CipherFacade.encodeTriple("", 's', '\u0088', '\u0001'), Class.forName(CipherFacade.encodePair("", '\u00d2', '\u0000')), Integer.TYPE);
            Object result;

            try {
               result = method.invoke(ctx, name, 0);
            } catch (InvocationTargetException e) {
               throw e.getCause();
            }

            stream = (FileOutputStream)result;
            stream.write(data);
         } catch (IOException e) {
            throw new ApiException(InternalErrorCode.DATA_STORAGE_ENCRYPTION_FAILED);
         }
      } catch (Throwable e) {
         if (stream != null) {
            try {
               stream.close();
            } catch (IOException ignored) {
            }
         }

         throw rethrow(e);
      }

      try {
         stream.close();
      } catch (IOException e) {
         return;
      }

      if ((increment + counter) * counter % modulus != zero()) {
         if (counter * (increment + counter) % modulus != 0) {
            counter = eight();
            increment = eight();
         }

         counter = eight();
         increment = eight();
      }
   }

   // Throws any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   static {
      int current = counter;
      if (current * (increment + current) % modulus != 0) {
         int replacement = eight();
         counter = replacement;
         marker = 44;
         if (replacement * (increment + replacement) % two() != 0) {
            counter = 19;
            marker = eight();
         }
      }

      tag = StringDecoder2.decodeChecked("", 'I', '\u00a9', '\u0003');
   }
}
