package com.bumptech.glide;

import models.MenuCategory;

/**
 * Holds the category last tapped on the home screen, for SubCategoryActivity.
 */
public final class SelectedCategory {
    public static MenuCategory category;
}
