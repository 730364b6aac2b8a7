/*
 * Detail screen for one skin, with its image, description and favorite, download and install
 * buttons. The skin travels in the arguments as a Serializable. setupLayout passes it to
 * SkinDownloadPresenter, cast to SkinDetailPresenter, through onSkinLoaded. The presenter then
 * calls back showImage, setDescription, setTypeface and setState. Button taps and permission
 * results are forwarded to the same presenter.
 */
package minecraft.top.skins.view.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.anime.skins.mc.download.install.mcpe.R;
import com.bumptech.glide.Glide;

import minecraft.top.skins.data.Skin;
import minecraft.top.skins.presenters.Initializable;
import minecraft.top.skins.presenters.SkinDetailPresenter;
import minecraft.top.skins.presenters.SkinDownloadPresenter;
import minecraft.top.skins.task.view.ScaleTouchListener;
import minecraft.top.skins.view.callback.SkinSettingsListener;

public final class ItemFragment extends BaseSkinFragment implements SkinSettingsListener {

    public static ItemFragment newInstance(Skin skin, String title) {
        // The arguments hold "title" for getTitle and "skin" for setupLayout; Skin must be
        // Serializable for putSerializable.
        ItemFragment fragment = new ItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putSerializable("skin", skin);
        fragment.setArguments(bundle);
        return fragment;
    }

    private FrameLayout downloadFrame;
    private ImageView downloadIcon;
    private FrameLayout favoriteFrame;
    private ImageView favoriteIcon;
    /**
     * Overlay icon whose visibility shows the favorite state; setState toggles it.
     */
    private ImageView favoritePressedIcon;
    private FrameLayout installFrame;
    private ImageView installIcon;
    private ImageView itemImage;
    private TextView itemText;
    /**
     * Loaded in setupLayout before onSkinLoaded, so any setState callback that asks for animation
     * finds them set.
     */
    private Animation scaleInAnimation;
    private Animation scaleOutAnimation;

    @Override
    public final Initializable createPresenter() {
        return new SkinDownloadPresenter(getActivity(), this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_item;
    }

    @Override
    public final String getTitle() {
        return getArguments().getString("title");
    }

    @Override
    public final boolean hasBackButton() {
        return true;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initViews(View rootView) {
        itemImage = (ImageView) rootView.findViewById(R.id.imageViewItem);
        itemText = (TextView) rootView.findViewById(R.id.textViewItem);
        favoriteIcon = (ImageView) rootView.findViewById(R.id.imageViewFavorite);
        downloadIcon = (ImageView) rootView.findViewById(R.id.imageViewDownload);
        installIcon = (ImageView) rootView.findViewById(R.id.imageViewInstall);
        downloadFrame = (FrameLayout) rootView.findViewById(R.id.frameLayoutDownload);
        favoriteFrame = (FrameLayout) rootView.findViewById(R.id.frameLayoutFavorite);
        installFrame = (FrameLayout) rootView.findViewById(R.id.frameLayoutInstall);
        favoritePressedIcon = (ImageView) rootView.findViewById(R.id.imageViewFavoritePressed);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onClick(View view) {
        // super handles the back frame; that id matches none of the checks below, so the click
        // falls through without effect.
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.frameLayoutAction) {
            ((SkinDetailPresenter) presenter).share();
            return;
        } else if (id == R.id.frameLayoutFavorite) {
            ((SkinDetailPresenter) presenter).onFavoriteToggled();
            return;
        } else if (id == R.id.frameLayoutDownload) {
            ((SkinDetailPresenter) presenter).onDownloadRequested();
            return;
        }
        if (id == R.id.frameLayoutInstall) {
            ((SkinDetailPresenter) presenter).onInstallRequested();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ((SkinDetailPresenter) presenter).onPermissionResult(requestCode, grantResults);
    }

    @Override
    public final void setupListeners() {
        downloadFrame.setOnClickListener(this);
        favoriteFrame.setOnClickListener(this);
        installFrame.setOnClickListener(this);
        // Each frame gets a touch listener alongside its click listener; the favorite frame's
        // listener receives both the normal and the pressed icon.
        favoriteFrame.setOnTouchListener(new ScaleTouchListener(favoriteIcon, favoritePressedIcon));
        installFrame.setOnTouchListener(new ScaleTouchListener(installIcon));
        downloadFrame.setOnTouchListener(new ScaleTouchListener(downloadIcon));
    }

    @Override
    public final void setupLayout() {
        scaleInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.scale_in_skin);
        scaleOutAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.scale_out_skin);
        ((SkinDetailPresenter) presenter).onSkinLoaded((Skin) getArguments().getSerializable("skin"));
    }

    @Override
    public final void setTypeface(Typeface typeface) {
        itemText.setTypeface(typeface);
    }

    @Override
    public final void setDescription(String description) {
        itemText.setText(description);
    }

    @Override
    public final void setState(boolean isFavorite, boolean animated) {
        // Example: setState(true, true) makes the overlay visible and plays the scale-in
        // animation; setState(false, true) hides it and starts the scale-out animation; with
        // animated false only the visibility changes.
        favoritePressedIcon.setVisibility(isFavorite ? View.VISIBLE : View.INVISIBLE);
        if (animated) {
            favoritePressedIcon.startAnimation(isFavorite ? scaleInAnimation : scaleOutAnimation);
        }
    }

    @Override
    public final void showImage(String url) {
        // Glide loads the URL asynchronously into the item image, tied to the activity.
        Glide.with(getActivity()).load(url).into(itemImage);
    }
}
