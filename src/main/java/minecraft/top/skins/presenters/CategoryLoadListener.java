/*
 * Load callback for the category pager that stores the loaded lists on the presenter, applies the
 * font, hands every image to the view, and shows the first page with its text.
 */
package minecraft.top.skins.presenters;

import android.graphics.Typeface;

import minecraft.top.skins.task.ContentListener;
import minecraft.top.skins.data.SkinBundle;
import minecraft.top.skins.view.callback.SkinListUpdateListener;

final class CategoryLoadListener implements ContentListener {
    private CategoryListPresenter presenter;

    CategoryLoadListener(CategoryListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onContent(SkinBundle bundle) {
        // Stored before the view calls so later onItemSelected calls find the lists; this path
        // needs the view still attached and at least one text for get(0).
        presenter.skinLists = bundle.getSkinLists();
        ((SkinListUpdateListener) this.presenter.view).setTypeface(Typeface.createFromAsset(this.presenter.context.getAssets(), "font/disposable.ttf"));
        ((SkinListUpdateListener) this.presenter.view).showImages(this.presenter.skinLists.getImages());
        ((SkinListUpdateListener) this.presenter.view).showPage(0);
        ((SkinListUpdateListener) this.presenter.view).showMessage((String) this.presenter.skinLists.getTexts().get(0));
    }
}
