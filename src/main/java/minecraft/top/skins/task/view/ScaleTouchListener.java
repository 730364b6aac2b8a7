/*
 * Shrinks a set of image views to 90% while a finger is down, and restores full size on release or
 * cancel. The touched view need not be one of the scaled views. Because onTouch returns false, the
 * touched view still runs its own touch and click handling.
 */
package minecraft.top.skins.task.view;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public final class ScaleTouchListener implements View.OnTouchListener {
    /**
     * Обработчик нажатий, позволяющий "изображению" уменьшаться, в зависимости от характера нажатий.
     */

    private ImageView[] views;

    public ScaleTouchListener(ImageView... views) {
        this.views = views;
    }


    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                for (ImageView view : views) {
                    view.setScaleX(0.9f);
                    view.setScaleY(0.9f);
                }

                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                for (ImageView view : views) {
                    view.setScaleX(1f);
                    view.setScaleY(1f);
                }
                break;
        }
        // The views are restored only if the touched view itself consumes the down event, for
        // example by being clickable. Otherwise ACTION_UP is not delivered here and the views stay
        // shrunk.
        return false;
    }

}
