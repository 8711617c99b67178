/*
 * Deserializes objects, looking up each class first in the given loader and falling back to the
 * stream's default lookup when that loader cannot find it.
 */
package oracle.iam.scheduler.impl.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

/**
 * Reads serialized objects whose classes are looked up in the given class loader.
 */
public class ClassLoaderObjectInputStream extends ObjectInputStream {

    private final ClassLoader classLoader;

    public ClassLoaderObjectInputStream(ClassLoader classLoader, InputStream in) throws IOException {
        super(in);
        this.classLoader = classLoader;
    }

    @Override
    protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
        try {
            // Passing false loads the class without running its static initializers.
            return Class.forName(desc.getName(), false, classLoader);
        } catch (ClassNotFoundException e) {
            // Classes visible only to the default lookup still resolve.
            return super.resolveClass(desc);
        }
    }
}
