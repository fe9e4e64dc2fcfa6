/*
 * Builds a primary GATT service for a caller-supplied UUID and fills it with three fixed
 * characteristics: a readable roaming value, a writable challenge that can notify, and a readable
 * health kiosk value that can broadcast. Any characteristic that can notify or indicate first gets
 * a Client Characteristic Configuration descriptor, and is then added to the service. The result
 * of each add is logged. A failed add is recorded as an exception in the log but does not stop
 * construction, so the service may end up with fewer characteristics than listed.
 */
package co.rallaro.sdk.services;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Parcelable;

import java.util.Locale;
import java.util.UUID;

import timber.log.Timber;

class GattService extends BluetoothGattService {
    public static final Parcelable.Creator<GattService> CREATOR = null;

    GattService(final UUID serviceUuid) {
        super(serviceUuid, SERVICE_TYPE_PRIMARY);

        // Properties say what a client may do with a characteristic, and permissions control
        // access. Example: the challenge combines WRITE and NOTIFY, so clients write to it and
        // subscribe to notifications, but it carries only write permission.
        final BluetoothGattCharacteristic[] characteristics = new BluetoothGattCharacteristic[]{
                new BluetoothGattCharacteristic(
                        AssignedNumbers.Characteristic.ROAMING.uuid,
                        BluetoothGattCharacteristic.PROPERTY_READ,
                        BluetoothGattCharacteristic.PERMISSION_READ
                ),

                new BluetoothGattCharacteristic(
                        AssignedNumbers.Characteristic.CHALLENGE.uuid,
                        BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                        BluetoothGattCharacteristic.PERMISSION_WRITE
                ),

                new BluetoothGattCharacteristic(
                        AssignedNumbers.Characteristic.HEALTH_KIOSK.uuid,
                        BluetoothGattCharacteristic.PROPERTY_BROADCAST | BluetoothGattCharacteristic.PROPERTY_READ,
                        BluetoothGattCharacteristic.PERMISSION_READ
                ),
        };

        for (BluetoothGattCharacteristic characteristic : characteristics) {
            // Clients subscribe to notifications or indications by writing the CCCD, so only
            // characteristics with those properties get one; in this array only the challenge
            // characteristic qualifies.
            if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0 ||
                    (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                // The descriptor gets both read and write permission so a client can read its
                // subscription state and also set it.
                final BluetoothGattDescriptor cccd = new BluetoothGattDescriptor(
                        AssignedNumbers.Descriptor.CCCD_ID.uuid,
                        BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
                final boolean addDescriptor = characteristic.addDescriptor(cccd);
                // If adding the descriptor fails, this is only logged; the characteristic is still
                // added to the service below.
                if (addDescriptor) {
                    Timber.i("CCCD descriptor added to characteristic %s, uuid=%s, properties=%s, permissions=%s",
                            AssignedNumbers.Characteristic.fromUuid(characteristic.getUuid()),
                            characteristic.getUuid(),
                            characteristic.getProperties(),
                            characteristic.getPermissions());
                } else {
                    final String message = String.format(Locale.US, "CCCD descriptor not added to characteristic %s, uuid=%s, properties=%s, permissions=%s",
                            AssignedNumbers.Characteristic.fromUuid(characteristic.getUuid()),
                            characteristic.getUuid(),
                            characteristic.getProperties(),
                            characteristic.getPermissions());
                    // Wrapping the message in an Exception puts a stack trace in the log without
                    // throwing out of the constructor.
                    Timber.e(new Exception(message));
                }
            }

            // The descriptor was attached first, so the characteristic goes into the service
            // together with it.
            final boolean addCharacteristic = addCharacteristic(characteristic);
            if (addCharacteristic) {
                Timber.i("Characteristic %s added, uuid=%s, properties=%s, permissions=%s",
                        AssignedNumbers.Characteristic.fromUuid(characteristic.getUuid()),
                        characteristic.getUuid(),
                        characteristic.getProperties(),
                        characteristic.getPermissions());
            } else {
                final String message = String.format(Locale.US, "Characteristic %s not added, uuid=%s, properties=%s, permissions=%s",
                        AssignedNumbers.Characteristic.fromUuid(characteristic.getUuid()),
                        characteristic.getUuid(),
                        characteristic.getProperties(),
                        characteristic.getPermissions());
                Timber.e(new Exception(message));
            }
        }
    }
}
