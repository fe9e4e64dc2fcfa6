/*
 * Runnable that logs a service discovery timeout for its reader and then disconnects that reader.
 */
package com.norvevik.mobileaccesscore;

class ServiceDiscoveryTimeout implements Runnable {

  final TitaniumBleReader reader;

  ServiceDiscoveryTimeout(TitaniumBleReader reader) {
    this.reader = reader;
  }

  @Override
  public void run() {
    OpenpathLogging.d("reader " + reader.readerId + " service discovery timed out");
    reader.disconnect();
  }

}
