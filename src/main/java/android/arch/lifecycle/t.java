package android.arch.lifecycle;

import minecraft.top.skins.presenters.Initializable;

/**
 * The splash presenter's interface, which shrinking moved here.
 */
public interface t extends Initializable {
    void e_();
}
