package com.oblevex.justinmobile.obscured;

/** The link a JustinMobileProtocolLayer answers commands on. */
public interface Transport {
}
