package oracle.mds.internal.cache;

/**
 * A cache of values by key.
 */
public interface Cache<K, V>
{
  void clear();

  V get(K key);

  void put(K key, V value);

  void remove(K key);
}
