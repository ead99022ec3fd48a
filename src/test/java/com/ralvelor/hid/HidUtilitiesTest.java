/*
 * Drives HidUtilities against the stub bus by setting hid.devices and os.name, and captures
 * System.out to check what gets printed. Each test sets its properties, then reads probes through
 * voltageProbePaths or getFirstVoltageProbe. The @After step restores stdout and both properties,
 * so no test's settings leak into another.
 */
package com.ralvelor.hid;

import static org.junit.Assert.*;

import com.codeminders.hidapi.HIDDeviceInfo;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class HidUtilitiesTest {
	/**
	 * Each entry is VID:PID:INTERFACE:USAGEPAGE in hex, and commas separate the entries.
	 */
	private static final String LISTING = "1fc9:0090:0:ffeb,1fc9:0090:4:ff00,1fc9:0091:4:ff00,046d:c52b:4:ffeb,21bd:0006:4:ff00";
	private final String os = System.getProperty("os.name");
	private final PrintStream out = System.out;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	@Before
	public void capture() {
		System.setOut(new PrintStream(printed, true));
	}

	@After
	public void restore() {
		System.setOut(out);
		System.clearProperty("hid.devices");
		System.setProperty("os.name", os);
	}

	private static String[] voltageProbePaths(String devices) {
		System.setProperty("hid.devices", devices);
		HIDDeviceInfo[] probes = HidUtilities.getVoltageProbes();
		String[] paths = new String[probes.length];
		for (int i = 0; i < probes.length; i++) {
			paths[i] = probes[i].getPath();
		}
		return paths;
	}

	@Test
	public void listsTheProbesInterfaceFourEndpointsInOrder() {
		// Runs under the host os.name. Off Mac only interface-4 entries of matching vendor and
		// product stay, in listing order, so 1fc9:0091 and 046d:c52b drop out despite interface 4.
		assertArrayEquals(new String[] {"1fc9:0090:4:ff00", "21bd:0006:4:ff00"}, voltageProbePaths(LISTING));
	}

	@Test
	public void usagePageDecidesOnMac() {
		System.setProperty("os.name", "Mac OS X");
		// On Mac the usage page ffeb decides instead, leaving only the interface-0 entry of
		// 1fc9:0090. 046d:c52b also has ffeb but is dropped.
		assertArrayEquals(new String[] {"1fc9:0090:0:ffeb"}, voltageProbePaths(LISTING));
	}

	@Test
	public void unknownPlatformThrows() {
		System.setProperty("os.name", "Plan9");
		try {
			voltageProbePaths(LISTING);
			fail();
		} catch (IllegalStateException e) {
			assertTrue(e.getMessage().endsWith("Plan9"));
		}
	}

	@Test
	public void nothingAttachedListsNone() {
		assertEquals(0, voltageProbePaths("").length);
	}

	@Test
	public void opensTheFirstProbeOrLogsThatThereIsNone() throws Exception {
		System.setProperty("hid.devices", LISTING);
		HidUtilities.getFirstVoltageProbe().close();
		System.clearProperty("hid.devices");
		assertNull(HidUtilities.getFirstVoltageProbe());
		// The close line comes from the stub, then the none message, which has no separator after
		// the package name.
		assertEquals(String.format("Closed 1fc9:0090:4:ff00%ncom.ralvelor.hidNo probes detected%n"), printed.toString());
	}
}
