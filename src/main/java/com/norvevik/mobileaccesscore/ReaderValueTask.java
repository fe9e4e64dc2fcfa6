/*
 * Made by ReaderDispatcher.postReaderValue; it keeps the reader and the int and passes them to
 * onReaderValue when run on the handler.
 */
package com.norvevik.mobileaccesscore;

class ReaderValueTask extends ReaderDispatcher.ReaderTask {

  final ReaderDispatcher dispatcher;

  ReaderValueTask(ReaderDispatcher dispatcher, TitaniumBleReader reader, int value) {
    dispatcher.super(reader, value);
    this.dispatcher = dispatcher;
  }

  @Override
  public void run() {
    dispatcher.onReaderValue(reader, value);
  }
}
