/*
 * Loads the native HID library when started, and gives static logging that prints the plugin ID,
 * the message and any exception message to standard output.
 */
package com.ralvelor.hid;

import com.codeminders.hidapi.ClassPathLibraryLoader;

public class Activator {

	public static final String PLUGIN_ID = "com.ralvelor.hid"; //$NON-NLS-1$

	public void start()  throws Exception {
		ClassPathLibraryLoader.loadNativeHIDLibrary();
	}

	public static void log(final String message, final Throwable e) {
		if (e != null) {
			// The parts are joined with no separator, and only the exception's message is printed,
			// not its stack trace.
			System.out.println(PLUGIN_ID + message + e.getMessage());
		} else {
			System.out.println(PLUGIN_ID + message);
		}
	}

	public static void log(final String message) {
		log(message, null);
	}
}
