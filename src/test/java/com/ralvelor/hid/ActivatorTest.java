package com.ralvelor.hid;

import org.junit.Test;

public class ActivatorTest {

	@Test
	public void startLoadsTheServedNativeLibrary() throws Exception {
		new Activator().start();
	}
}
