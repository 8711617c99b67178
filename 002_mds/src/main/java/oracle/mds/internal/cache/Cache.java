package oracle.mds.internal.cache;

/**
 * Cache.
 */
public interface Cache<K, V>
{
  void clear();

  V get(K key);

  void put(K key, V value);

  void remove(K key);
}
