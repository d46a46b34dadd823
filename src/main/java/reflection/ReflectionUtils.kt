/*
 * Formats a constructor for messages using Class.getName, so nested classes show with '$' and
 * arrays in JVM descriptor form.
 */
package reflection

import java.lang.reflect.Constructor

object ReflectionUtils {
    /** The constructor as its class name and parameter types, as in "Foo(int, java.lang.String)". */
    @JvmStatic
    fun describe(constructor: Constructor<*>): String =
        constructor.declaringClass.name + constructor.parameterTypes.joinToString(", ", "(", ")") { it.name }
}
