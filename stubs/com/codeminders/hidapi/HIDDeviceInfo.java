// Stand-in for an endpoint of the LPC probes that this machine lacks, parsed from its
// hid.devices entry VID:PID:INTERFACE:USAGEPAGE (hex), which is also its path.
package com.codeminders.hidapi;

public class HIDDeviceInfo {
	private final String path;
	private final String[] fields;

	HIDDeviceInfo(String path) {
		this.path = path;
		this.fields = path.split(":");
	}

	private int field(int index) {
		// Reparses the path on every getter call, so an entry like 1fc9:0090:4:ff00 gives vendor
		// 0x1fc9 and interface 4. A short or non-hex entry throws here, whereas hidapi's getters
		// return stored values.
		return Integer.parseInt(fields[index], 16);
	}

	public String getPath() {
		return path;
	}

	public int getVendor_id() {
		return field(0);
	}

	public int getProduct_id() {
		return field(1);
	}

	public int getInterface_number() {
		return field(2);
	}

	public int getUsage_page() {
		return field(3);
	}
}
