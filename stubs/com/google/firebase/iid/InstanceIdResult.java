// Stand-in for Firebase instance id's result (push delivery can't be had here): the app's instance id and push token.
package com.google.firebase.iid;

public interface InstanceIdResult {
  String getId();

  String getToken();
}
