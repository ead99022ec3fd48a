package com.ralvelor.hid;

import com.codeminders.hidapi.HIDDevice;
import com.codeminders.hidapi.HIDDeviceInfo;
import com.codeminders.hidapi.HIDManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Utilities for get hold of LPC probes
 * 
 */
public class HidUtilities {
	private static final int HID_USAGE_PAGE_VOLTAGE = 0xFFEB;
	private static final int CMSIS_PROBE_VID = 0x1fc9;
	private static final int CMSIS_PROBE_PID = 0x0090;

	private static final int REDLINK_PROBE_VID = 0x21bd;
	private static final int REDLINK_PROBE_PID = 0x0006;
	
	/**
	 * The HID interface number where voltage meaurements can be queried
	 */
	private final static int VOLTAGE_INTERFACE_NUMBER = 4;

	
	/**
	 * Nobody need to create a HidUtilities.
	 */
	private HidUtilities() {
	}
	
	
	/**
	 * Get the device info of all connected LPC probes with the voltage measurement HID
	 * @return device info of the voltage endpoints
	 */
	public static HIDDeviceInfo[] getVoltageProbes() {
		//each device will have their own DeviceId (USB path), which can be used to open when we want it
		List<HIDDeviceInfo> voltageEndpoints = new ArrayList<HIDDeviceInfo>(1);
		// Only devices with one of the two exact vendor/product pairs are checked for a voltage
		// endpoint.
		try {
			HIDManager hidManager = HIDManager.getInstance();
			
			HIDDeviceInfo[] devs = hidManager.listDevices();
			// A null listing yields an empty array, so callers never get null.
			if (devs==null) return new HIDDeviceInfo[]{};
			for (HIDDeviceInfo dev:devs) {
				if (dev.getVendor_id()==CMSIS_PROBE_VID && dev.getProduct_id()==CMSIS_PROBE_PID) {
					if (isVoltageEndpoint(dev)) {
						voltageEndpoints.add(dev);
					}
				}
				if (dev.getVendor_id()==REDLINK_PROBE_VID && dev.getProduct_id()==REDLINK_PROBE_PID) {
					if (isVoltageEndpoint(dev)) {
						voltageEndpoints.add(dev);
					}
				}
			}
		} catch (Error e) {
			Activator.log("Error detected when listing HID endpoints.", e);
		} catch (IOException e) {
			Activator.log("IOException when listing HID endpoints.", e);
		}
		return voltageEndpoints.toArray(new HIDDeviceInfo[voltageEndpoints.size()]);
	}
	
	private static boolean isVoltageEndpoint(HIDDeviceInfo deviceInfo) {
	    // On macOS the voltage endpoint is recognised by its usage page, elsewhere by interface
	    // number. An unknown OS throws, and getVoltageProbes does not catch that.
	    if (LiteOsCheck.isMac()) return matchUsagePage(deviceInfo);
	    if (LiteOsCheck.isWindows())return matchInterfaceNumber(deviceInfo);
	    if (LiteOsCheck.isUnix()) return matchInterfaceNumber(deviceInfo);
	    throw new IllegalStateException("Unsupported platform: "+LiteOsCheck.getOS());
	}

	private static boolean matchUsagePage(HIDDeviceInfo deviceInfo) {
		if (deviceInfo.getUsage_page() == HID_USAGE_PAGE_VOLTAGE) return true;
		return false;
	}
	
	private static boolean matchInterfaceNumber(HIDDeviceInfo deviceInfo) {
		if (deviceInfo.getInterface_number()==VOLTAGE_INTERFACE_NUMBER) return true;
		return false;
	}
	

	/**
	 * Opens the first match in listDevices order. Returns null if none match or opening fails; the
	 * caller must close the returned device.
	 */
	public static HIDDevice getFirstVoltageProbe() {
		HIDDeviceInfo[] probes = getVoltageProbes();
		if (probes.length==0) {
			Activator.log("No probes detected");
			return null;
		}
		try {
			HIDManager hidManager = HIDManager.getInstance();
			return hidManager.openByPath(probes[0].getPath());
		} catch (IOException e) {
			Activator.log("IO Exception when trying to get first voltage probe", e);
		}
		return null;
	}


}
