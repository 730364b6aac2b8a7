package minecraft.top.skins.view.adapters;

import android.view.View;

import minecraft.top.skins.data.Skin;
import minecraft.top.skins.view.holder.SkinViewHolder;

/**
 * Forwards a tap with the skin at the holder's current position, not the position it was bound at.
 */
final class ItemClickListener implements View.OnClickListener {
    private SkinsAdapter adapter;
    private SkinViewHolder holder;

    ItemClickListener(SkinsAdapter skinsAdapter, SkinViewHolder skinViewHolder) {
        adapter = skinsAdapter;
        holder = skinViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // A holder that is being removed or rebound has no position (-1), and the tap is dropped.
        if (holder.getAdapterPosition() != -1) {
            adapter.listener.onItemClick((Skin) adapter.items.get(holder.getAdapterPosition()));
        }
    }
}
