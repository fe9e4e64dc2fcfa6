/*
 * Moves reader events onto one handler thread. Each post method wraps its arguments in a
 * ReaderTask subclass, or a method reference, and posts it to getHandler(). The task's run then
 * calls the matching abstract on method. Subclasses supply the handler and the handling for each
 * event, so that handling runs on the handler's thread rather than the caller's.
 */
package com.norvevik.mobileaccesscore;

import android.os.Handler;

abstract class ReaderDispatcher {

  /**
   * This is an inner, non-static class, so subclasses are built with dispatcher.super(...). value
   * defaults to -1 and text to null when a constructor leaves them out.
   */
  abstract class ReaderTask implements Runnable {
    TitaniumBleReader reader;
    int value;
    String text;

    ReaderTask(TitaniumBleReader reader) {
      this(reader, -1, null);
    }

    ReaderTask(TitaniumBleReader reader, int value) {
      this(reader, value, null);
    }

    ReaderTask(TitaniumBleReader reader, int value, String text) {
      this.reader = reader;
      this.value = value;
      this.text = text;
    }
  }

  abstract Handler getHandler();

  void postStatusEvent(TitaniumBleReader reader, int status, String data) {
    getHandler().post(new ReaderStatusTask(this, reader, status, data));
  }
  abstract void onReaderStatusEvent(TitaniumBleReader reader, int status, String data);

  void postReaderIntEvent(TitaniumBleReader reader, int status) {
    getHandler().post(new ReaderIntEventTask(this, reader, status));
  }
  abstract void onReaderIntEvent(TitaniumBleReader reader, int status);

  void postReaderEvent(TitaniumBleReader reader) {
    getHandler().post(new ReaderEventTask(this, reader));
  }
  abstract void onReaderEvent(TitaniumBleReader reader);

  void postReaderDone(TitaniumBleReader reader) {
    getHandler().post(new ReaderConnectTask(this, reader));
  }
  abstract void onReaderDone(TitaniumBleReader reader);

  void postReaderStop(TitaniumBleReader reader) {
    getHandler().post(new ReaderDisconnectTask(this, reader));
  }
  abstract void onReaderStop(TitaniumBleReader reader);

  void postBeginTask() {
    getHandler().post(this::onBeginTask);
  }
  abstract void onBeginTask();

  void postReaderValue(TitaniumBleReader reader, int value) {
    getHandler().post(new ReaderValueTask(this, reader, value));
  }
  abstract void onReaderValue(TitaniumBleReader reader, int value);

}
