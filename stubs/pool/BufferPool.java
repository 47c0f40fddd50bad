// Stands in for Glide's ArrayPool.
package pool;

public interface BufferPool {
    <T> T get(int size, Class<T> arrayClass);
}
