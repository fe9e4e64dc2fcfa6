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
    java.util.List<ScanCallback> scans = AppRun.await("the scan", () -> scans(adapter, "com.oblevex."));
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

  /** The running scans of one vendor's SDK (the others' filters don't take its advertisements). */
  private static java.util.List<ScanCallback> scans(BluetoothAdapter adapter, String sdkPackage) {
    java.util.List<ScanCallback> l = new java.util.ArrayList<>();
    for (ScanCallback c : Shadows.shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks())
      if (c.getClass().getName().startsWith(sdkPackage)) l.add(c);
    return l.isEmpty() ? null : l;
  }

  /** The lock notifies a packet; the phone's reply, as hex. */
  private static String send(BluetoothGatt gatt, BluetoothGattCharacteristic notify, String packet) {
    notify.setValue(HexUtils2.fromHex(packet));
    Shadows.shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify);
    AppRun.settle();
    return HexUtils2.toHex(Shadows.shadowOf(gatt).getLatestWrittenBytes());
  }

  /** Runs a queued work item of a JobIntentService, as the system's job scheduler would. */
  static void runWork(Class<? extends androidx.core.app.JobIntentService> type, android.content.Intent work) {
    try {
      androidx.core.app.JobIntentService service = org.robolectric.Robolectric.buildService(type).create().get();
      java.lang.reflect.Method handle = type.getDeclaredMethod("onHandleWork", android.content.Intent.class);
      handle.setAccessible(true);
      handle.invoke(service, work);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
    AppRun.settle();
  }

  /**
   * A Dallanex reader in range on Robolectric's Bluetooth: it advertises its id under the readers' service, and when the
   * phone connects it takes the credential written to it; the door opens (the write is acknowledged) when it holds the
   * card under the reader's key.
   */
  static void dallanexReader(int readerId, String key, String card) throws Exception {
    UUID serviceId = UUID.fromString("ee1c7c8d-53fe-423d-a711-02cc30e089b1");
    java.nio.ByteBuffer uuid = java.nio.ByteBuffer.allocate(16).putLong(serviceId.getMostSignificantBits()).putLong(serviceId.getLeastSignificantBits());
    byte[] uuidLe = new byte[16];
    for (int i = 0; i < 16; i++) uuidLe[i] = uuid.array()[15 - i];
    java.nio.ByteBuffer data = java.nio.ByteBuffer.allocate(10).put((byte) 0x34).put((byte) 0x12).put((byte) 1).putInt(readerId)
        .put((byte) (0x01 | 0x20)).put((byte) -59); // a reader that takes connections
    byte check = 0;
    for (int i = 2; i < 9; i++) check ^= data.array()[i];
    data.put(check);
    java.nio.ByteBuffer adv = java.nio.ByteBuffer.allocate(37).put(new byte[]{2, 0x01, 0x06}).put((byte) 17).put((byte) 0x07).put(uuidLe)
        .put((byte) 11).put((byte) 0xFF).put(data.array());
    android.bluetooth.le.ScanRecord record = (android.bluetooth.le.ScanRecord) android.bluetooth.le.ScanRecord.class
        .getMethod("parseFromBytes", byte[].class).invoke(null, (Object) adv.array());
    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    BluetoothDevice reader = adapter.getRemoteDevice("00:11:22:33:44:66");
    BluetoothGatt gatt = AppRun.await("the reader's connection", () -> {
      java.util.List<ScanCallback> scans = scans(adapter, "com.dallanex.");
      for (ScanCallback callback : scans == null ? java.util.List.<ScanCallback>of() : scans)
        callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(reader, record, -40, android.os.SystemClock.elapsedRealtimeNanos()));
      return Shadows.shadowOf(reader).getBluetoothGatts().isEmpty() ? null : Shadows.shadowOf(reader).getBluetoothGatts().get(0);
    });
    ShadowBluetoothGatt readerSide = Shadows.shadowOf(gatt);
    BluetoothGattService service = new BluetoothGattService(serviceId, BluetoothGattService.SERVICE_TYPE_PRIMARY);
    BluetoothGattCharacteristic credential = new BluetoothGattCharacteristic(UUID.fromString("cc032550-559e-4556-9799-67010c15f562"),
        BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
    service.addCharacteristic(credential);
    readerSide.addDiscoverableService(service);
    readerSide.notifyConnection(reader.getAddress());
    byte[] written = AppRun.await("the credential", readerSide::getLatestWrittenBytes);
    javax.crypto.Cipher aes = javax.crypto.Cipher.getInstance("AES/ECB/NoPadding");
    aes.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(HexUtils2.fromHex(key), "AES"));
    byte[] block = aes.doFinal(java.util.Arrays.copyOfRange(written, 5, 21));
    boolean ok = card.equals(new String(block, 0, 9, java.nio.charset.StandardCharsets.US_ASCII));
    readerSide.getGattCallback().onCharacteristicWrite(gatt, credential, ok ? BluetoothGatt.GATT_SUCCESS : BluetoothGatt.GATT_FAILURE);
    AppRun.settle();
  }
}
