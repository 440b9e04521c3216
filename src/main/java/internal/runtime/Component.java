/*
 * Declares an empty marker interface; AppRuntime implements it and RuntimeComponents stores one.
 */
package internal.runtime;

public interface Component {
}
