package com.oblevex.justinmobile.obscured;

import java.io.IOException;

/** Connection to a reader that a ReaderTask uses. */
public interface BleConnection {
    boolean isConnected();

    void connect() throws IOException;
}
