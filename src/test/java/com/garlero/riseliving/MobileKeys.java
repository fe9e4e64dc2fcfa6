/*
 * Sets up the resident's mobile keys screen and stands in for door hardware on Robolectric's
 * Bluetooth and services. openKeys seeds the property flags and the resident's mobile access
 * permission in the backend, opens the screen and accepts the first-use prompt; row then finds a
 * lock system's row. The lock helpers react to the scans and GATT connections the vendor SDKs
 * start: justinLock and dallanexReader play one exchange and return, while BluPointReader and
 * ProxyReader hook later connections to an address and record what they opened. runWork,
 * bindServices and runServices stand in for the system's job scheduler and service manager, and
 * each step settles so the app's callbacks have run.
 */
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
import com.oblevex.justinmobile.obscured.HexUtils;

import java.util.UUID;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowDialog;

import server.AppBackend;

/** The resident's mobile keys screen that the lock systems' tests start from. */
final class MobileKeys {
  /**
   * Only static helpers and nested readers; no instances.
   */
  private MobileKeys() {
  }

  /** The property offers mobile keys with these integration settings; the resident opens the keys screen and agrees to use them. */
  static MkaListActivity openKeys(String... propertyFlags) {
    // propertyFlags is read as pairs of a name and a JSON value, so openKeys("flag", "true") adds
    // the boolean true under flag; an odd count throws ArrayIndexOutOfBoundsException at the last
    // name.
    AppBackend backend = LocalBackendApp.backend();
    JsonObject property = backend.find("properties", AppBackend.PROPERTY_ID);
    for (int i = 0; i < propertyFlags.length; i += 2)
      property.add(propertyFlags[i], com.google.gson.JsonParser.parseString(propertyFlags[i + 1]));
    JsonArray perms = backend.userByEmail(AppBackend.RESIDENT_EMAIL).getAsJsonArray("permissions");
    String id = backend.newId();
    // A new id fills both _id and id of the permission; its slug mob_access_key is the feature
    // Features.tap opens below.
    perms.add(AppBackend.obj("_id", id, "id", id, "name", "Mobile access", "slug", "mob_access_key", "logo", ""));
    ResidentHostActivity home = AppRun.residentHome();
    // Bluetooth is turned on and location granted before the screen opens, so both already hold
    // when it starts.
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
    // Scrolls to each position in turn because only bound rows have a view holder, and
    // findViewHolderForAdapterPosition returns null for the rest. The first holder of the
    // requested class wins; null when none matches yet keeps the await polling.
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
    // Only scan callbacks whose class names start with com.oblevex. are used, and each hears one
    // result for the fixed lock address with no scan record and signal -50. The lock's side is
    // then built on the GATT the app opened: a primary service with a notify characteristic for
    // the lock's packets and a writable one for the phone's replies. The service is made
    // discoverable before notifyConnection so service discovery finds it.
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
    // Only a reply starting with 020000 is read as a value; valid sees the hex after those six
    // characters in lower case, and any other reply refuses the key.
    boolean ok = read.startsWith("020000") && valid.test(read.substring(6).toLowerCase(java.util.Locale.ROOT));
    // The result byte is 00 when the key is accepted and 05 when it is refused; the other bytes
    // are sent unchanged.
    send(gatt, notify, "02000300990107" + (ok ? "00" : "05") + "00");
    send(gatt, notify, "02000100"); // CLOSE
    // The disconnect comes last, after CLOSE, so the app sees the session end.
    lockSide.notifyDisconnection(lock.getAddress());
    AppRun.settle();
  }

  /** The running scans of one vendor's SDK (the others' filters don't take its advertisements). */
  private static java.util.List<ScanCallback> scans(BluetoothAdapter adapter, String sdkPackage) {
    // Picks scan callbacks by the class-name prefix of the SDK that registered them; null instead
    // of an empty list lets callers pass it straight to AppRun.await.
    java.util.List<ScanCallback> l = new java.util.ArrayList<>();
    for (ScanCallback c : Shadows.shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks())
      if (c.getClass().getName().startsWith(sdkPackage)) l.add(c);
    return l.isEmpty() ? null : l;
  }

