package com.garlero.riseliving;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;

import androidx.recyclerview.widget.RecyclerView;

import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity;
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.oblevex.justinmobile.obscured.HexUtils2;

import java.util.UUID;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowBluetoothGatt;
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

  /**
   * A Salto SVN (JustIN) lock in range on Robolectric's Bluetooth: it answers the phone's scan, serves its GATT service,
   * reads the key's general-purpose tag 5 and opens (result 0) when {@code valid} accepts its value (hex), else
   * refuses the key (result 5), then hangs up.
   */
  static void justinLock(java.util.function.Predicate<String> valid) {
    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    BluetoothDevice lock = adapter.getRemoteDevice("00:11:22:33:44:55");
    java.util.List<ScanCallback> scans = AppRun.await("the scan", () -> {
      java.util.List<ScanCallback> l = new java.util.ArrayList<>(Shadows.shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks());
      return l.isEmpty() ? null : l;
    });
    for (ScanCallback callback : scans)
      callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(lock, null, -50, 0));
    BluetoothGatt gatt = AppRun.await("the connection", () -> Shadows.shadowOf(lock).getBluetoothGatts().isEmpty() ? null
        : Shadows.shadowOf(lock).getBluetoothGatts().get(0));
    ShadowBluetoothGatt lockSide = Shadows.shadowOf(gatt);
    BluetoothGattService service = new BluetoothGattService(UUID.fromString("B6E60001-E2E3-BC82-4C72-929D0D29CA17"),
        BluetoothGattService.SERVICE_TYPE_PRIMARY);
    BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(UUID.fromString("B6E60002-E2E3-BC82-4C72-929D0D29CA17"),
        BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
    service.addCharacteristic(notify);
    service.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString("B6E60003-E2E3-BC82-4C72-929D0D29CA17"),
        BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
    lockSide.addDiscoverableService(service);
    lockSide.notifyConnection(lock.getAddress());
    AppRun.settle();
    String read = send(gatt, notify, "02000205"); // READ TAG 5
    boolean ok = read.startsWith("020000") && valid.test(read.substring(6).toLowerCase(java.util.Locale.ROOT));
    send(gatt, notify, "02000300990107" + (ok ? "00" : "05") + "00");
    send(gatt, notify, "02000100"); // CLOSE
    lockSide.notifyDisconnection(lock.getAddress());
    AppRun.settle();
  }

  /** The lock notifies a packet; the phone's reply, as hex. */
  private static String send(BluetoothGatt gatt, BluetoothGattCharacteristic notify, String packet) {
    notify.setValue(HexUtils2.fromHex(packet));
    Shadows.shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify);
    AppRun.settle();
    return HexUtils2.toHex(Shadows.shadowOf(gatt).getLatestWrittenBytes());
  }
}
