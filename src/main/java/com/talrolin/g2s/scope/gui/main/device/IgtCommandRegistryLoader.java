package com.talrolin.g2s.scope.gui.main.device;

import com.radblue.g2s.scope.gui.main.device.CommandRegistry;
import com.radblue.g2s.scope.gui.main.device.GsaCommandRegistryLoader;

/**
 * Create an IGT command registry.
 */
public final class IgtCommandRegistryLoader extends GsaCommandRegistryLoader {

    /**
     * Registry of commands loader.
     * @param theRegistry the registry
     */
    public IgtCommandRegistryLoader(final CommandRegistry theRegistry) {
        // Adds no commands; the parent's registry loading is used unchanged.
        super(theRegistry);
    }
}
