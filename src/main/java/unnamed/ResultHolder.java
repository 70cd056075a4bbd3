/*
 * A single public field, null until written, lets a lambda pass a value out.
 */
package unnamed;

import java.io.Serializable;

/** A mutable box a coroutine block writes its result into. */
public final class ResultHolder implements Serializable {
   public Object value;
}
