// Stand-in for the host: the config folder, named by the system property uber.config.dir (default: config).
package uber.prime.utils;

import java.io.File;

public final class UberEnvironment {
	public static String getConfigFile(String theName) {
		return new File(System.getProperty("uber.config.dir", "config"), theName).getPath();
	}
}
