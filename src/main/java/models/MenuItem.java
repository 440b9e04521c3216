package models;

/**
 * One item of a category: its title, its icon URL, its action (a URL, or "call:", "sms:" or
 * "mail:" and a value) and its content (an asset page URL, HTML or plain text).
 */
public final class MenuItem {
    public final String title;
    public final String icon;
    public final String action;
    public final String content;

    public MenuItem(String title, String icon, String action, String content) {
        this.title = title;
        this.icon = icon;
        this.action = action;
        this.content = content;
    }
}
