/*
 * Handler task made by ReaderDispatcher.postReaderStop; when run on the dispatcher's handler, it
 * calls onReaderStop with its reader.
 */
package com.norvevik.mobileaccesscore;

class ReaderDisconnectTask extends ReaderDispatcher.ReaderTask {

  final ReaderDispatcher dispatcher;

  ReaderDisconnectTask(ReaderDispatcher dispatcher, TitaniumBleReader reader) {
    dispatcher.super(reader);
    this.dispatcher = dispatcher;
  }

  @Override
  public void run() {
    dispatcher.onReaderStop(reader);
  }
}
