/*
 * One-method callback that takes a value and returns an Object.
 */
package unnamed;

/** A function of one argument, used as a value observer. */
public interface SingleArgFunction {
   Object invoke(Object value);
}
