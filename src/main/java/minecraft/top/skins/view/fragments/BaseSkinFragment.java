/*
 * Template-method base for the app's screens. onCreateView inflates the subclass layout, and
 * onViewCreated builds the presenter, sets up the shared title bar (title text in an asset font,
 * share action, optional back button) and calls the subclass hooks in a fixed order, ending with
 * presenter.initialize(). showFragment pushes a new screen onto the back stack with slide
 * animations, and goBack pops it. Both the back button frame and the hardware back key, through
 * BackKeyListener, lead to goBack.
 */
package minecraft.top.skins.view.fragments;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.anime.skins.mc.download.install.mcpe.R;

import minecraft.top.skins.presenters.Initializable;

public abstract class BaseSkinFragment extends Fragment implements View.OnClickListener {

    /**
     * Created in onViewCreated before any hook runs; subclasses cast it to the presenter interface
     * their createPresenter returns.
     */
    protected Initializable presenter;

    /**
     * Turns true once initViews has run; BackKeyListener navigates only while it is true.
     */
    protected boolean viewReady;
    private FrameLayout actionFrame;
    private ImageView actionImage;
    private FrameLayout backFrame;
    private ImageView backView;
    private TextView titleView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created first so hooks such as ItemFragment.setupLayout can already
        // call it.
        presenter = createPresenter();
        initData();
        titleView = (TextView) view.findViewById(R.id.textViewTitle);
        titleView.setText(getTitle());
        // The title font is loaded from the app's assets again on every view creation.
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "font/title.ttf");
        titleView.setTypeface(typeface);
        initViews(view);
        viewReady = true;
        actionImage = (ImageView) view.findViewById(R.id.imageViewAction);
        actionFrame = (FrameLayout) view.findViewById(R.id.frameLayoutAction);
        // Every screen gets the share icon and this click listener, so each subclass onClick
        // checks for frameLayoutAction.
        actionImage.setImageResource(R.drawable.share_skin);
        actionFrame.setOnClickListener(this);
        backView = (ImageView) view.findViewById(R.id.imageViewBack);
        backFrame = (FrameLayout) view.findViewById(R.id.frameLayoutBack);
        // Without a back button the back views are looked up but get no image or listener, and the
        // hardware back key is not intercepted.
        if (hasBackButton()) {
            backView.setImageResource(R.drawable.back_skin);
            // The root view must be focusable in touch mode and hold focus for its OnKeyListener
            // to receive the back key.
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.setOnKeyListener(new BackKeyListener(this));
            backFrame.setOnClickListener(this);
        }
        // Layout and listeners are wired before initialize so presenter callbacks such as
        // showSkins or showPage find their views ready.
        setupLayout();
        setupListeners();
        presenter.initialize();
    }

    public final void showFragment(BaseSkinFragment fragment) {
        FragmentManager manager = getActivity().getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // The four animations are enter, exit, pop-enter and pop-exit, so popping plays the
        // reverse slide.
        transaction.setCustomAnimations(R.anim.enter_skin_from_right, R.anim.exit_skin_to_left, R.anim.enter_skin_from_left, R.anim.exit_skin_to_right);
        transaction.replace(R.id.fragmentContainer, fragment);
        // Each pushed screen is a back-stack entry that goBack can later pop; commit runs
        // asynchronously.
        transaction.addToBackStack("fragment");
        transaction.commit();
    }

    void goBack() {
        FragmentManager manager = getActivity().getFragmentManager();
        // On a root screen the back stack is empty and nothing happens, though BackKeyListener
        // still consumes the key.
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        }
    }

    /**
     * Hooks called from onViewCreated in this order: createPresenter, initData, getTitle,
     * initViews, hasBackButton, setupLayout, setupListeners; getLayoutId is used by onCreateView.
     */
    public abstract Initializable createPresenter();

    public abstract int getLayoutId();

    public abstract String getTitle();

    public abstract boolean hasBackButton();

    public abstract void initData();

    public abstract void initViews(View rootView);

    public abstract void setupListeners();

    public abstract void setupLayout();

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Handles only the back frame; subclasses call super first, then test their own view ids.
     */
    @Override
    public void onClick(View view) {
        if (hasBackButton() && view.getId() == R.id.frameLayoutBack) {
            goBack();
            return;
        }
    }
}
