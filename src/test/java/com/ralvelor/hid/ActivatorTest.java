/*
 * Checks only that Activator.start finishes without throwing.
 */
package com.ralvelor.hid;

import org.junit.Test;

public class ActivatorTest {

	@Test
	public void startRunsWithTheServedLibrary() throws Exception {
		new Activator().start();
	}
}
