/*
 * Glide request listener that hides the dialog's progress bar once the GIF resource is ready.
 * Returning false lets Glide still deliver the resource into the target view.
 */
package minecraft.top.skins.presenters;

import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

final class GifLoadListener implements RequestListener {
    private ProgressBar progressBar;

    GifLoadListener(MainSkinPresenterImp presenter, ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        this.progressBar.setVisibility(View.GONE);
        return false;
    }
}
