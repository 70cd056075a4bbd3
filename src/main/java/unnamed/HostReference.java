package unnamed;

/**
 * Holds the host object a listener or callback works on.
 */
public class HostReference {
   public Object value;

   public HostReference(Object value) {
      this.value = value;
   }
}
