// Stand-in for Firebase instance id (push delivery's registration with Google's servers can't be had here):
// one instance id per app, made on this machine, and a push token derived from it; deleting it makes a new one.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseInstanceId {
  private static final Map<String, FirebaseInstanceId> INSTANCES = new HashMap<>();

  private String id;

  public static FirebaseInstanceId getInstance() {
    return getInstance(FirebaseApp.getInstance());
  }

  public static synchronized FirebaseInstanceId getInstance(FirebaseApp app) {
    FirebaseInstanceId instance = INSTANCES.get(app.getName());
    if (instance == null) {
      instance = new FirebaseInstanceId();
      INSTANCES.put(app.getName(), instance);
    }
    return instance;
  }

  public synchronized Task<InstanceIdResult> getInstanceId() {
    // The library gets the id and token by registering with Firebase's servers; here both are made
    // locally, so no push message can reach this token.
    if (id == null) id = UUID.randomUUID().toString().replace("-", "").substring(0, 22);
    final String currentId = id;
    return Tasks.forResult(new InstanceIdResult() {
      @Override
      public String getId() {
        return currentId;
      }

      @Override
      public String getToken() {
        return currentId + ":local-push-token";
      }
    });
  }

  public synchronized void deleteInstanceId() {
    id = null;
  }
}
