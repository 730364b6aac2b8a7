package com.bumptech.glide.request;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

/**
 * Stand-in for the image loader's request listener: told when an image is in; returning true means
 * it set the image itself.
 */
public interface RequestListener {
    boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource);
}
