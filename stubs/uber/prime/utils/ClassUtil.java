// Stand-in for the host: creates services and algorithms through their annotated constructor.
package uber.prime.utils;

import java.lang.annotation.*;
import java.lang.reflect.*;

public final class ClassUtil {
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.CONSTRUCTOR)
	public @interface NewInstanceConstructor {
	}

	public static <T> T newInstance(Class<T> theClass, Object... theArgs) {
		for (Constructor<?> constructor : theClass.getConstructors()) {
			Class<?>[] types = constructor.getParameterTypes();
			boolean fits = constructor.isAnnotationPresent(NewInstanceConstructor.class) && types.length == theArgs.length;
			for (int i = 0; fits && i < types.length; i++) {
				fits = types[i].isInstance(theArgs[i]);
			}
			if (fits) {
				try {
					return theClass.cast(constructor.newInstance(theArgs));
				} catch (InvocationTargetException e) {
					throw new IllegalStateException("Could not create " + theClass.getName(), e.getCause());
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Could not create " + theClass.getName(), e);
				}
			}
		}
		throw new IllegalArgumentException("No @NewInstanceConstructor of " + theClass.getName() + " fits the arguments");
	}
}
