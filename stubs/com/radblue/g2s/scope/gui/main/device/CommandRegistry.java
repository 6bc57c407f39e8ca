// Stand-in for the host: the registry of the commands that the GUI offers.
package com.radblue.g2s.scope.gui.main.device;

public class CommandRegistry {
}
