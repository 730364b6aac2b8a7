package minecraft.top.skins.presenters;

import android.graphics.Typeface;

import minecraft.top.skins.task.ContentListener;
import minecraft.top.skins.data.SkinBundle;
import minecraft.top.skins.view.callback.SkinDetailListener;

final class SearchLoadListener implements ContentListener {
    private SkinSearchPresenter presenter;

    SearchLoadListener(SkinSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onContent(SkinBundle bundle) {
        // The category is stored first. onSearchQuery and onHelpRequested do nothing until it is
        // set.
        presenter.category = bundle.getCategory();
        ((SkinDetailListener) this.presenter.view).setTypeface(Typeface.createFromAsset(this.presenter.context.getAssets(), "font/disposable.ttf"));
        ((SkinDetailListener) this.presenter.view).showSkins(this.presenter.category.getSkins());
    }
}
