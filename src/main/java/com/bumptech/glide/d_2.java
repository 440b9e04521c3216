package com.bumptech.glide;

import models.MenuCategory;

/**
 * Holds the category last tapped on the home screen, for SubCategoryActivity.
 */
public final class d_2 {
    public static MenuCategory d;
}
