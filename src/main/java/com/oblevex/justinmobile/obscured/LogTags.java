package com.oblevex.justinmobile.obscured;

/**
 * <p>A consistent logging tag generator. Generated tags start with the tag
 * prefix and are at most 23 characters long.</p>
 *
 */
public class LogTags {

    private static final String PREFIX = "ACMEX_";

    private static final int PREFIX_LENGTH = PREFIX.length();

    private static final int MAX_TAG_LENGTH = 23;

    private LogTags() {
    }

    /**
     * Creates a valid log tag from the provided string.
     * @param simpleTag - the simple tag to use in the log tag.
     *
     * @return a valid log tag.
     */
    public static String tag( final String simpleTag ) {

        // With the 6-character prefix, up to 17 characters fit within 23. Longer names are cut to
        // 16, giving a 22-character tag.
        if( simpleTag.length() > MAX_TAG_LENGTH - PREFIX_LENGTH ){
            return PREFIX + simpleTag.substring(0, MAX_TAG_LENGTH - PREFIX_LENGTH - 1 );
        }

        return PREFIX + simpleTag;
    }

    /**
     * Creates a valid log tag from the provided class.
     * @param clazz - the clazz to use in the log tag.
     *
     * @return a valid log tag.
     */
    public static String tag( final Class clazz ){

        return tag( clazz.getSimpleName() );
    }

}
