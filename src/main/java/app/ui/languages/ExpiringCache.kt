package app.ui.languages

import ValueHolder
import app.cache.CacheElement
import app.cache.CacheSnapshot
import java.util.concurrent.TimeUnit

// The backing store is a map, a timed pool or a holder, depending on the constructor.
class ExpiringCache private constructor(
    val cache: Any,
) {
    // Mode 2 builds the timed pool in minutes; any other mode uses a plain map.
    constructor(mode: Int) : this(if (mode == 2) gh.j_2(fh.d_2.i, TimeUnit.MINUTES) else LinkedHashMap<String, CacheElement>())

    constructor(timeUnit: TimeUnit) : this(gh.j_2(fh.d_2.i, timeUnit))

    constructor(holder: ValueHolder) : this(holder as Any)

    // A multi-translation card's speak action (TranslatorCallbackHolder): the card invokes cache with (code, text).
    constructor(callback: (String, String) -> Unit) : this(callback as Any)

    /**
     * put and snapshot both cast the store to a map. A holder-backed store that is not a map makes
     * these casts throw ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    fun put(key: String, element: CacheElement): CacheElement? = (cache as MutableMap<String, CacheElement>).put(key, element)

    @Suppress("UNCHECKED_CAST")
    fun snapshot(): CacheSnapshot = CacheSnapshot(cache as Map<String, CacheElement>)
}
