/*
 * What Native needs to know about the running system: the OS type and the name of the folder
 * under com/landenix/ that holds the native library for this OS and CPU, e.g. "linux-x86-64",
 * "linux-aarch64", "win32-x86-64" or "darwin-aarch64".
 */
package com.landenix;

import java.util.Locale;

final class Platform {
	static final int MAC = 0;
	static final int LINUX = 1;
	static final int WINDOWS = 2;
	static final int OTHER = -1;

	private static final int osType = osTypeOf(System.getProperty("os.name", ""));

	private Platform() {
	}

	private static int osTypeOf(String osName) {
		String name = osName.toLowerCase(Locale.ROOT);
		if (name.startsWith("mac") || name.startsWith("darwin")) return MAC;
		if (name.startsWith("windows")) return WINDOWS;
		if (name.startsWith("linux")) return LINUX;
		return OTHER;
	}

	static int getOSType() {
		return osType;
	}

	static boolean isMac() {
		return osType == MAC;
	}

	static boolean isWindows() {
		return osType == WINDOWS;
	}

	/** The resource folder for osType and the CPU named by arch; name is used for other systems. */
	static String getNativeLibraryResourcePrefix(int osType, String arch, String name) {
		String cpu = arch.toLowerCase(Locale.ROOT).trim();
		if (cpu.equals("x86_64") || cpu.equals("amd64")) cpu = "x86-64";
		else if (cpu.matches("i[3-6]86") || cpu.equals("x86")) cpu = "x86";
		else if (cpu.equals("arm64")) cpu = "aarch64";
		switch (osType) {
			case MAC: return "darwin-" + cpu;
			case WINDOWS: return "win32-" + cpu;
			case LINUX: return "linux-" + cpu;
			default: return name.toLowerCase(Locale.ROOT).replaceAll("\\s+", "") + "-" + cpu;
		}
	}
}
