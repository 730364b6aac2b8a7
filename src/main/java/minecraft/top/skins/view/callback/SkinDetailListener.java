/*
 * Callback through which a screen is told to show a fragment, list skins and apply a typeface.
 */
package minecraft.top.skins.view.callback;

import android.graphics.Typeface;

import java.util.ArrayList;

import minecraft.top.skins.view.fragments.BaseSkinFragment;

public interface SkinDetailListener extends ViewCallback {
    void setTypeface(Typeface typeface);

    void showFragment(BaseSkinFragment baseSkinFragment);

    void showSkins(ArrayList skins);
}
