package com.oblevex.justinmobile.obscured;

/** A message handled by a MessageHandler or MessageListener. */
public interface Message {
}
