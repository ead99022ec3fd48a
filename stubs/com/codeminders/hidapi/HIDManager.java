// Stand-in for the USB bus with the LPC probes that this machine lacks: it lists the
// endpoints that the hid.devices system property describes.
package com.codeminders.hidapi;

import java.io.IOException;
import java.util.Arrays;

public class HIDManager {

	public static HIDManager getInstance() throws IOException {
		// Builds a fresh manager on every call, where hidapi hands back one shared instance backed
		// by its native library.
		return new HIDManager();
	}

	private static String[] paths() {
		String devices = System.getProperty("hid.devices", "");
		return devices.isEmpty() ? null : devices.split(",");
	}

	public HIDDeviceInfo[] listDevices() throws IOException {
		String[] paths = paths();
		if (paths == null) return null;
		HIDDeviceInfo[] devices = new HIDDeviceInfo[paths.length];
		for (int i = 0; i < paths.length; i++) {
			devices[i] = new HIDDeviceInfo(paths[i]);
		}
		return devices;
	}

	public HIDDevice openByPath(String path) throws IOException {
		String[] paths = paths();
		// Opens nothing: it only checks the path against hid.devices and wraps it, where hidapi
		// opens the USB device.
		if (paths != null && Arrays.asList(paths).contains(path)) return new HIDDevice(path);
		throw new IOException("No device at " + path);
	}
}
