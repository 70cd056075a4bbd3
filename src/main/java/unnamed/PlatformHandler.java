package unnamed;

/**
 * The platform's handler of uncaught coroutine exceptions, listed by Services.
 */
public class PlatformHandler {
}
