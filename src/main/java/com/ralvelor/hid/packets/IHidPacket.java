package com.ralvelor.hid.packets;

import java.io.IOException;

/**
 * Interface to represent a LPC Probe request or response. 
 * 
 */
public interface IHidPacket {
	/**
	 * Generate a byte array that can be posted to the probe as a USB interrupt packet.
	 * @return a byte array representation of the request
	 */
	byte[] toBytes();
	
	/**
	 * Handle the reply from the LPC-Probe with this function
	 * @param bytes the byte array reply from LPC-Probe
	 */
	void handleReply(byte[] bytes);

	/**
	 * If the HIDDevice throws an error, it will be delegated to this handler
	 * @param e the IOException that the HidDevice produced. 
	 */
	void handleFailure(IOException e);

	/**
	 * Length of payload expected back from LPC-Probe
	 */
	int expectedReplyLength();
	
	/**
	 * Each request is dedicated to one specific LPC-probe, 
	 * keep that index for subsequent identification of probe.
	 * @param probeIndex
	 * @param coreIndex
	 */
	void setProbeAndCoreIndex(int probeIndex, int coreIndex);
	
	
}
