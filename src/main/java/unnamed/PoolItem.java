package unnamed;

/**
 * An object that can be kept in an ObjectPool.
 */
public interface PoolItem {
}
