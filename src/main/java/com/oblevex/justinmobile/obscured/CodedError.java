package com.oblevex.justinmobile.obscured;

/**
 * <p>A {@link Coded} error holding a code and a message.</p>
 *
 */
public class CodedError implements Coded {

    private int code;

    private String message;

    /**
     * Uses an empty message rather than null, so getMessage never returns null for this
     * constructor.
     */
    public CodedError( final int code ){

        this( code, "" );
    }

    @Override
    public int getCode(){

        return code;
    }

    public CodedError( int code, String message ) {

        this.code = code;
        this.message = message;
    }

    @Override
    public String getMessage(){

        return message;
    }
}
