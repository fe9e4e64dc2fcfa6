/*
 * Handler task made by ReaderDispatcher.postReaderDone; when run, it passes its reader to the
 * dispatcher's onReaderDone.
 */
package com.norvevik.mobileaccesscore;

class ReaderConnectTask extends ReaderDispatcher.ReaderTask {

  final ReaderDispatcher dispatcher;

  ReaderConnectTask(ReaderDispatcher dispatcher, TitaniumBleReader reader) {
    dispatcher.super(reader);
    this.dispatcher = dispatcher;
  }

  @Override
  public void run() {
    dispatcher.onReaderDone(reader);
  }
}
