/*
 * Holds elliptic-curve domain parameters in separate byte buffers for a, b, the generator, the
 * order and the prime, plus a cofactor and binary-field reduction terms, and turns them into
 * Bouncy Castle domain or key-generation parameters. The constructors fill the buffers from a
 * named SEC curve, chosen by algorithm code and key length, or from an existing key's parameters.
 * Write methods append raw bytes to one buffer and read methods copy one out, so a curve can be
 * replaced piece by piece after reset.
 */
package gallera;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.asn1.sec.SECNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.KeyGenerationParameters;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyGenerationParameters;
import org.bouncycastle.crypto.params.ECKeyParameters;
import org.bouncycastle.math.ec.ECCurve;

public abstract class EcParamsFactory extends AbstractCipherSpec implements ByteChannel
{
  /**
   * Set to true only by setCofactor, and both isComplete and getCofactor depend on it.
   */
  public boolean paramsSet;
  public short cofactor;
  /**
   * These are the reduction-polynomial exponents for a binary-field curve, passed as k1, k2 and k3
   * to ECCurve.F2m, and they are unused for prime curves.
   */
  public short k1;
  public short k2;
  public short k3;

  public DataBuffer curveA = new DataBuffer();
  public DataBuffer curveB = new DataBuffer();
  public DataBuffer generator = new DataBuffer();
  public DataBuffer order = new DataBuffer();
  public DataBuffer prime = new DataBuffer();

  /**
   * Loads the named curve for the given code and length, so for example type 12 with length 192
   * loads secp192r1.
   */
  public EcParamsFactory(byte type, short length)
  {
    keyLength = length;
    algorithm = type;

    loadDomainParams(lookupDomainParams(algorithm, keyLength));
  }

  public EcParamsFactory(ECKeyParameters params)
  {
    boolean hasPrivateMaterial = params.isPrivate();
    boolean binaryCurve = params.getParameters().getCurve() instanceof ECCurve.F2m;

    // The codes are 9 for binary-field public, 10 for binary-field private, 11 for prime-field
    // public and 12 for prime-field private, and keyLength becomes the field size in bits.
    algorithm = hasPrivateMaterial ? (binaryCurve ? (byte) 10 : (byte) 12) : (binaryCurve ? (byte) 9 : (byte) 11);
    keyLength = (short) params.getParameters().getCurve().getFieldSize();

    loadDomainParams(params.getParameters());
  }

  public static ECDomainParameters lookupDomainParams(byte algorithm, short keyLength)
  {
    X9ECParameters curveParams;
    String curveName;

    // The length alone picks both the field type and the SEC curve name, and any length not listed
    // raises error 1.
    switch (keyLength) {
      // prime-field curves, algorithm 11 or 12
      case 256:
      case 192:
      case 160:
      case 128:
      case 112: {
        // A prime-field length needs code 11 or 12, otherwise error 1 is raised.
        if (algorithm != 12 & algorithm != 11) {
          CipherException.throwError((short) 1);
        }

        // For example, length 256 gives secp256r1.
        curveName = "secp" + keyLength + "r1";
        break;
      }
      // binary-field curves, algorithm 9 or 10
      case 193:
      case 163:
      case 131:
      case 113: {
        // A binary-field length needs code 9 or 10, otherwise error 1 is raised.
        if (algorithm != 10 & algorithm != 9) {
          CipherException.throwError((short) 1);
        }

        // For example, length 163 gives sect163r1.
        curveName = "sect" + keyLength + "r1";
        break;
      }
      default: {
        CipherException.throwError((short) 1);
        curveName = "";
      }
    }

    curveParams = SECNamedCurves.getByName(curveName);
    return new ECDomainParameters(curveParams.getCurve(), curveParams.getG(), curveParams.getN(), curveParams.getH(), curveParams.getSeed());
  }

  public static KeyGenerationParameters createKeyGenParams(byte algorithm, short keyLength, SecureRandom random)
  {
    // Code 5 selects a prime-field curve and every other code a binary-field one, so the key
    // length must come from the matching list or the lookup raises error 1.
    int keyAlg = algorithm == 5 ? 11 : 9;

    return new ECKeyGenerationParameters(lookupDomainParams((byte) keyAlg, keyLength), random);
  }

  /**
   * Each read method copies one buffer into src from offset and returns the buffer's readInto
   * result, and each write method appends length bytes from src, so repeated writes concatenate.
   */
  @Override
  public short readPrime(byte[] src, short offset)
      throws CipherException
  {
    return this.prime.readInto(src, offset);
  }

  @Override
  public void setTrinomial(short k1)
      throws CipherException
  {
    // A trinomial has only one middle term, so k2 and k3 are set to zero.
    setReductionTerms(k1, (short) 0, (short) 0);
  }

  @Override
  public void setCofactor(short cofactor)
  {
    this.cofactor = cofactor;
    this.paramsSet = true;
  }

  @Override
  public short readCurveB(byte[] src, short offset)
      throws CipherException
  {
    return this.curveB.readInto(src, offset);
  }

