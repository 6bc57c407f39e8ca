// Stand-in for the host: the global options; the communications sync timer in milliseconds.
package com.radblue.g2s.scope.gui.main.configure;

public final class ConfigOptions {
	private static final ConfigOptions CONFIG = new ConfigOptions();

	public static ConfigOptions getConfig() {
		return CONFIG;
	}

	public long getCommunicationsSyncTimer() {
		return 30000L;
	}
}
