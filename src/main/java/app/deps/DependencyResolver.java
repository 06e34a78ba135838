/*
 * Resolves a value of type T by way of a Creator factory.
 */
package app.deps;

public interface DependencyResolver {
    <T> T resolve(DependencyResolver.Creator<T> creator);

    public interface Creator<T> {
        T create();
    }
}
