/*
 * Wraps a Java Class object in a final field set once.
 */
package unnamed;

/** A reference to a class, as the language runtime passes it. */
public final class TypeReference {
   public final Class javaClass;

   public TypeReference(Class javaClass) {
      this.javaClass = javaClass;
   }
}
