package minecraft.top.skins.view.callback;

import android.graphics.Typeface;

/**
 * Callback for a settings screen with one toggle and a list of choices.
 */
public abstract interface SkinSettingsListener extends ViewCallback {
    void setState(boolean checked, boolean enabled);

    void setTitle(String title);

    void setTypeface(Typeface typeface);

    void showChoices(String[] choices, int selected);

    void showMessage(String message);
}
