package app.cache;

// Stand-in for the shrunk library cache entry ExpiringCache stores; only its type is used.
public class CacheElement {
}
