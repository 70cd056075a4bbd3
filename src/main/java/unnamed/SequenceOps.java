/*
 * Copies an Iterable into a new ArrayList in iteration order; a OnceSequence passed here is used
 * up.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Operations on sequences.
 */
public abstract class SequenceOps {

   /**
    * Collects every element of the sequence into a list.
    */
   public static List toList(Iterable sequence) {
      List list = new ArrayList();
      for (Object element : sequence) {
         list.add(element);
      }
      return list;
   }
}
