package data;

/**
 * The article that DetailsActivity shows: DEFAULT is the item last tapped, and adId its title.
 */
public final class AppSettings {
    public static AppSettings DEFAULT;
    public final String adId;
    public final String action;
    public final String content;

    public AppSettings(String adId, String action, String content) {
        this.adId = adId;
        this.action = action;
        this.content = content;
    }
}
