/*
 * Root favourites screen that lists skins in a grid. ActionsPresenter delivers the list through
 * showSkins and single removals through removeSkin. A tap opens ItemFragment on the back stack, a
 * long press is passed to the presenter's onActionRequested, and the share action calls the
 * presenter's share.
 */
package minecraft.top.skins.view.fragments;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.anime.skins.mc.download.install.mcpe.R;

import java.util.ArrayList;

import minecraft.top.skins.data.Skin;
import minecraft.top.skins.presenters.ActionCapable;
import minecraft.top.skins.presenters.ActionsPresenter;
import minecraft.top.skins.presenters.Initializable;
import minecraft.top.skins.view.adapters.ItemActionListener;
import minecraft.top.skins.view.adapters.SkinsAdapter;
import minecraft.top.skins.view.callback.SkinListListener;

public final class FavoritesFragment extends BaseSkinFragment implements ItemActionListener, SkinListListener {

    /**
     * Stays null until the first showSkins call, which is why removeSkin checks it.
     */
    private SkinsAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView recyclerView;

    public static FavoritesFragment newInstance() {
        return new FavoritesFragment();
    }

    @Override
    public final Initializable createPresenter() {
        return new ActionsPresenter(getActivity(), this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_favorites;
    }

    @Override
    public final String getTitle() {
        return getString(R.string.favorites);
    }

    @Override
    public final boolean hasBackButton() {
        return false;
    }

    @Override
    public final void initData() {
        // The column count comes from an integer resource; the manager is made here and only
        // attached in setupLayout, after initViews has found the list.
        layoutManager = new GridLayoutManager(getActivity(), getResources().getInteger(R.integer.column_items));
    }

    @Override
    public final void initViews(View rootView) {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
    }

    @Override
    public final void onItemClick(Skin skin) {
        // The skin's own title becomes the title of the detail screen.
        showFragment(ItemFragment.newInstance(skin, skin.getTitle()));
    }

    @Override
    public final void onItemLongClick(int position, int id) {
        ((ActionCapable) presenter).onActionRequested(position, id);
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void setupLayout() {
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public final void removeSkin(int position) {
        if (adapter != null) {
            adapter.removeItem(position);
        }
    }

    @Override
    public final void showSkins(ArrayList skins) {
        // Each call replaces any earlier adapter with a new one, passing this fragment as the tap
        // and long-press listener.
        adapter = new SkinsAdapter(skins, getActivity(), this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onClick(View view) {
        // hasBackButton is false here, so super does nothing and only the share action is handled.
        super.onClick(view);
        if (view.getId() == R.id.frameLayoutAction) {
            ((ActionCapable) presenter).share();
        }
    }
}
