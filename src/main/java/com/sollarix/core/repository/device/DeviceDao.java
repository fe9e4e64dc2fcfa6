/*
 * Declares the device queries and adapts them to MissingIdInserter's hooks, so the inherited
 * upsert works on device rows. Each hook override simply forwards to one abstract statement. Note
 * that insertAll forwards to the update statement, and findIds forwards to the bulk insert that
 * returns row ids.
 */
package com.sollarix.core.repository.device;

import androidx.lifecycle.LiveData;

import app.storage.MissingIdInserter;

import com.sollarix.core.model.device.Device;
import com.sollarix.core.model.device.DeviceWithFeatures;

import java.util.List;

/**
 * Room DAO for devices (implemented by RoomDeviceRepository). The MissingIdInserter helpers map
 * onto the generated insert-or-ignore and update statements.
 */
public abstract class DeviceDao extends MissingIdInserter<Device> {
    /** INSERT OR IGNORE: the new row id, or -1 when a device with that id is already stored. */
    public abstract long insertDevice(Device device);

    public abstract List<Long> insertDevices(List<? extends Device> list);

    public abstract LiveData<DeviceWithFeatures> observeDevice(long id);

    public abstract void deleteAll();

    /** Removes the room's devices whose ids are not in keepDevices. */
    public abstract void deleteRoomDevicesExcept(long roomId, List<Long> keepDevices);

    public abstract DeviceWithFeatures getDeviceWithFeatures(long id);

    public abstract void updateDevice(Device device);

    public abstract void updateDevices(List<? extends Device> list);

    public abstract List<DeviceWithFeatures> getDevicesWithFeatures(List<Long> deviceIds);

    /** Stores the device, replacing the stored row when it exists (run in a transaction). */
    public void saveDevice(Device device) {
        upsert(device);
    }

    @Override
    public long insert(Device data) {
        // This single-row hook returns insertDevice's result unchanged, so the -1 for an already
        // stored id reaches the caller.
        return insertDevice(data);
    }

    @Override
    public void update(Device data) {
        updateDevice(data);
    }

    @Override
    public void insertAll(List<? extends Device> data) {
        // The base class's bulk hook maps to updateDevices, so it rewrites stored rows rather than
        // adding new ones.
        updateDevices(data);
    }

    @Override
    public List<Long> findIds(List<? extends Device> data) {
        // Forwards to insertDevices, so this hook performs the bulk insert as well as returning
        // its ids.
        return insertDevices(data);
    }
}
