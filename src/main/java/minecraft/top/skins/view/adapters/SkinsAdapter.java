/*
 * Binds a list of Skin objects to RecyclerView rows: the image loads through Glide and the title
 * uses a custom font. Tap and long-press listeners report back through ItemActionListener. The
 * items list and the listener are package-visible so ItemClickListener and ItemLongClickListener
 * can read them.
 */
package minecraft.top.skins.view.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.anime.skins.mc.download.install.mcpe.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import minecraft.top.skins.data.Skin;
import minecraft.top.skins.view.holder.SkinViewHolder;

public final class SkinsAdapter extends RecyclerView.Adapter {

    private Context context;
    ItemActionListener listener;
    private Typeface typeface;
    ArrayList items;

    public SkinsAdapter(ArrayList arrayList, Context context, ItemActionListener listener) {
        items = arrayList;
        this.context = context;
        this.listener = listener;
        // The font is loaded from assets once per adapter, not once per row.
        typeface = Typeface.createFromAsset(context.getAssets(), "font/disposable.ttf");
    }

    /**
     * Removes the item from the shared list and animates the row out. The position must be in
     * 0..size-1, or remove throws IndexOutOfBoundsException.
     */
    public final void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SkinViewHolder holder = (SkinViewHolder) viewHolder;
        Skin skin = (Skin) items.get(position);
        Glide.with(context).load(skin.getImage()).into(holder.skinImage);
        holder.skinLabel.setText(skin.getTitle());
        holder.skinLabel.setTypeface(typeface);
        // The tag keeps the position at bind time. The listeners instead read getAdapterPosition
        // when clicked, so a removal earlier in the list does not make them report the wrong skin.
        holder.skinFrame.setTag(position);
        // Each bind creates new listener objects, which replace the ones set by the row's earlier
        // bind.
        holder.skinFrame.setOnClickListener(new ItemClickListener(this, holder));
        holder.skinFrame.setOnLongClickListener(new ItemLongClickListener(this, holder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SkinViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_skin, parent, false));
    }
}
