package com.bumptech.glide.r.l;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides factory methods for creating pools and the factories that fill them.
 */
public final class a {
  /**
   * Shared resetter that ignores its argument, so one instance can serve every element type
   * through the cast in c().
   */
  private static final g_2<Object> a =
      new g_2<Object>() {
        @Override
        public void a(Object object) {
          // Do nothing.
        }
      };

  /** An interface for a factory that can produce new instances of a class on demand. */
  public interface d_2<T> {
    /** Returns a new instance of some class. */
    T a();
  }

  /**
   * An interface that can perform some additional resetting operation before an object is returned
   * to a pool.
   */
  public interface g_2<T> {
    /**
     * Resets the given object to be returned to a pool.
     *
     * @param object The object to be reset.
     */
    void a(T object);
  }

  /** An interface for classes that wish to expose their {@link c_2} instance. */
  public interface f_2 {
    /** Returns the {@link c_2} instance for this object. */
    c_2 e();
  }

  /**
   * Pools built here only flip the flag through e() on acquire and release; the objects themselves
   * are not reset.
   */
  private static <T extends f_2> d.g.q.e_2<T> a(
      d.g.q.e_2<T> pool, d_2<T> factory) {
    return b(pool, factory, c());
  }

  private static <T> d.g.q.e_2<T> b(
      d.g.q.e_2<T> pool, d_2<T> factory, g_2<T> resetter) {
    return new e_2<>(pool, factory, resetter);
  }

  /**
   * The unchecked cast cannot fail at run time because the shared resetter never touches the
   * object it receives.
   */
  @SuppressWarnings("unchecked")
  private static <T> g_2<T> c() {
    return (g_2<T>) a;
  }

  /**
   * Returns a non-thread safe pool that uses the given {@link d_2} to create new instances when
   * none are available, and marks instances as recycled or not through their {@link c_2} when they
   * are released or acquired.
   *
   * @see #f(int)
   * @param size The maximum number of instances to store in the pool.
   * @param factory The {@link d_2} to use to create new objects when no available instances of
   *     the object are in the pool.
   * @param <T> The type of object that should be pooled. For lists, you may want to use {@link
   *     #f(int)} instead.
   */
  public static <T extends f_2> d.g.q.e_2<T> d(
      int size, d_2<T> factory) {
    return a(new d.g.q.g_2<T>(size), factory);
  }

  /**
   * Returns a Pool that creates and retrieves new {@link List Lists} using the given size and
   * clears each list when it is released to the pool.
   *
   * <p>Note - The returned pool is <em>not</em> thread safe. Access to the returned pool must
   * be synchronized if multiple threads may access the pool.
   *
   * @param size The maximum number of {@link List Lists} to store in the pool.
   * @param <T> The type of object to be referenced in the List.
   */
  public static <T> d.g.q.e_2<List<T>> f(int size) {
    return b(
        new d.g.q.g_2<List<T>>(size),
        new d_2<List<T>>() {
          @Override
          public List<T> a() {
            return new ArrayList<>();
          }
        },
        new g_2<List<T>>() {
          @Override
          public void a(List<T> object) {
            // Clearing on release keeps pooled lists from holding references to old elements and
            // hands out lists that are always empty.
            object.clear();
          }
        });
  }

  /**
   * Returns a Pool that creates and retrieves {@link List Lists} with a size of 20.
   *
   * @see #f(int)
   * @param <T> The type of object to be referenced in the list.
   */
  public static <T> d.g.q.e_2<List<T>> e() {
    // Fixed default capacity of 20 lists.
    return f(20);
  }

  /**
   * Wraps an underlying pool so that an empty pool falls back to the factory. Every object then
   * passes the e() flag step and the resetter on its way through.
   */
  private static final class e_2<T> implements d.g.q.e_2<T> {

    private final d_2<T> a;
    private final g_2<T> b;
    private final d.g.q.e_2<T> c;

    e_2(d.g.q.e_2<T> pool, d_2<T> factory, g_2<T> resetter) {
      this.c = pool;
      this.a = factory;
      this.b = resetter;
    }

    @Override
    public T b() {
      // A null result means the underlying pool had nothing stored, so a fresh instance comes from
      // the factory; b() never returns null unless the factory does.
      T result = c.b();
      if (result == null) {
        result = a.a();
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          String message = "Created new " + result.getClass();
        }
      }
      // Acquired objects get false through e(), whether reused or newly created.
      if (result instanceof f_2) {
        ((f_2) result).e().b(false);
      }
      return (T) result;
    }

    @Override
    public boolean a(T instance) {
      // The flag is set to true and the resetter runs before the object goes back. The result is
      // whatever the underlying pool reports, which may be false.
      if (instance instanceof f_2) {
        ((f_2) instance).e().b(true);
      }
      b.a(instance);
      return c.a(instance);
    }
  }
}
