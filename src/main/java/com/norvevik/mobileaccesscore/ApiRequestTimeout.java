/*
 * Runnable fired when a reader's API request times out: it logs the timeout, clears the reader's
 * pending-request flag and id, and posts a status event with null data.
 */
package com.norvevik.mobileaccesscore;

class ApiRequestTimeout implements Runnable {

  final TitaniumBleReader reader;

  ApiRequestTimeout(TitaniumBleReader reader) {
    this.reader = reader;
  }

  @Override
  public void run() {
    OpenpathLogging.v("reader " + reader.readerId + " api request " + reader.pendingRequestId + " timed out");
    reader.requestPending = false;
    reader.pendingRequestId = -1;
    reader.readerEvents.postStatusEvent(reader, reader.pendingRequestId, null);
  }
}
