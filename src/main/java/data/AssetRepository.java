package data;

import java.util.ArrayList;

import models.MenuCategory;

/**
 * The categories that MainActivity builds, and the URLs of the bundled article pages.
 */
public final class AssetRepository {
    public static final ArrayList<MenuCategory> categories = new ArrayList<>();

    public static String loadAsset(String path) {
        return "file:///android_asset/" + path;
    }
}