  /** The lock notifies a packet; the phone's reply, as hex. */
  private static String send(BluetoothGatt gatt, BluetoothGattCharacteristic notify, String packet) {
    // The packet becomes the characteristic's value and is pushed to the app's callback as a
    // notification; after settling, the last bytes the app wrote are taken as its answer.
    notify.setValue(HexUtils.fromHex(packet));
    Shadows.shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify);
    AppRun.settle();
    return HexUtils.toHex(Shadows.shadowOf(gatt).getLatestWrittenBytes());
  }

  /** Runs a queued work item of a JobIntentService, as the system's job scheduler would. */
  static void runWork(Class<? extends androidx.core.app.JobIntentService> type, android.content.Intent work) {
    // getDeclaredMethod finds onHandleWork only when type declares it itself, not when it inherits
    // it, and setAccessible lets a protected method be called. Any reflective failure, including
    // an exception thrown inside the work and wrapped by invoke, fails the test as an
    // AssertionError.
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
    // The reader's advertisement is built byte by byte, parsed into a ScanRecord and offered to
    // the app's scans until the app opens a GATT to the reader; the reader then serves one
    // writable credential characteristic and judges the bytes written to it.
    UUID serviceId = UUID.fromString("ee1c7c8d-53fe-423d-a711-02cc30e089b1");
    java.nio.ByteBuffer uuid = java.nio.ByteBuffer.allocate(16).putLong(serviceId.getMostSignificantBits()).putLong(serviceId.getLeastSignificantBits());
    // The UUID goes into the advertisement in little-endian order, so its 16 big-endian bytes are
    // reversed.
    byte[] uuidLe = new byte[16];
    for (int i = 0; i < 16; i++) uuidLe[i] = uuid.array()[15 - i];
    // Ten bytes of manufacturer data: three fixed bytes, the reader id as four big-endian bytes,
    // the flags byte and one more fixed byte, with the checksum added next as the tenth.
    java.nio.ByteBuffer data = java.nio.ByteBuffer.allocate(10).put((byte) 0x34).put((byte) 0x12).put((byte) 1).putInt(readerId)
        .put((byte) (0x01 | 0x20)).put((byte) -59); // a reader that takes connections
    byte check = 0;
    // The checksum is the XOR of bytes 2 to 8, everything after the first two; for reader id 7 the
    // bytes 01 00 00 00 07 21 C5 give 01^07=06, 06^21=27, 27^C5=E2.
    for (int i = 2; i < 9; i++) check ^= data.array()[i];
    data.put(check);
    // Three standard advertising structures: flags, the complete list of 128-bit service UUIDs
    // (length 17 for the type plus 16 bytes) and manufacturer-specific data (length 11 for the
    // type plus 10 bytes). These 33 bytes leave four zero bytes at the end of the 37-byte buffer.
    java.nio.ByteBuffer adv = java.nio.ByteBuffer.allocate(37).put(new byte[]{2, 0x01, 0x06}).put((byte) 17).put((byte) 0x07).put(uuidLe)
        .put((byte) 11).put((byte) 0xFF).put(data.array());
    // parseFromBytes is not public SDK API, so it is reached by reflection.
    android.bluetooth.le.ScanRecord record = (android.bluetooth.le.ScanRecord) android.bluetooth.le.ScanRecord.class
        .getMethod("parseFromBytes", byte[].class).invoke(null, (Object) adv.array());
    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    BluetoothDevice reader = adapter.getRemoteDevice("00:11:22:33:44:66");
    // The advertisement is offered again on every poll, because the app's scan may start after the
    // first one; the wait ends when the app has opened a GATT to the reader.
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
    // The reader waits for the app's write after the connection is announced.
    byte[] written = AppRun.await("the credential", readerSide::getLatestWrittenBytes);
    javax.crypto.Cipher aes = javax.crypto.Cipher.getInstance("AES/ECB/NoPadding");
    aes.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(HexUtils.fromHex(key), "AES"));
    // Bytes 5 to 20 of the write form one AES block, decrypted under the given hex key without
    // padding; its first nine bytes, read as ASCII, must equal card. A write shorter than 21 bytes
    // is filled with zeros by copyOfRange.
    byte[] block = aes.doFinal(java.util.Arrays.copyOfRange(written, 5, 21));
    boolean ok = card.equals(new String(block, 0, 9, java.nio.charset.StandardCharsets.US_ASCII));
    // The write is acknowledged with GATT_SUCCESS only for a matching card; any other credential
    // gets GATT_FAILURE.
    readerSide.getGattCallback().onCharacteristicWrite(gatt, credential, ok ? BluetoothGatt.GATT_SUCCESS : BluetoothGatt.GATT_FAILURE);
    AppRun.settle();
  }

  /** Binds these services as Android would: each is created, and a bind to it gets its own binder. */
  @SafeVarargs
  static void bindServices(Class<? extends android.app.Service>... types) {
    // Each service is created with an explicit intent for its class, and its onBind binder is
    // registered for that intent, so a bindService from the app with a matching intent connects to
    // this instance. The services are created but never started.
    android.app.Application app = RuntimeEnvironment.getApplication();
    for (Class<? extends android.app.Service> type : types) {
      android.content.Intent intent = new android.content.Intent(app, type);
      android.app.Service service = org.robolectric.Robolectric.buildService(type, intent).create().get();
      Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
          new android.content.ComponentName(app, type), service.onBind(intent));
    }
  }

  /**
   * Runs these services as Android would: each is created, a bind to it gets its binder, and the starts the app asks
   * for reach it (call the returned step again for later starts).
   */
  @SafeVarargs
  static Runnable runServices(Class<? extends android.app.Service>... types) {
    // Services are created and registered for binding as in bindServices, and kept by class name
    // so that later start requests can find them.
    android.app.Application app = RuntimeEnvironment.getApplication();
    java.util.Map<String, android.app.Service> running = new java.util.HashMap<>();
    for (Class<? extends android.app.Service> type : types) {
      android.content.Intent intent = new android.content.Intent(app, type);
      android.app.Service service = org.robolectric.Robolectric.buildService(type, intent).create().get();
      running.put(type.getName(), service);
      Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
          new android.content.ComponentName(app, type), service.onBind(intent));
    }
    // Each run drains the queue of started-service intents. An intent without a component, or for
    // a class not in types, is consumed and ignored; the rest reach onStartCommand with flags 0
    // and start id 1. Starts asked for after a run wait until the returned step runs again.
    return () -> {
      for (android.content.Intent i; (i = Shadows.shadowOf(app).getNextStartedService()) != null; ) {
        android.app.Service service = i.getComponent() == null ? null : running.get(i.getComponent().getClassName());
        if (service != null) service.onStartCommand(i, 0, 1);
      }
      AppRun.settle();
    };
  }

  /** What a BluPOINT reader advertises: its service, its name and (manufacturer data) its 24 reader bytes. */
  static android.bluetooth.le.ScanResult bluPoint(String address, String name, int rssi) {
    // Three advertising structures: the 128-bit service UUID list (length 17), the complete local
    // name (its UTF-8 bytes plus the type byte, so a 5-byte name gives length 6), and 26 zero
    // bytes of manufacturer data (length 27).
    java.io.ByteArrayOutputStream ad = new java.io.ByteArrayOutputStream();
    java.util.UUID service = java.util.UUID.fromString(com.tordafen.BluIDSDK.BluPOINT_Constants.SERVICE_ID);
    // Writing the low 64 bits and then the high 64 bits little endian gives the UUID's bytes fully
    // reversed, the order advertisements carry.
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
      // parseFromBytes is reached by reflection; a failure there fails the test as an
      // AssertionError.
      java.lang.reflect.Method parse = android.bluetooth.le.ScanRecord.class.getDeclaredMethod("parseFromBytes", byte[].class);
      android.bluetooth.le.ScanRecord record = (android.bluetooth.le.ScanRecord) parse.invoke(null, (Object) ad.toByteArray());
      return new android.bluetooth.le.ScanResult(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address), record, rssi,
          android.os.SystemClock.elapsedRealtimeNanos());
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }
  /**
   * A BluPOINT reader at this address on Robolectric's Bluetooth, installed with its site's key set: the SDK's GATT
   * connection finds its service, and each request written to its API characteristic is answered by notification
   * ([api type, length, status, payload]). It tells its key set (about device), hands out a fresh CCM key, and opens
   * for a credential transfer whose packet opens under the transfer's nonce and that key, names its key set, and
   * carries a card number sealed with the key set's key; anything else is access denied (status 4).
   */
  static final class BluPointReader {
    /** The card numbers it opened for. */
    final java.util.List<String> opened = new java.util.concurrent.CopyOnWriteArrayList<>();
    /**
     * Name and key set id answer about device requests; keySetKey decrypts the card number inside
     * a transfer.
     */
    private final String name;
    private final String keySetId;
    private final byte[] keySetKey;
    /**
     * Replaced on every key request and used by the next transfer, so a transfer opens only under
     * the key most recently handed out.
     */
    private final byte[] ccmKey = new byte[16];

    /**
     * Registering the interceptor hooks every later GATT connection to this address, so the reader
     * must exist before the app connects.
     */
    BluPointReader(String address, String name, String keySetId, byte[] keySetKey) {
      this.name = name;
      this.keySetId = keySetId;
      this.keySetKey = keySetKey;
      Shadows.shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)).setGattConnectionInterceptor(this::attach);
    }

    /**
     * Runs when the app connects: the service and its write-and-notify API characteristic become
     * discoverable, and the SDK's callback is wrapped. Connection, MTU and discovery events pass
     * through, while each write is answered at once by a notification built from the written
     * bytes, so the SDK gets a reply for every request.
     */
    private void attach(android.bluetooth.BluetoothGatt gatt) {
      java.util.UUID apiId = java.util.UUID.fromString(com.tordafen.BluIDSDK.BluPOINT_Constants.API_CHARACTERISTIC_ID);
      android.bluetooth.BluetoothGattCharacteristic api = new android.bluetooth.BluetoothGattCharacteristic(apiId,
          android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE | android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY,
          android.bluetooth.BluetoothGattCharacteristic.PERMISSION_WRITE);
      android.bluetooth.BluetoothGattService service = new android.bluetooth.BluetoothGattService(
          java.util.UUID.fromString(com.tordafen.BluIDSDK.BluPOINT_Constants.SERVICE_ID), android.bluetooth.BluetoothGattService.SERVICE_TYPE_PRIMARY);
      service.addCharacteristic(api);
      org.robolectric.shadows.ShadowBluetoothGatt shadow = Shadows.shadowOf(gatt);
      shadow.addDiscoverableService(service);
      shadow.allowCharacteristicNotification(api);
      android.bluetooth.BluetoothGattCallback central = shadow.getGattCallback();
      shadow.setGattCallback(new android.bluetooth.BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(android.bluetooth.BluetoothGatt g, int status, int state) {
          central.onConnectionStateChange(g, status, state);
        }

        @Override
        public void onMtuChanged(android.bluetooth.BluetoothGatt g, int mtu, int status) {
          central.onMtuChanged(g, mtu, status);
        }

        @Override
        public void onServicesDiscovered(android.bluetooth.BluetoothGatt g, int status) {
          central.onServicesDiscovered(g, status);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicWrite(android.bluetooth.BluetoothGatt g, android.bluetooth.BluetoothGattCharacteristic c, int status) {
          // The reply is a new characteristic with the same UUID and properties, so the written
          // characteristic keeps its own value.
          android.bluetooth.BluetoothGattCharacteristic reply = new android.bluetooth.BluetoothGattCharacteristic(apiId, c.getProperties(), 0);
          reply.setValue(answer(c.getValue()));
          central.onCharacteristicChanged(g, reply);
        }
      });
      // the link comes up once the SDK holds its connection
      new Thread(() -> {
        android.os.SystemClock.sleep(50);
        gatt.connect();
      }).start();
    }

    /**
     * Builds [type, length, status, payload], where length counts the status byte and the payload;
     * a key request gives type 0x20, length 17, status 0 and the 16 key bytes. A refused transfer
     * gives status 4 with an empty payload, and any other type gives status 2.
     */
    private byte[] answer(byte[] request) {
      byte type = request[0];
      java.io.ByteArrayOutputStream payload = new java.io.ByteArrayOutputStream();
      int status = 0;
      if (type == 0x24) { // about device: MAC, backend, version, key set, name
        // Six zero bytes fill the MAC field, followed by the backend and version text, the key set
        // id as bytes and the name.
        payload.writeBytes(new byte[6]);
        payload.writeBytes("BluSKY  1.0.0   ".getBytes(java.nio.charset.StandardCharsets.US_ASCII));
        payload.writeBytes(com.tordafen.BluIDSDK.utils.CommonsUtils.Companion.uuidToBytes(keySetId));
        payload.writeBytes(name.getBytes(java.nio.charset.StandardCharsets.US_ASCII));
      } else if (type == 0x20) { // a fresh CCM key for the next transfer
        new java.security.SecureRandom().nextBytes(ccmKey);
        payload.writeBytes(ccmKey);
      } else if (type == 0x21) { // credential transfer: nonce (8) || AES-CCM(packet) with an 8-byte tag
        // The first two request bytes are skipped; the rest is the nonce followed by the sealed
        // packet.
        String card = open(java.util.Arrays.copyOfRange(request, 2, request.length));
        if (card != null) opened.add(card);
        else status = 4;
      } else {
        status = 2;
      }
      byte[] body = payload.toByteArray();
      java.io.ByteArrayOutputStream frame = new java.io.ByteArrayOutputStream();
      frame.write(type);
      frame.write(body.length + 1);
      frame.write(status);
      frame.writeBytes(body);
      return frame.toByteArray();
    }

    /** The card number of a transferred credential, or null when it does not open here. */
    private String open(byte[] sealed) {
      // The first 8 bytes are the CCM nonce and the rest is ciphertext with a 64-bit tag. A wrong
      // tag, a different key set, bad padding or a short packet all end in null, the last three
      // through the catch.
      try {
        org.bouncycastle.crypto.modes.CCMBlockCipher ccm = new org.bouncycastle.crypto.modes.CCMBlockCipher(new org.bouncycastle.crypto.engines.AESEngine());
        ccm.init(false, new org.bouncycastle.crypto.params.AEADParameters(new org.bouncycastle.crypto.params.KeyParameter(ccmKey), 64,
            java.util.Arrays.copyOf(sealed, 8)));
        byte[] packet = ccm.processPacket(sealed, 8, sealed.length - 8);
        // [key set:16] [key index:1] [reserved:2] [credential]
        if (!java.util.Arrays.equals(java.util.Arrays.copyOf(packet, 16), com.tordafen.BluIDSDK.utils.CommonsUtils.Companion.uuidToBytes(keySetId))) return null;
        javax.crypto.Cipher aes = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
        aes.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(keySetKey, "AES"));
        // The card number is decrypted from byte 19 on, past the 16-byte key set id, the key index
        // and the two reserved bytes, with PKCS5 padding removed.
        return new String(aes.doFinal(java.util.Arrays.copyOfRange(packet, 19, packet.length)), java.nio.charset.StandardCharsets.UTF_8);
      } catch (org.bouncycastle.crypto.InvalidCipherTextException | java.security.GeneralSecurityException | RuntimeException e) {
        return null;
      }
    }
  }
  /**
   * A Proxy reader at this address on Robolectric's Bluetooth, installed with its presence id and key: it advertises the
   * id (manufacturer data under the readers' service), serves a fresh nonce on each connection, and opens for an unlock
   * token written to its command characteristic that is within its validity window and carries the HMAC of the
   * token's window and type and the reader's id under its key; anything else is refused (write failure).
   */
  static final class ProxyReader {
    /** The tokens it opened for. */
    final java.util.List<String> opened = new java.util.concurrent.CopyOnWriteArrayList<>();
    /**
     * The address is used for advertisements; the presence id and the HMAC key are held as bytes
     * decoded from hex.
     */
    private final String address;
    private final byte[] presenceId;
    private final byte[] key;

    ProxyReader(String address, String presenceId, String key) {
      this.address = address;
      this.presenceId = HexUtils.fromHex(presenceId);
      this.key = HexUtils.fromHex(key);
      // Hooks later GATT connections to this address, as BluPointReader does.
      Shadows.shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)).setGattConnectionInterceptor(this::attach);
    }

    /** One advertisement, heard by the Proxy scan. */
    void advertise() {
      // Sends the service UUID list, with the UUID reversed into little-endian order, then
      // manufacturer data: the type byte, the two-byte company id low byte first, and the presence
      // id. Its length byte is presenceId.length + 3, so a 6-byte id gives 9. It reaches only
      // scans registered from classes starting with com.polidea., and with none running nothing is
      // delivered.
      java.io.ByteArrayOutputStream ad = new java.io.ByteArrayOutputStream();
      UUID service = co.rallaro.sdk.services.AssignedNumbers.Service.LEGACY_FIXED.uuid;
      ad.write(17);
      ad.write(0x07);
      ad.writeBytes(java.nio.ByteBuffer.allocate(16).order(java.nio.ByteOrder.LITTLE_ENDIAN)
          .putLong(service.getLeastSignificantBits()).putLong(service.getMostSignificantBits()).array());
      ad.write(presenceId.length + 3);
      ad.write(0xFF);
      ad.write(co.rallaro.sdk.services.AssignedNumbers.COMPANY_ID & 0xFF);
      ad.write(co.rallaro.sdk.services.AssignedNumbers.COMPANY_ID >> 8);
      ad.writeBytes(presenceId);
      try {
        android.bluetooth.le.ScanRecord record = (android.bluetooth.le.ScanRecord) android.bluetooth.le.ScanRecord.class
            .getMethod("parseFromBytes", byte[].class).invoke(null, (Object) ad.toByteArray());
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        java.util.List<ScanCallback> scans = scans(adapter, "com.polidea.");
        for (ScanCallback callback : scans == null ? java.util.List.<ScanCallback>of() : scans)
          callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES,
              new ScanResult(adapter.getRemoteDevice(address), record, -45, android.os.SystemClock.elapsedRealtimeNanos()));
      } catch (ReflectiveOperationException e) {
        throw new AssertionError(e);
      }
      AppRun.settle();
    }

    /**
     * Each connection gets a fresh 8-byte nonce, served as the value of the readable nonce
     * characteristic, while the command characteristic takes the token. The SDK's callback is
     * wrapped so connection, discovery and both read overloads pass through unchanged. A write
     * gets GATT_SUCCESS only when it lands on the command characteristic and opens passes; its hex
     * is then added to opened.
     */
    private void attach(BluetoothGatt gatt) {
      byte[] nonce = new byte[8];
      new java.security.SecureRandom().nextBytes(nonce);
      BluetoothGattService service = new BluetoothGattService(co.rallaro.sdk.services.AssignedNumbers.Service.LEGACY_FIXED.uuid,
          BluetoothGattService.SERVICE_TYPE_PRIMARY);
      BluetoothGattCharacteristic nonceCharacteristic = new BluetoothGattCharacteristic(
          co.rallaro.sdk.services.AssignedNumbers.Characteristic.NONCE.uuid, BluetoothGattCharacteristic.PROPERTY_READ,
          BluetoothGattCharacteristic.PERMISSION_READ);
      nonceCharacteristic.setValue(nonce);
      service.addCharacteristic(nonceCharacteristic);
      service.addCharacteristic(new BluetoothGattCharacteristic(co.rallaro.sdk.services.AssignedNumbers.Characteristic.COMMAND.uuid,
          BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_WRITE));
      ShadowBluetoothGatt shadow = Shadows.shadowOf(gatt);
      shadow.addDiscoverableService(service);
      android.bluetooth.BluetoothGattCallback central = shadow.getGattCallback();
      shadow.setGattCallback(new android.bluetooth.BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int state) {
          central.onConnectionStateChange(g, status, state);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
          central.onServicesDiscovered(g, status);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
          central.onCharacteristicRead(g, c, status);
        }

        // The overload that carries the value separately is forwarded too, so reads reach the SDK
        // whichever overload reports them.
        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
          central.onCharacteristicRead(g, c, value, status);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
          String token = HexUtils.toHex(c.getValue());
          boolean ok = c.getUuid().equals(co.rallaro.sdk.services.AssignedNumbers.Characteristic.COMMAND.uuid) && opens(c.getValue());
          if (ok) opened.add(token);
          central.onCharacteristicWrite(g, c, ok ? BluetoothGatt.GATT_SUCCESS : BluetoothGatt.GATT_FAILURE);
        }
      });
      // the link comes up once the SDK holds its connection
      new Thread(() -> {
        android.os.SystemClock.sleep(50);
        gatt.connect();
      }).start();
    }

    /** [valid from, s:4][expires, s:4][type 01 = unlock][HMAC-SHA256(key, the 9 bytes before || presence id), first 16] */
    private boolean opens(byte[] token) {
      // The token must be exactly 25 bytes with type byte 1, or it is refused. Times are unsigned
      // seconds, and now must be at or after valid from and before expires: with 1000 and 1060,
      // second 1059 opens and 1060 does not. The MAC covers the first 9 bytes and then the
      // presence id, and its first 16 bytes must equal the token's last 16.
      if (token == null || token.length != 25 || token[8] != 1) return false;
      java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(token);
      long now = System.currentTimeMillis() / 1000;
      if (now < (b.getInt(0) & 0xFFFFFFFFL) || now >= (b.getInt(4) & 0xFFFFFFFFL)) return false;
      try {
        javax.crypto.Mac hmac = javax.crypto.Mac.getInstance("HmacSHA256");
        hmac.init(new javax.crypto.spec.SecretKeySpec(key, "HmacSHA256"));
        hmac.update(token, 0, 9);
        byte[] mac = hmac.doFinal(presenceId);
        return java.security.MessageDigest.isEqual(java.util.Arrays.copyOf(mac, 16), java.util.Arrays.copyOfRange(token, 9, 25));
      } catch (java.security.GeneralSecurityException e) {
        return false;
      }
    }
  }
}
