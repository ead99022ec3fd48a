/*
 * Starts the Activator, prints the path of every endpoint HidUtilities.getVoltageProbes returns,
 * then fetches the first probe and closes it.
 */
import com.codeminders.hidapi.HIDDevice;
import com.codeminders.hidapi.HIDDeviceInfo;
import com.ralvelor.hid.Activator;
import com.ralvelor.hid.HidUtilities;

/**
 * Plays the caller's part: lists the probes' voltage endpoints, then opens and closes the first.
 */
public class ListProbes {

	public static void main(String[] args) throws Exception {
		new Activator().start();
		for (HIDDeviceInfo probe : HidUtilities.getVoltageProbes()) {
			System.out.println(probe.getPath());
		}
		HIDDevice device = HidUtilities.getFirstVoltageProbe();
		// getFirstVoltageProbe gives null when nothing is attached, as the tests expect.
		if (device != null) {
			device.close();
		}
	}
}
