/*
 * Classifies the platform by matching the lowercased os.name; a missing property reads as empty,
 * so every check then gives false.
 */
package com.ralvelor.hid;

/**
 * Tells the platform apart from the os.name system property.
 */
public class LiteOsCheck {

	public static String getOS() {
		return System.getProperty("os.name", "");
	}

	public static boolean isMac() {
		return getOS().toLowerCase().startsWith("mac");
	}

	public static boolean isWindows() {
		return getOS().toLowerCase().startsWith("windows");
	}

	public static boolean isUnix() {
		String os = getOS().toLowerCase();
		// Matches substrings anywhere, so "Linux" hits nux and "FreeBSD" hits bsd.
		return os.contains("nux") || os.contains("nix") || os.contains("bsd") || os.contains("sunos") || os.contains("aix");
	}
}
