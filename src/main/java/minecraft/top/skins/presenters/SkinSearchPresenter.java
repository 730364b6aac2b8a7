/*
 * Search screen presenter: initialize starts a content load whose listener stores the category and
 * shows all its skins, and later queries and help requests work on that category. Until the load
 * completes both actions do nothing.
 */
package minecraft.top.skins.presenters;

import android.content.Context;

import java.util.ArrayList;

import minecraft.top.skins.data.Category;
import minecraft.top.skins.data.Skin;
import minecraft.top.skins.view.callback.SkinDetailListener;
import minecraft.top.skins.view.fragments.HelpFragment;
import minecraft.top.skins.utils.Utils;

public final class SkinSearchPresenter extends BasePresenter implements SearchPresenter {
    Category category;

    public SkinSearchPresenter(Context ctx, SkinDetailListener view) {
        super(ctx, view);
    }

    @Override
    public final void onHelpRequested() {
        if (this.view != null && this.category != null) {
            SkinDetailListener listener = (SkinDetailListener) this.view;
            // The help fragment is built from the category name.
            HelpFragment fragment = HelpFragment.newInstance(this.category.getName());
            listener.showFragment(fragment);
        }

    }

    @Override
    public final void onSearchQuery(String query) {
        if (this.category != null) {
            ArrayList skins = this.category.getSkins();
            ArrayList matches = new ArrayList();

            for (int i = 0; i < skins.size(); ++i) {
                // Case-sensitive substring test on each skin's search text: query fox matches red
                // fox but not Fox, and an empty query matches every skin.
                if (((Skin) skins.get(i)).getSearchText().contains(query)) {
                    matches.add(skins.get(i));
                }
            }

            // Filtering runs even without a view; only the display step is skipped.
            if (this.view != null) {
                ((SkinDetailListener) this.view).showSkins(matches);
            }
        }

    }

    @Override
    public final void initialize() {
        if (this.view != null) {
            Utils.loadContent(this.context, new SearchLoadListener(this));
        }
    }
}
