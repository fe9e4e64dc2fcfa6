package gallera;

/** A transform keyed by two characters (declared shape only). */
public abstract class StringDecoder1 extends CharTransform {
}
