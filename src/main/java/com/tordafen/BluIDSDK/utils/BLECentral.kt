package com.tordafen.BluIDSDK.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.tordafen.BluIDSDK.BluPOINT_Constants
import com.tordafen.BluIDSDK.api.BluPOINTAPI
import com.tordafen.BluIDSDK.models.BLEPeripheral
import com.tordafen.BluIDSDK.models.DeviceMode
import com.tordafen.BluIDSDK.models.Device_Details
import com.tordafen.BluIDSDK.models.Device_Information
import com.tordafen.BluIDSDK.models.ScanFilter
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The BLE central of the SDK: scans for BluPOINT readers, keeps the latest advertisement of each,
 * connects to them and hands each connected reader to a BluPOINTAPI. It runs as a started service
 * (the host app starts and stops it); the SDK uses the running instance, or one bound to the
 * application context when the service is not running.
 */
class BLECentral : Service() {

    companion object {
        private const val TAG = "BLECentral"
        private const val REQUESTED_MTU = 247
        // an advertisement not seen again within this time is dropped from the scan list
        private const val INACTIVE_DEVICE_TIMEOUT_IN_MILLI = 10_000L

        @Volatile
        private var instance: BLECentral? = null

        fun getInstance(context: Context): BLECentral {
            return instance ?: synchronized(this) {
                instance ?: BLECentral().also {
                    it.attachBaseContext(context.applicationContext)
                    instance = it
                }
            }
        }
    }

    var m_activity: Activity? = null

    val m_scannedDevicesLock = ReentrantLock()
    val m_scannedDevices = HashMap<String, BLEPeripheral>()
    val m_connectedDevice = HashMap<String, BluPOINTAPI>()

    var m_connectCallback: ((Boolean, Device_Details?) -> Unit)? = null
    var m_disconnectCallback: ((String) -> Unit)? = null
    var onManualDisconnect: ((Boolean) -> Unit)? = null

    private val m_scanCallbacks = LinkedHashMap<String, (ArrayList<BLEPeripheral>) -> Unit>()
    private var m_discoveryCallback: ((ArrayList<Device_Information>) -> Unit)? = null
    private var m_scanFilter: ScanFilter? = null
    private var m_discoveryJob: Job? = null
    private var m_isScanning = false
    // gatt of a connect in progress, by address, until its services are ready
    private val m_pendingGatt = HashMap<String, BluetoothGatt>()
    private val m_negotiatedMTU = HashMap<String, Int>()
    private val m_reconnectAttempted = HashSet<String>()

    override fun onCreate() {
        super.onCreate()
        val previous = instance
        if (previous != null && previous !== this) {
            // carry over the state of the instance the SDK used before the service started
            m_activity = previous.m_activity
        }
        instance = this
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        stopDiscovery()
        if (instance === this) instance = null
        super.onDestroy()
    }

    private fun adapter(): BluetoothAdapter? =
        (getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter

    fun isBtTurnedON(): Boolean = adapter()?.isEnabled == true

    fun registerCallbacks(name: String, callback: (ArrayList<BLEPeripheral>) -> Unit) {
        synchronized(m_scanCallbacks) { m_scanCallbacks[name] = callback }
    }

    fun deregisterCallbacks(name: String) {
        synchronized(m_scanCallbacks) { m_scanCallbacks.remove(name) }
    }

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            if (isBluPOINT(result)) {
                CoroutineScope(Dispatchers.Default).launch(block = BLECentralOnScanResultClosure1x1(this@BLECentral, result))
            }
        }

