// Stand-in for the host: collection helpers.
package uber.prime.utils;

import java.util.*;

public final class CollectionUtil {
	public static <T> Set<T> newSet(String theName, Class<T> theType) {
		return new HashSet<T>();
	}
}
