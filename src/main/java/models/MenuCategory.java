package models;

import java.util.List;

/**
 * A home screen category: its name, its icon URL and its items.
 */
public final class MenuCategory {
    public final String name;
    public final String icon;
    public final List<MenuItem> items;

    public MenuCategory(String name, String icon, List<MenuItem> items) {
        this.name = name;
        this.icon = icon;
        this.items = items;
    }
}
