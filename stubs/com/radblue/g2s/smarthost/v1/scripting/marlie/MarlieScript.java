// Stand-in for the host: a startup script: the G2S commands that the host sends an EGM in turn.
package com.radblue.g2s.smarthost.v1.scripting.marlie;

import java.util.List;

public class MarlieScript {
	private final List<String> commands;

	public MarlieScript(List<String> theCommands) {
		commands = theCommands;
	}

	@Override
	public String toString() {
		return String.valueOf(commands);
	}
}
