package internal.runtime;

/**
 * What provides the runtime's components.
 */
public interface ComponentProvider {
}
