package com.garlero.riseliving;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity;
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import server.AppBackend;

/** The resident's mobile keys screen (J61) that the lock systems' tests start from. */
final class MobileKeys {
  private MobileKeys() {
  }

  /** The property offers mobile keys with these integration settings; the resident opens the keys screen and agrees to use them. */
  static MkaListActivity openKeys(String... propertyFlags) {
    AppBackend backend = LocalBackendApp.backend();
    JsonObject property = backend.find("properties", AppBackend.PROPERTY_ID);
    for (int i = 0; i < propertyFlags.length; i += 2)
      property.add(propertyFlags[i], com.google.gson.JsonParser.parseString(propertyFlags[i + 1]));
    JsonArray perms = backend.userByEmail(AppBackend.RESIDENT_EMAIL).getAsJsonArray("permissions");
    String id = backend.newId();
    perms.add(AppBackend.obj("_id", id, "id", id, "name", "Mobile access", "slug", "mob_access_key", "logo", ""));
    ResidentHostActivity home = AppRun.residentHome();
    Shadows.shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    Shadows.shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    Features.tap(home, "mob_access_key");
    MkaListActivity keys = AppRun.follow(MkaListActivity.class);
    // first time: the app asks whether to use mobile credentials
    AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.button1);
    AppRun.settle();
    return keys;
  }

  /** The row of this lock system on the keys screen. */
  static <H extends RecyclerView.ViewHolder> H row(MkaListActivity keys, Class<H> type) {
    RecyclerView list = keys.findViewById(R.id.rvData);
    return AppRun.await(type.getSimpleName(), () -> {
      for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
        list.scrollToPosition(i);
        AppRun.settle();
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
        if (type.isInstance(h)) return type.cast(h);
      }
      return null;
    });
  }

  /** Binds these services as Android would: each is created, and a bind to it gets its own binder. */
  @SafeVarargs
  static void bindServices(Class<? extends android.app.Service>... types) {
    android.app.Application app = RuntimeEnvironment.getApplication();
    for (Class<? extends android.app.Service> type : types) {
      android.content.Intent intent = new android.content.Intent(app, type);
      android.app.Service service = org.robolectric.Robolectric.buildService(type, intent).create().get();
      Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
          new android.content.ComponentName(app, type), service.onBind(intent));
    }
  }

  /** What a BluPOINT reader advertises: its service, its name and (manufacturer data) its 24 reader bytes. */
  static android.bluetooth.le.ScanResult bluPoint(String address, String name, int rssi) {
    java.io.ByteArrayOutputStream ad = new java.io.ByteArrayOutputStream();
    java.util.UUID service = java.util.UUID.fromString(com.tordafen.BluIDSDK.BluPOINT_Constants.SERVICE_ID);
    java.nio.ByteBuffer uuid = java.nio.ByteBuffer.allocate(16).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        .putLong(service.getLeastSignificantBits()).putLong(service.getMostSignificantBits());
    ad.write(17);
    ad.write(0x07);
    ad.writeBytes(uuid.array());
    byte[] n = name.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    ad.write(n.length + 1);
    ad.write(0x09);
    ad.writeBytes(n);
    ad.write(27);
    ad.write(0xFF);
    ad.writeBytes(new byte[26]);
    try {
      java.lang.reflect.Method parse = android.bluetooth.le.ScanRecord.class.getDeclaredMethod("parseFromBytes", byte[].class);
      android.bluetooth.le.ScanRecord record = (android.bluetooth.le.ScanRecord) parse.invoke(null, (Object) ad.toByteArray());
      return new android.bluetooth.le.ScanResult(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address), record, rssi,
          android.os.SystemClock.elapsedRealtimeNanos());
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }
}

