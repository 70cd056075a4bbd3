package unnamed;

/** The context a coroutine block runs in; dispatchers receive it with each block. */
public interface TaskContext {
}
