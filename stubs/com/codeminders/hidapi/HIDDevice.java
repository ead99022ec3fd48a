// Stand-in for an opened endpoint of the LPC probes that this machine lacks.
package com.codeminders.hidapi;

import java.io.IOException;

public class HIDDevice {
	private final String path;

	HIDDevice(String path) {
		this.path = path;
	}

	public void close() throws IOException {
		// Only prints "Closed" and the path, where hidapi's close releases the native device.
		System.out.println("Closed " + path);
	}
}
