package types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import com.google.gson.internal.GsonTypes;

/**
 * Represents a generic type {@code T}. Java doesn't yet provide a way to
 * represent generic types, so this class does. Forces clients to create a
 * subclass of this class which enables retrieval the type information even at
 * runtime.
 *
 * <p>For example, to create a type literal for {@code List<String>}, you can
 * create an empty anonymous inner class:
 *
 * <pre>
 * TypeToken&lt;List&lt;String&gt;&gt; token = new TypeToken&lt;List&lt;String&gt;&gt;() {};</pre>
 */
@SuppressWarnings("WeakerAccess")
public class TypeToken<T> {
  public final Type type;
  public final Class<? super T> rawType;
  /** Only constructed once per TypeToken */
  public final int hash;

  /**
   * Constructs a new type literal. Derives represented class from type
   * parameter.
   *
   * <p>Clients create an empty anonymous subclass. Doing so embeds the type
   * parameter in the anonymous class's type hierarchy so we can reconstitute it
   * at runtime despite erasure.
   */
  @SuppressWarnings("unchecked")
  public TypeToken() {
    // The anonymous subclass keeps the type argument in its generic superclass, despite erasure.
    // For example, new TypeToken<List<String>>() {} yields a ParameterizedType whose single
    // argument is List<String>.
    Type superclass = getClass().getGenericSuperclass();
    if (superclass instanceof ParameterizedType) {
      ParameterizedType parameterized = (ParameterizedType) superclass;
      // Only a direct subclass passes this check. A subclass of a subclass sees its own parent
      // here, falls through, and reaches the final throw.
      if (parameterized.getRawType() == TypeToken.class) {
        this.type = GsonTypes.canonicalize(parameterized.getActualTypeArguments()[0]);
        this.rawType = (Class<? super T>) GsonTypes.getRawType(type);
        this.hash = type.hashCode();
        return;
      }
    } else if (superclass == TypeToken.class) {
      throw new IllegalStateException("TypeToken must be created with a type argument: new TypeToken<...>() {}; When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
    }

    throw new IllegalStateException("Must only create direct subclasses of TypeToken");
  }

  /**
   * Constructs a type literal manually.
   */
  @SuppressWarnings("unchecked")
  public TypeToken(Type type) {
    // A null type fails here with a NullPointerException before any canonicalization.
    this.type = GsonTypes.canonicalize(Objects.requireNonNull(type));
    this.rawType = (Class<? super T>) GsonTypes.getRawType(this.type);
    this.hash = this.type.hashCode();
  }

  /**
   * Checks if two type tokens are equal.
   */
  @Override public final boolean equals(Object o) {
    // Only the stored types are compared, not the classes. An anonymous token and one built from
    // the same Type can therefore be equal.
    return o instanceof TypeToken<?> && GsonTypes.equals(this.type, ((TypeToken<?>) o).type);
  }

  /**
   * Returns the hash code of the stored type.
   */
  @Override public final int hashCode() {
    return this.hash;
  }

  /**
   * Gets the string representation of the stored type.
   */
  @Override public final String toString() {
    return GsonTypes.typeToString(type);
  }
}
