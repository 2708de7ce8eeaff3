package app.usb.ptp

import android.content.Context
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager

class UsbDeviceFinder(@JvmField val context: Context) {

    @JvmField val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager

    /**
     * Find an imaging device connected via USB.
     * Prefers devices with an interface of class 0x06 (Still Image).
     * Falls back to the first device with vendor ID 1200.
     */
    fun findImagingDevice(): UsbDevice? {
        // First pass: look for devices with a still-image interface
        usbManager.deviceList.values.firstOrNull { device ->
            (0 until device.interfaceCount).any { i ->
                val intf = device.getInterface(i)
                intf.interfaceClass == UsbConstants.USB_CLASS_STILL_IMAGE
            }
        }?.let { return it }

        // Second pass: vendor-specific device matching
        return usbManager.deviceList.values.firstOrNull { device ->
            device.vendorId == 1200
        }
    }
}
