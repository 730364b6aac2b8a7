package minecraft.top.skins.presenters;

import android.view.View;
import android.widget.ProgressBar;

final class GifLoadListener implements a.b.a.g.c {
    private ProgressBar progressBar;

    GifLoadListener(MainSkinPresenterImp presenter, ProgressBar progressBar) {
        super();
        this.progressBar = progressBar;
    }

    @Override
    public final boolean a(Object obj, Object model, a.b.a.g.a.h target, a.b.a.c.a_2 dataSource, boolean isFirstResource) {
        this.progressBar.setVisibility(View.GONE);
        return false;
    }
}
