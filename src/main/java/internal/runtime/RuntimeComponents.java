/*
 * Implements EventSink by keeping a subscriber set, a component provider and the AppRuntime given
 * at construction, and does nothing more with them.
 */
package internal.runtime;

import events.EventSink;

import java.util.Set;

public final class RuntimeComponents implements EventSink {
    public final Set subscribers;
    public final ComponentProvider factory;
    public final Component component;

    public RuntimeComponents(Set set, ComponentProvider factory, AppRuntime component) {
        this.subscribers = set;
        this.factory = factory;
        this.component = component;
    }
}
