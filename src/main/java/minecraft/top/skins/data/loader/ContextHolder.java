/*
 * Base for loaders that keep the Context they were built with.
 */
package minecraft.top.skins.data.loader;

import android.content.Context;

abstract class ContextHolder {

    protected Context context;

    ContextHolder(Context context) {
        this.context = context;
    }

}
