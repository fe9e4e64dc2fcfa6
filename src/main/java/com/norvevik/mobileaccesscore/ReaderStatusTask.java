/*
 * Made by ReaderDispatcher.postStatusEvent; it stores the status as value and the data as text,
 * then delivers both with the reader to onReaderStatusEvent when run.
 */
package com.norvevik.mobileaccesscore;

class ReaderStatusTask extends ReaderDispatcher.ReaderTask {

  final ReaderDispatcher dispatcher;

  ReaderStatusTask(ReaderDispatcher dispatcher, TitaniumBleReader reader, int value, String text) {
    dispatcher.super(reader, value, text);
    this.dispatcher = dispatcher;
  }

  @Override
  public void run() {
    dispatcher.onReaderStatusEvent(reader, value, text);
  }
}
