/*
 * Made by ReaderDispatcher.postReaderIntEvent; it keeps the int in the base task's value field and
 * hands it, with the reader, to onReaderIntEvent when run.
 */
package com.norvevik.mobileaccesscore;

class ReaderIntEventTask extends ReaderDispatcher.ReaderTask {

  final ReaderDispatcher dispatcher;

  ReaderIntEventTask(ReaderDispatcher dispatcher, TitaniumBleReader reader, int value) {
    dispatcher.super(reader, value);
    this.dispatcher = dispatcher;
  }

  @Override
  public void run() {
    dispatcher.onReaderIntEvent(reader, value);
  }
}
