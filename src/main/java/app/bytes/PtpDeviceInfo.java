/*
 * Holds the fields of a PTP GetDeviceInfo dataset as a value object. equals, hashCode and toString
 * all use the same ten fields, so two instances parsed from identical datasets compare equal and
 * hash alike.
 */
package app.bytes;

import java.util.ArrayList;

/**
 * Parsed PTP GetDeviceInfo dataset.
 */
public final class PtpDeviceInfo {
    public final String manufacturer;
    public final int standardVersion;
    public final String vendorExtensionDesc;
    public final long vendorExtensionId;
    /**
     * The supported operation, event and property lists are ArrayLists of 16-bit codes held as
     * Integers. Their order matters for equality.
     */
    public final ArrayList<Integer> operationsSupported;
    public final String deviceVersion;
    public final ArrayList<Integer> devicePropertiesSupported;
    public final String serialNumber;
    public final String model;
    public final ArrayList<Integer> eventsSupported;

    /**
     * The arguments are stored without copying or null checks, so callers that keep a reference to
     * a list can still change it afterwards.
     */
    public PtpDeviceInfo(int standardVersion, long vendorExtensionId, String vendorExtensionDesc, ArrayList<Integer> operationsSupported, ArrayList<Integer> eventsSupported, ArrayList<Integer> devicePropertiesSupported, String manufacturer, String model, String deviceVersion, String serialNumber) {
        this.standardVersion = standardVersion;
        this.vendorExtensionId = vendorExtensionId;
        this.vendorExtensionDesc = vendorExtensionDesc;
        this.operationsSupported = operationsSupported;
        this.eventsSupported = eventsSupported;
        this.devicePropertiesSupported = devicePropertiesSupported;
        this.manufacturer = manufacturer;
        this.model = model;
        this.deviceVersion = deviceVersion;
        this.serialNumber = serialNumber;
    }

    /**
     * Fields are compared from the cheap numeric ones to the lists and strings, stopping at the
     * first difference. String and list fields are called directly, so a null in this instance
     * throws NullPointerException.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PtpDeviceInfo)) {
            return false;
        } else {
            PtpDeviceInfo info = (PtpDeviceInfo) other;
            if (this.standardVersion != info.standardVersion) {
                return false;
            } else if (this.vendorExtensionId != info.vendorExtensionId) {
                return false;
            } else if (!this.vendorExtensionDesc.equals(info.vendorExtensionDesc)) {
                return false;
            } else if (!this.operationsSupported.equals(info.operationsSupported)) {
                return false;
            } else if (!this.eventsSupported.equals(info.eventsSupported)) {
                return false;
            } else if (!this.devicePropertiesSupported.equals(info.devicePropertiesSupported)) {
                return false;
            } else if (!this.manufacturer.equals(info.manufacturer)) {
                return false;
            } else if (!this.model.equals(info.model)) {
                return false;
            } else if (!this.deviceVersion.equals(info.deviceVersion)) {
                return false;
            } else {
                return this.serialNumber.equals(info.serialNumber);
            }
        }
    }

    /**
     * Each step multiplies the running hash by 31 and adds the next field's hash, in the same
     * field order that equals checks. Mutating one of the lists after the object is used as a hash
     * key changes this value.
     */
    @Override
    public final int hashCode() {
        return ((((((((Integer.hashCode(this.standardVersion) * 31 + Long.hashCode(this.vendorExtensionId)) * 31 + this.vendorExtensionDesc.hashCode()) * 31 + this.operationsSupported.hashCode()) * 31 + this.eventsSupported.hashCode()) * 31 + this.devicePropertiesSupported.hashCode()) * 31 + this.manufacturer.hashCode()) * 31 + this.model.hashCode()) * 31 + this.deviceVersion.hashCode()) * 31 + this.serialNumber.hashCode();
    }

    /**
     * Fields are printed in constructor order, not declaration order, with lists shown by their
     * own toString such as [4097, 4098].
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PtpDeviceInfo(standardVersion=");
        builder.append(this.standardVersion);
        builder.append(", vendorExtensionId=");
        builder.append(this.vendorExtensionId);
        builder.append(", vendorExtensionDesc=");
        builder.append(this.vendorExtensionDesc);
        builder.append(", operationsSupported=");
        builder.append(this.operationsSupported);
        builder.append(", eventsSupported=");
        builder.append(this.eventsSupported);
        builder.append(", devicePropertiesSupported=");
        builder.append(this.devicePropertiesSupported);
        builder.append(", manufacturer=");
        builder.append(this.manufacturer);
        builder.append(", model=");
        builder.append(this.model);
        builder.append(", deviceVersion=");
        builder.append(this.deviceVersion);
        builder.append(", serialNumber=");
        builder.append(this.serialNumber);
        builder.append(')');
        return builder.toString();
    }
}
