package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class Services {
    public static final List services;

    static {
        Iterator iterator;
        try {
            // A failure while building the handler is rethrown as a ServiceConfigurationError
            // carrying the same message and cause.
            iterator = Arrays.asList(new PlatformHandler[]{new PlatformHandler()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        // Wrap the handlers in a sequence that can be iterated once and collect it into a list.
        IteratorSequence sequence = new IteratorSequence(1, iterator);
        // The list always holds exactly one PlatformHandler.
        services = SequenceOps.toList(new OnceSequence(sequence));
    }
}
