package unnamed;

/** The continuation a suspended block resumes; here only the type that coroutines pass on. */
public interface Continuation {
}
