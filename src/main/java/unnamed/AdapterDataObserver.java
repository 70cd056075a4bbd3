/*
 * Abstract callback type whose subclasses implement a, and b, c and d, which each receive two
 * ints.
 */
package unnamed;

public abstract class AdapterDataObserver {
   public abstract void a();

   public abstract void b(int first, int second, Object payload);

   public abstract void c(int first, int second);

   public abstract void d(int first, int second);
}
