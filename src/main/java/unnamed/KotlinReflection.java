/*
 * Holds one ReflectionFactory for the process. Class initialisation tries to create the Kotlin
 * full-reflection implementation by name. If that class is missing, cannot be instantiated or
 * accessed, or is not a ReflectionFactory, the plain ReflectionFactory is used instead.
 */
package unnamed;

public abstract class KotlinReflection {
    static public final ReflectionFactory factory;
    static {
        ReflectionFactory tmp = null;
        try {
            final Class<?> clazz = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl");
            tmp = (ReflectionFactory)clazz.newInstance();
        }
        catch (ClassCastException ex) {
        } catch (ClassNotFoundException e) {
        } catch (InstantiationException e) {
        } catch (IllegalAccessException e) { }
        factory = tmp != null ? tmp : new ReflectionFactory();
    }

    /**
     * Each call wraps the Java class in a new KClassRef; nothing is cached.
     */
    static public KClassRef kotlinClass(final Class jClass) { return new KClassRef(jClass); }
};
