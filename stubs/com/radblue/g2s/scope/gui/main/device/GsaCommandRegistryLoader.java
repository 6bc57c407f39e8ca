// Stand-in for the host: loads the stock commands into a command registry.
package com.radblue.g2s.scope.gui.main.device;

public class GsaCommandRegistryLoader {
	public GsaCommandRegistryLoader(CommandRegistry theRegistry) {
	}
}