  /**
   * A binary-field curve has no prime, so a nonzero cofactor takes the place of the prime check,
   * while a prime curve passes through its prime buffer.
   */
  public boolean isComplete()
  {
    return (this.curveA.isReady())
        && (this.curveB.isReady())
        && (this.generator.isReady())
        && (this.order.isReady())
        && (this.paramsSet)
        && ((this.prime.isReady()) || (this.cofactor != 0));
  }

  @Override
  public KeyGenerationParameters getKeyGenParameters(SecureRandom random)
  {
    if (isComplete()) {
      return new ECKeyGenerationParameters(buildDomainParams(), random);
    }

    // When any piece is missing, this falls back to the named curve for the stored algorithm and
    // length, so a partly written custom curve is ignored rather than rejected.
    return new ECKeyGenerationParameters(lookupDomainParams(this.algorithm, this.keyLength), random);
  }

  @Override
  public void writeCurveB(byte[] src, short offset, short length)
      throws CipherException
  {
    this.curveB.append(src, offset, length);
  }

  @Override
  public void writePrime(byte[] src, short offset, short length)
      throws CipherException
  {
    this.prime.append(src, offset, length);
  }

  @Override
  public short getCofactor()
      throws CipherException
  {
    if (!this.paramsSet) {
      CipherException.throwError((short) 2);
    }

    return this.cofactor;
  }

  public ECDomainParameters buildDomainParams()
  {
    ECCurve curve;

    // Unlike getKeyGenParameters, this raises error 2 when any piece is missing.
    if (!isComplete()) {
      CipherException.throwError((short) 2);
    }

    if (this.prime.isReady()) {
      curve = new ECCurve.Fp(this.prime.toBigInteger(), this.curveA.toBigInteger(), this.curveB.toBigInteger());
    } else {
      // For binary fields keyLength is the field degree m, such as 163, with k1 to k3 as the
      // reduction terms, and the order and cofactor also go to the curve.
      curve = new ECCurve.F2m(this.keyLength, this.k1, this.k2, this.k3, this.curveA.toBigInteger(), this.curveB.toBigInteger(), this.order.toBigInteger(), BigInteger.valueOf(this.cofactor));
    }

    // The generator bytes are decoded as a point encoding on the newly built curve.
    return new ECDomainParameters(curve, curve.decodePoint(this.generator.toBytes((byte) 1)), this.order.toBigInteger(), BigInteger.valueOf(this.cofactor));
  }

  public final void loadDomainParams(ECDomainParameters params)
  {
    this.curveA.setBigInteger(params.getCurve().getA().toBigInteger());
    this.curveB.setBigInteger(params.getCurve().getB().toBigInteger());
    // getEncoded(false) gives the uncompressed form, which is 04 followed by x and y.
    this.generator.writeBytes(params.getG().getEncoded(false));
    this.order.setBigInteger(params.getN());
    // The cofactor is narrowed to a short, and this call also marks the parameters as set.
    setCofactor(params.getH().shortValue());

    // A prime curve stores q in the prime buffer, while a binary curve stores its reduction terms
    // and leaves the prime buffer untouched.
    if (params.getCurve() instanceof ECCurve.Fp) {
      ECCurve.Fp curve = (ECCurve.Fp) params.getCurve();
      this.prime.setBigInteger(curve.getQ());
    } else {
      ECCurve.F2m curve = (ECCurve.F2m) params.getCurve();
      setReductionTerms((short) curve.getK1(), (short) curve.getK2(), (short) curve.getK3());
    }
  }

  @Override
  public void reset()
  {
    // paramsSet is not cleared here, so a later getCofactor returns 0 instead of raising error 2.
    this.curveA.clear();
    this.curveB.clear();
    this.generator.clear();
    this.order.clear();
    this.prime.clear();
    this.cofactor = 0;
    this.k1 = 0;
    this.k2 = 0;
    this.k3 = 0;
  }

  @Override
  public void writeGenerator(byte[] src, short offset, short length)
      throws CipherException
  {
    this.generator.append(src, offset, length);
  }

  @Override
  public short readCurveA(byte[] src, short offset)
      throws CipherException
  {
    return this.curveA.readInto(src, offset);
  }

  @Override
  public short readOrder(byte[] src, short offset)
      throws CipherException
  {
    return this.order.readInto(src, offset);
  }

  @Override
  public void writeOrder(byte[] src, short offset, short length)
      throws CipherException
  {
    this.order.append(src, offset, length);
  }

  @Override
  public void writeCurveA(byte[] src, short offset, short length)
      throws CipherException
  {
    this.curveA.append(src, offset, length);
  }

  @Override
  public void setReductionTerms(short k1, short k2, short k3)
      throws CipherException
  {
    this.k1 = k1;
    this.k2 = k2;
    this.k3 = k3;
  }

  @Override
  public short readGenerator(byte[] src, short offset)
      throws CipherException
  {
    return this.generator.readInto(src, offset);
  }
}
