/*
 * A single invoke method that takes two untyped arguments and returns Object.
 */
package unnamed;

/** A function of two arguments, the shape of a coroutine block (scope, continuation). */
public interface Function2 {
   Object invoke(Object first, Object second);
}