        override fun onBatchScanResults(results: MutableList<ScanResult>) {
            results.forEach { onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, it) }
        }

        override fun onScanFailed(errorCode: Int) {
            PrintLogger.logError(TAG, "scan failed $errorCode")
            m_isScanning = false
        }
    }

    private fun isBluPOINT(result: ScanResult): Boolean {
        val uuids = result.scanRecord?.serviceUuids ?: return false
        return uuids.any {
            it.uuid.toString().equals(BluPOINT_Constants.SERVICE_ID, true) ||
                it.uuid.toString().equals(BluPOINT_Constants.SERVICE_ID_BOOTLOADER, true)
        }
    }

    /**
     * Starts scanning; every callbackGapInMillis the readers heard at or above the filter's
     * signal strength are reported, and stale ones dropped.
     */
    @SuppressLint("MissingPermission")
    fun discoverDevices(filter: ScanFilter, callback: (ArrayList<Device_Information>) -> Unit) {
        m_scanFilter = filter
        m_discoveryCallback = callback
        val scanner = adapter()?.bluetoothLeScanner
        if (scanner == null) {
            PrintLogger.logError(TAG, "bluetooth is off, discovery not started")
            return
        }
        if (!m_isScanning) {
            val settings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
            scanner.startScan(null, settings, scanCallback)
            m_isScanning = true
        }
        m_discoveryJob?.cancel()
        m_discoveryJob = CoroutineScope(Dispatchers.Default).launch {
            while (isActive && m_isScanning) {
                delay(filter.callbackGapInMillis)
                launch(block = BLECentralDiscoverDevicesClosure3x1(this@BLECentral))
                launch(block = BLECentralDiscoverDevicesClosure5x1(this@BLECentral))
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun stopDiscovery() {
        m_discoveryJob?.cancel()
        m_discoveryJob = null
        m_discoveryCallback = null
        if (m_isScanning) {
            try {
                adapter()?.bluetoothLeScanner?.stopScan(scanCallback)
            } catch (e: IllegalStateException) {
                PrintLogger.logError(TAG, "stopScan: ${e.message}")
            }
            m_isScanning = false
        }
    }

    /** The current scan list to the registered listeners and, filtered by strength, to discovery. */
    fun sendScannedResult() {
        m_scannedDevicesLock.lock()
        val peripherals = try {
            ArrayList(m_scannedDevices.values)
        } finally {
            m_scannedDevicesLock.unlock()
        }
        val listeners = synchronized(m_scanCallbacks) { ArrayList(m_scanCallbacks.values) }
        // each listener gets its own copy: a listener may sort or change it on its own thread
        listeners.forEach { it(ArrayList(peripherals)) }

        val minimum = m_scanFilter?.signalStrength ?: Int.MIN_VALUE
        val devices = ArrayList<Device_Information>()
        for (peripheral in peripherals) {
            val result = peripheral.deviceDataContainer
            if (result.rssi < minimum) continue
            devices.add(peripheral.blupointDetails ?: toDeviceInformation(result))
        }
        m_discoveryCallback?.invoke(devices)
    }

    fun removeInactiveDevices() {
        val now = System.currentTimeMillis()
        m_scannedDevicesLock.lock()
        try {
            m_scannedDevices.entries.removeAll { now - it.value.lastReported > INACTIVE_DEVICE_TIMEOUT_IN_MILLI }
        } finally {
            m_scannedDevicesLock.unlock()
        }
    }

    /** The BluPOINT manufacturer data (24 bytes) of an advertisement, if any. */
    private fun advertisedData(result: ScanResult): ArrayList<Byte> {
        val data = result.scanRecord?.manufacturerSpecificData
        if (data == null || data.size() == 0) return arrayListOf()
        return ArrayList(data.valueAt(0).toList())
    }

    @SuppressLint("MissingPermission")
    private fun deviceName(result: ScanResult): String =
        result.scanRecord?.deviceName ?: result.device.name ?: result.device.address

    internal fun toDeviceInformation(result: ScanResult): Device_Information =
        Device_Information(result.device.address, deviceName(result), advertisedData(result), result.rssi)

    fun getConnectedDevice(deviceID: String): BluPOINTAPI? = m_connectedDevice[deviceID]

    /**
     * Connects to a reader (by address). connectCB gets true with the reader's details once its
     * API characteristic is ready, or false; disconnectCB gets the address when the link drops.
     */
    @SuppressLint("MissingPermission")
    fun connectDevice(
        deviceID: String,
        context: Context,
        connectCB: (Boolean, Device_Details?) -> Unit,
        disconnectCB: (String) -> Unit
    ) {
        m_connectCallback = connectCB
        m_disconnectCallback = disconnectCB
        val connected = m_connectedDevice[deviceID]
        if (connected != null) {
            CoroutineScope(Dispatchers.Default).launch(block = BLECentralOnServicesDiscoveredClosure2x1x5(this, AtomicReference(detailsOf(deviceID))))
            return
        }
        val device: BluetoothDevice? = try {
            adapter()?.getRemoteDevice(deviceID)
        } catch (e: IllegalArgumentException) {
            null
        }
        if (device == null) {
            m_connectCallback = null
            connectCB(false, null)
            return
        }
        val gatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE)
        if (gatt == null) {
            m_connectCallback = null
            connectCB(false, null)
            return
        }
        synchronized(m_pendingGatt) { m_pendingGatt[deviceID] = gatt }
    }

    private fun detailsOf(address: String): Device_Details? {
        m_scannedDevicesLock.lock()
        try {
            val peripheral = m_scannedDevices[address] ?: return null
            val result = peripheral.deviceDataContainer
            return Device_Details(deviceName(result), address, advertisedData(result))
        } finally {
            m_scannedDevicesLock.unlock()
        }
    }

    /**
     * Disconnects a connected reader; true once the link is down, false when it was not connected.
     */
    @SuppressLint("MissingPermission")
    suspend fun disconnectDevice(deviceID: String): Boolean {
        val api = m_connectedDevice[deviceID]
        val gatt = api?.m_gatt ?: synchronized(m_pendingGatt) { m_pendingGatt.remove(deviceID) }
        if (gatt == null) return false
        if (api == null) {
            gatt.disconnect()
            gatt.close()
            return true
        }
        return suspendCoroutine { continuation ->
            val resumed = AtomicReference(false)
            onManualDisconnect = { isSuccess ->
                onManualDisconnect = null
                if (resumed.getAndSet(true) != true) {
                    CoroutineScope(Dispatchers.Default).launch(block = BLECentralDisconnectDeviceClosure2x1x1x1(continuation, isSuccess))
                }
            }
            gatt.disconnect()
        }
    }

    @SuppressLint("MissingPermission")
    fun writeCharacteristics(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, data: ByteArray): Boolean {
        characteristic.value = data
        characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
        return gatt.writeCharacteristic(characteristic)
    }

    /** Notifications are handled by the reader's API, in arrival order. */
    fun postponeNotificationHandler(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, receivedAt: Long) {
        val api = m_connectedDevice[gatt.device.address]
        if (api == null) {
            PrintLogger.logError(TAG, "notification at $receivedAt from unknown device ${gatt.device.address}")
            return
        }
        synchronized(api) { api.handleNotification(characteristic) }
    }

    private val gattCallback = object : BluetoothGattCallback() {

        @SuppressLint("MissingPermission")
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            val address = gatt.device.address
            val api = m_connectedDevice[address]
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                m_reconnectAttempted.remove(address)
                if (api != null) {
                    // a reconnect of a known reader through BluPOINTAPI.connect()
                    api.onSoftConnect?.let { cb ->
                        CoroutineScope(Dispatchers.Default).launch(block = BLECentralOnConnectionStateChangeClosure2x1x1x1(cb))
                    }
                    return
                }
                if (!gatt.requestMtu(REQUESTED_MTU)) gatt.discoverServices()
                return
            }
            if (newState != BluetoothProfile.STATE_DISCONNECTED) return

            if (api != null) {
                if (api.onSoftDisconnect != null) {
                    // BluPOINTAPI.disconnect(): the link is down, the reader stays known
                    CoroutineScope(Dispatchers.Default).launch(block = BLECentralOnConnectionStateChangeClosure2x2x1(api))
                    if (onManualDisconnect != null) {
                        CoroutineScope(Dispatchers.Default).launch(block = BLECentralOnConnectionStateChangeClosure2x3(this@BLECentral, address))
                    }
                } else if (api.onSoftConnect != null) {
                    // a reconnect attempt failed
                    CoroutineScope(Dispatchers.Default).launch(block = BLECentralOnConnectionStateChangeClosure2x5x1(api))
                    CoroutineScope(Dispatchers.Default).launch(block = BLECentralOnConnectionStateChangeClosure2x8(this@BLECentral, gatt))
                } else {
                    CoroutineScope(Dispatchers.Default).launch(block = BLECentralOnConnectionStateChangeClosure2x5x2(api, this@BLECentral, address, gatt))
                }
                return
            }

            // the link dropped before the reader was ready
            synchronized(m_pendingGatt) { m_pendingGatt.remove(address) }
            gatt.close()
            val activity = m_activity
            val connectCB = m_connectCallback
            val disconnectCB = m_disconnectCallback
            if (status == 133 && activity != null && connectCB != null && disconnectCB != null && m_reconnectAttempted.add(address)) {
                // GATT_ERROR on a first attempt: try once more after a pause
                CoroutineScope(Dispatchers.Default).launch(block = BLECentralOnConnectionStateChangeClosure2x7x1x1x1(this@BLECentral, gatt, activity, connectCB, { id -> disconnectCB(id ?: address) }))
                return
            }
            if (connectCB != null) {
                CoroutineScope(Dispatchers.Default).launch(block = BLECentralOnConnectionStateChangeClosure2x8(this@BLECentral, gatt))
            } else {
                CoroutineScope(Dispatchers.Default).launch(block = BLECentralOnConnectionStateChangeClosure2x4(this@BLECentral, address))
            }
        }

        @SuppressLint("MissingPermission")
        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
            if (status == BluetoothGatt.GATT_SUCCESS) m_negotiatedMTU[gatt.device.address] = mtu
            gatt.discoverServices()
        }

        @SuppressLint("MissingPermission")
        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            val address = gatt.device.address
            val apiService = gatt.getService(UUID.fromString(BluPOINT_Constants.SERVICE_ID))
            val bootService = gatt.getService(UUID.fromString(BluPOINT_Constants.SERVICE_ID_BOOTLOADER))
            val characteristic = apiService?.getCharacteristic(UUID.fromString(BluPOINT_Constants.API_CHARACTERISTIC_ID))
                ?: bootService?.getCharacteristic(UUID.fromString(BluPOINT_Constants.API_CHARACTERISTIC_ID_BOOTLOADER))
            if (status != BluetoothGatt.GATT_SUCCESS || characteristic == null) {
                PrintLogger.logError(TAG, "no BluPOINT service on $address")
                gatt.disconnect()
                return
            }
            gatt.setCharacteristicNotification(characteristic, true)
            val descriptor = characteristic.getDescriptor(UUID.fromString(BluPOINT_Constants.CLIENT_CHARACTERISTIC_CONFIG))
            if (descriptor == null || !run {
                    descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    gatt.writeDescriptor(descriptor)
                }) {
                onReaderReady(gatt, characteristic, if (apiService != null) DeviceMode.BluPOINTMode else DeviceMode.BluBOOTMode)
            }
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            val characteristic = descriptor.characteristic
            val mode = if (characteristic.uuid.toString().equals(BluPOINT_Constants.API_CHARACTERISTIC_ID, true))
                DeviceMode.BluPOINTMode else DeviceMode.BluBOOTMode
            onReaderReady(gatt, characteristic, mode)
        }

        @Deprecated("Deprecated in API 33")
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            CoroutineScope(Dispatchers.Default).launch(block = BLECentralOnCharacteristicChangedClosure2x1x1x1(this@BLECentral, gatt, characteristic))
        }
    }

    private fun onReaderReady(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, mode: DeviceMode) {
        val address = gatt.device.address
        if (m_connectedDevice.containsKey(address)) return
        val activity = m_activity
        synchronized(m_pendingGatt) { m_pendingGatt.remove(address) }
        if (activity == null) {
            PrintLogger.logError(TAG, "no activity set, cannot serve $address")
            gatt.disconnect()
            return
        }
        m_connectedDevice[address] = BluPOINTAPI(activity, gatt, characteristic, this, m_negotiatedMTU[address], mode)
        CoroutineScope(Dispatchers.Default).launch(block = BLECentralOnServicesDiscoveredClosure2x1x5(this, AtomicReference(detailsOf(address))))
    }
}
