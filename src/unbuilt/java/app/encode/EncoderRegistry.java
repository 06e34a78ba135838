/*
 * Keeps encoder entries and answers which result classes can be produced from a given data class.
 */
package app.encode;

import java.util.ArrayList;
import java.util.List;

/** Contains an ordered list of encoders. */
public class EncoderRegistry {
  public final List<EncoderEntry<?, ?>> entries = new ArrayList<>();

  /**
   * If dataClass already fits resourceClass, the list holds only resourceClass. Otherwise, each
   * entry whose data class accepts dataClass and whose result class fits resourceClass adds its
   * result class once, in entry order. For example, a Bitmap asked for Object returns just Object.
   */
  public synchronized <Z, R> List<Class<R>> getResourceClasses(
      Class<Z> dataClass, Class<R> resourceClass) {
    List<Class<R>> result = new ArrayList<Class<R>>();

    if (resourceClass.isAssignableFrom(dataClass)) {
      result.add(resourceClass);
      return result;
    }

    for (EncoderEntry<?, ?> entry : entries) {
      if (entry.handles(dataClass, resourceClass) && !result.contains(entry.resourceClass)) {
        result.add((Class<R>) entry.resourceClass);
      }
    }
    return result;
  }

  public static final class EncoderEntry<Z, R> {
    public final Class<Z> dataClass;
    public final Class<R> resourceClass;
    public final Encoder<Z, R> encoder;

    public EncoderEntry(Class<Z> dataClass, Class<R> resourceClass, Encoder<Z, R> encoder) {
      this.dataClass = dataClass;
      this.resourceClass = resourceClass;
      this.encoder = encoder;
    }

    public boolean handles(Class<?> dataClass, Class<?> resourceClass) {
      return this.dataClass.isAssignableFrom(dataClass)
          && resourceClass.isAssignableFrom(this.resourceClass);
    }
  }
}
