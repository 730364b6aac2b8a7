package com.bumptech.glide.request.target;

/**
 * Stand-in for the image loader's target type; used only as a type.
 */
public interface Target {
}
