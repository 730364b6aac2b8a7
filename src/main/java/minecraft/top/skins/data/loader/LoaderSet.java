/*
 * Pairs a loader type id with an array of loaders, and maps a type name to the matching
 * PathCallback loader.
 */
package minecraft.top.skins.data.loader;

import android.content.Context;

public class LoaderSet {

    private final int loaderType;
    private final android.support.v4.e.g[] loaders;

    public LoaderSet(int loaderType, android.support.v4.e.g[] loaders) {
        this.loaderType = loaderType;
        this.loaders = loaders;
    }

    /**
     * "SkinContent" gives a SkinContentLoader and "Db" a DbLoader. Any other name returns null,
     * and a null type throws on equals.
     */
    public static PathCallback create(String type, Context context, LoadCallback callback) {
        if (type.equals("SkinContent")) {
            return new SkinContentLoader(context, callback);
        } else if (type.equals("Db")) {
            return new DbLoader(context, callback);
        }
        return null;
    }

    public int getLoaderType() {
        return loaderType;
    }

    public android.support.v4.e.g[] getLoaders() {
        return loaders;
    }

}
