// Stand-in for the host: the data model settings; the default time to live in milliseconds.
package com.radblue.g2s.scope.engine.datamodel;

public final class DataModelManagerConfig {
	private static final DataModelManagerConfig INSTANCE = new DataModelManagerConfig();

	public static DataModelManagerConfig getInstance() {
		return INSTANCE;
	}

	public long getTimeToLive() {
		return 30000L;
	}
}
