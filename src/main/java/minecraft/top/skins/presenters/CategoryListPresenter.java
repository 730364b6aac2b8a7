/*
 * Presenter for a paged category view: initialize starts a content load whose listener fills
 * skinLists and shows page 0, after which onItemSelected shows the chosen page and its matching
 * text.
 */
package minecraft.top.skins.presenters;

import android.content.Context;

import minecraft.top.skins.data.SkinLists;
import minecraft.top.skins.view.callback.SkinListUpdateListener;
import minecraft.top.skins.utils.Utils;

public final class CategoryListPresenter extends BasePresenter implements ItemPresenter {
    SkinLists skinLists;

    public CategoryListPresenter(Context context, SkinListUpdateListener view) {
        super(context, view);
    }

    @Override
    public final void onItemSelected(int position) {
        // Selection is ignored until the load has filled skinLists; position must be a valid index
        // into the texts list.
        if (this.view != null && skinLists != null) {
            ((SkinListUpdateListener) this.view).showPage(position);
            ((SkinListUpdateListener) this.view).showMessage((String) skinLists.getTexts().get(position));
        }
    }

    @Override
    public final void initialize() {
        if (this.view != null) {
            Utils.loadContent(this.context, new CategoryLoadListener(this));
        }
    }
}
