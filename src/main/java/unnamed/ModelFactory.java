/*
 * Declares three ways to make a view model: by class, by class with extras, or by type reference
 * with extras.
 */
package unnamed;

/** Makes view models of a given class. */
public interface ModelFactory {
   ViewModelBase create(Class modelClass);

   ViewModelBase create(Class modelClass, ExtrasMap extras);

   ViewModelBase create(TypeReference cls, ExtrasMap extras);
}
