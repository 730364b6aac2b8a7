package com.bumptech.glide.load;

/**
 * Stand-in for the image loader's data source type; used only as a type.
 */
public final class DataSource {
}
