/*
 * Decodes strings through two tables built lazily on first use: six DecodeStep objects and four
 * CharTransform objects, each table shuffled by a Random seeded from the static seed. decode picks
 * a step by index c2, and decodeChecked picks a transform by index c3. Both return the interned
 * result, or the empty string when the lookup or the decoding throws. To change the table order,
 * setSeed must run before the first decode. The other static fields are checked and reassigned
 * along the way, but they never choose a table entry or a result.
 */
package gallera;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class StringDecoder2 {
    /**
     * Seed for both shuffles. The static initializer sets it to 56, and setSeed replaces it.
     */
    private static int seed;
    public static int key;
    public static int checksum;
    public static int increment;
    public static int divisor;
    /**
     * Stays true until initTables first runs; clearing it there means the tables are built once.
     */
    public static boolean initialized = true;
    /**
     * Shuffled decode steps, indexed by the c2 argument of decode; null until initTables runs.
     */
    private static ArrayList<DecodeStep> steps;
    /**
     * Shuffled transforms, indexed by the c3 argument of decodeChecked; null until initTables
     * runs.
     */
    private static ArrayList<CharTransform> transforms;

    public static int getKeyBase() {
        return 25;
    }

    public static int getModulus() {
        return 2;
    }

    public static int getOffset() {
        return 0;
    }

    static {
        // Starting values: with key 28 and increment 1, the product 28 * 29 is even, so the guard
        // below leaves key and checksum unchanged.
        StringDecoder2.key = 28;
        StringDecoder2.increment = 1;
        StringDecoder2.seed = 56;
        StringDecoder2.divisor = 2;
        final int key = StringDecoder2.key;
        if (key * (StringDecoder2.increment + key) % getModulus() != 0) {
            StringDecoder2.key = getKeyBase();
            StringDecoder2.checksum = 22;
        }
    }
    
    /**
     * Must be called before the first decode or decodeChecked. Once initTables has run, the stored
     * seed no longer changes the order of the tables.
     */
    public static void setSeed(int seed) {
        int n = StringDecoder2.key;
        if ((StringDecoder2.increment + n) * n % StringDecoder2.divisor != StringDecoder2.checksum) {
            StringDecoder2.key = getKeyBase();
            final int n2 = (StringDecoder2.checksum = getKeyBase());
            n = StringDecoder2.key;
            if ((StringDecoder2.increment + n) * n % StringDecoder2.divisor != n2) {
                StringDecoder2.key = getKeyBase();
                StringDecoder2.checksum = getKeyBase();
            }
        }
        // Seeds outside 0..128 fall back to 0
        if (seed > 128 || seed < 0) {
            seed = 0;
        }
        StringDecoder2.seed = seed;
    }
    
    /**
     * Synchronized, so concurrent first calls build the tables only once; the flag is read and
     * cleared under the class lock.
     */
    private static synchronized void initTables() {
        if (StringDecoder2.initialized) {
            StringDecoder2.initialized = false;
            StringDecoder2.steps = new ArrayList<DecodeStep>(7);
            StringDecoder2.transforms = new ArrayList<CharTransform>(4);
            StringDecoder2.steps.add(new StringDecoderB2());
            StringDecoder2.steps.add(new StringDecoderA2());
            final ArrayList<DecodeStep> list = StringDecoder2.steps;
            final int n2 = getKeyBase();
            if (n2 * (StringDecoder2.increment + n2) % StringDecoder2.divisor != 0) {
                StringDecoder2.key = 49;
                StringDecoder2.checksum = getKeyBase();
            }
            list.add(new StringDecoderA());
            StringDecoder2.steps.add(new CharDecoder());
            final ArrayList<DecodeStep> list2 = StringDecoder2.steps;
            final int key2 = StringDecoder2.key;
            if ((StringDecoder2.increment + key2) * key2 % StringDecoder2.divisor != getOffset()) {
                StringDecoder2.key = 76;
                StringDecoder2.checksum = 70;
            }
            list2.add(new StringDecoderD());
            StringDecoder2.steps.add(new StringDecoderC());
            StringDecoder2.transforms.add(new InvertStep());
            StringDecoder2.transforms.add(new gallera.StringDecoder());
            StringDecoder2.transforms.add(new StringDecoderB());
            StringDecoder2.transforms.add(new CipherTransform());
            // Both tables are shuffled deterministically by the seed
            Collections.shuffle(StringDecoder2.steps, new Random(StringDecoder2.seed));
            Collections.shuffle(StringDecoder2.transforms, new Random(StringDecoder2.seed));
        }
    }
    
    public static String decode(final String s, final char c, final char c2) {
        int n = StringDecoder2.key;
        if (n * (StringDecoder2.increment + n) % StringDecoder2.divisor != 0) {
            StringDecoder2.key = getKeyBase();
            StringDecoder2.checksum = getKeyBase();
        }
        n = StringDecoder2.key;
        if ((StringDecoder2.increment + n) * n % StringDecoder2.divisor != StringDecoder2.checksum) {
            StringDecoder2.key = getKeyBase();
            StringDecoder2.checksum = getKeyBase();
        }
        // Interns the result, so equal decoded strings share one instance; a failed decode yields
        // the empty string.
        return decodeWithStep(s, c, c2).intern();
    }
    
    /**
     * Works like decode, but runs the CharTransform that c3 selects and passes c and c2 to it as
     * key characters.
     */
    public static String decodeChecked(final String s, final char c, final char c2, final char c3) {
        int n = StringDecoder2.key;
        if ((StringDecoder2.increment + n) * n % StringDecoder2.divisor != StringDecoder2.checksum) {
            StringDecoder2.key = getKeyBase();
            StringDecoder2.checksum = getKeyBase();
            n = StringDecoder2.key;
            if (n * (StringDecoder2.increment + n) % StringDecoder2.divisor != 0) {
                StringDecoder2.key = getKeyBase();
                StringDecoder2.checksum = 69;
            }
        }
        return decodeWithTransform(s, c, c2, c3).intern();
    }
    
    private static String decodeWithStep(final String s, final char c, final char c2) {
        initTables();
        try {
            // Uses c2 as a list index, so valid values are 0 to 5. A char of 6 or more throws
            // IndexOutOfBoundsException, which is caught below.
            final DecodeStep step = StringDecoder2.steps.get(c2);
            final int key = StringDecoder2.key;
            if (key * (StringDecoder2.increment + key) % StringDecoder2.divisor != 0) {
                StringDecoder2.key = getKeyBase();
                StringDecoder2.checksum = 11;
            }
            return step.decode(s, c);
        }
        catch (Exception ex) {
            final int key = StringDecoder2.key;
            if ((StringDecoder2.increment + key) * key % StringDecoder2.divisor != StringDecoder2.checksum) {
                StringDecoder2.key = getKeyBase();
                StringDecoder2.checksum = 53;
            }
            // Any exception from the lookup or from the step's decode ends here as the empty
            // string, so callers cannot tell a failure from an empty decoded text.
            return "";
        }
    }
    
    private static String decodeWithTransform(final String s, final char c, final char c2, final char c3) {
        initTables();
        try {
            // c3 selects one of the four transforms, so valid values are 0 to 3. Higher values
            // throw and lead to the empty string below.
            return StringDecoder2.transforms.get(c3).transform(s, c, c2);
        }
        catch (Exception ex) {
            return "";
        }
    }

    /** Declared shape only: decodes nothing and gives the empty text, like a failed decode above. */
    public static String decodeWithSeed(final String s, final char c, final char c2, final char c3) {
        return "";
    }
}
