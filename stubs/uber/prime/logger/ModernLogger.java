// Stand-in for the host: the logger that the host's threads and handlers are; it prints.
package uber.prime.logger;

public interface ModernLogger {
	default void infof(String theFormat, Object... theArgs) {
		System.out.println(String.format(theFormat, theArgs));
	}

	default void warnf(String theFormat, Object... theArgs) {
		System.out.println("WARN " + String.format(theFormat, theArgs));
	}

	default void errorf(Throwable theError, String theFormat, Object... theArgs) {
		System.out.println("ERROR " + String.format(theFormat, theArgs) + ": " + theError);
	}
}
