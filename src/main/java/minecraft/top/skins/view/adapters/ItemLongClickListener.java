package minecraft.top.skins.view.adapters;

import android.view.View;

import minecraft.top.skins.data.Skin;
import minecraft.top.skins.view.holder.SkinViewHolder;

final class ItemLongClickListener implements View.OnLongClickListener {
    private SkinsAdapter adapter;
    private SkinViewHolder holder;

    ItemLongClickListener(SkinsAdapter skinsAdapter, SkinViewHolder skinViewHolder) {
        adapter = skinsAdapter;
        holder = skinViewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        // A holder that is being removed or rebound has no position (-1), and the press is dropped.
        if (holder.getAdapterPosition() != -1) {
            adapter.listener.onItemLongClick(holder.getAdapterPosition(), ((Skin) adapter.items.get(holder.getAdapterPosition())).getId());
        }
        // Returning false leaves the long press unconsumed, so the view may also deliver a click
        // on release.
        return false;
    }
}
