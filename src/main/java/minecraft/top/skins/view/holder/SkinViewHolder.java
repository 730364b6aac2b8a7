/*
 * RecyclerView row holder that looks up a skin item's frame, image and label views once, so an
 * adapter can reuse them.
 */
package minecraft.top.skins.view.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.anime.skins.mc.download.install.mcpe.R;

public final class SkinViewHolder extends RecyclerView.ViewHolder {
    public FrameLayout skinFrame;
    public ImageView skinImage;
    public TextView skinLabel;

    /**
     * A missing id leaves its field null, and a view of another type throws ClassCastException.
     */
    public SkinViewHolder(View itemView) {
        super(itemView);
        skinFrame = (FrameLayout) itemView.findViewById(R.id.frameLayoutSkin);
        skinImage = (ImageView) itemView.findViewById(R.id.imageViewSkin);
        skinLabel = (TextView) itemView.findViewById(R.id.textViewSkin);
        itemView.findViewById(R.id.imageViewLock);
    }
}
