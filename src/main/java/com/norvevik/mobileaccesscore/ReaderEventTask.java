/*
 * Made by ReaderDispatcher.postReaderEvent; when run on the dispatcher's handler, it calls
 * onReaderEvent for its reader.
 */
package com.norvevik.mobileaccesscore;

class ReaderEventTask extends ReaderDispatcher.ReaderTask {

  final ReaderDispatcher dispatcher;

  ReaderEventTask(ReaderDispatcher dispatcher, TitaniumBleReader reader) {
    dispatcher.super(reader);
    this.dispatcher = dispatcher;
  }

  @Override
  public void run() {
    dispatcher.onReaderEvent(reader);
  }
}
