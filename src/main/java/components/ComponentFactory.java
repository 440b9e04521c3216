package components;

import di.Supplier;

/**
 * A Supplier that builds a component.
 */
public interface ComponentFactory extends Supplier {
}
