/*
 * Root skins screen with a grid of results, a search box and a how-to-use entry. Searches start
 * from the IME search action or the search icon and are sent as text to SkinSearchPresenter, cast
 * to SearchPresenter. The presenter replies through showSkins and setTypeface. The keyboard is
 * hidden after a search and whenever the list is touched. A tapped skin opens ItemFragment on the
 * back stack.
 */
package minecraft.top.skins.view.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.anime.skins.mc.download.install.mcpe.R;

import java.util.ArrayList;

import minecraft.top.skins.data.Skin;
import minecraft.top.skins.presenters.Initializable;
import minecraft.top.skins.presenters.SearchPresenter;
import minecraft.top.skins.presenters.SkinSearchPresenter;
import minecraft.top.skins.view.adapters.ItemActionListener;
import minecraft.top.skins.view.adapters.SkinsAdapter;
import minecraft.top.skins.view.callback.SkinDetailListener;

public final class SkinsFragment extends BaseSkinFragment implements TextWatcher, View.OnTouchListener, TextView.OnEditorActionListener, ItemActionListener, SkinDetailListener {

    public static SkinsFragment newInstance() {
        return new SkinsFragment();
    }

    private RecyclerView recyclerView;
    private TextView howUseText;
    /**
     * Typed as LinearLayoutManager but always holds the GridLayoutManager built in initData, a
     * subclass.
     */
    private LinearLayoutManager layoutManager;
    private SkinsAdapter adapter;

    private EditText searchEdit;
    private LinearLayout howUseLayout;
    private ImageView searchIcon;

    /**
     * The window token comes from whatever view has focus; if nothing has focus, the method
     * returns without clearing the search box's focus.
     */
    private void hideKeyboard(EditText editText) {
        View focused = getActivity().getCurrentFocus();
        if (focused != null) {
            editText.clearFocus();
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    @Override
    public final Initializable createPresenter() {
        return new SkinSearchPresenter(getActivity(), this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_skins;
    }

    @Override
    public final String getTitle() {
        return getString(R.string.skins);
    }

    @Override
    public final boolean hasBackButton() {
        return false;
    }

    @Override
    public final void initData() {
        // Uses the same column-count resource as the favorites grid.
        layoutManager = new GridLayoutManager(getActivity(), getResources().getInteger(R.integer.column_items));
    }

    @Override
    public final void initViews(View rootView) {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        searchEdit = (EditText) rootView.findViewById(R.id.editTextSearch);
        searchIcon = (ImageView) rootView.findViewById(R.id.imageViewSearch);
        howUseText = (TextView) rootView.findViewById(R.id.textViewHowUse);
        howUseLayout = (LinearLayout) rootView.findViewById(R.id.linearLayoutHowUse);
        rootView.findViewById(R.id.linearLayoutSearchBar);
    }

    @Override
    public final void onClick(View view) {
        super.onClick(view);
        // The action frame shares; the search icon sends the current text unchanged, even if
        // empty; the how-to-use row asks for help.
        if (view.getId() == R.id.frameLayoutAction) {
            ((SearchPresenter) presenter).share();
            return;
        } else if (view.getId() == R.id.imageViewSearch) {
            ((SearchPresenter) presenter).onSearchQuery(searchEdit.getText().toString());
            hideKeyboard(searchEdit);
            return;
        } else if (view.getId() == R.id.linearLayoutHowUse) {
            ((SearchPresenter) presenter).onHelpRequested();
            return;
        }
    }

    /**
     * The TextWatcher callbacks are registered but empty, so typing alone sends no query.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Returning true consumes the search action, while other actions keep the default
        // behaviour.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            ((SearchPresenter) presenter).onSearchQuery(searchEdit.getText().toString());
            // The keyboard is hidden only after the query has been handed to the presenter.
            hideKeyboard(searchEdit);
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(Skin skin) {
        // The tapped skin's title becomes the detail screen's title.
        showFragment(ItemFragment.newInstance(skin, skin.getTitle()));
    }

    /**
     * Long presses are ignored on this screen.
     */
    @Override
    public final void onItemLongClick(int position, int id) {
    }

    @Override
    public final void setupListeners() {
        // Touching the list goes to onTouch, which hides the keyboard; the icon and the how-to-use
        // row go to onClick.
        searchEdit.addTextChangedListener(this);
        searchEdit.setOnEditorActionListener(this);
        recyclerView.setOnTouchListener(this);
        searchIcon.setOnClickListener(this);
        howUseLayout.setOnClickListener(this);
    }

    @Override
    public final void setupLayout() {
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public final void setTypeface(Typeface typeface) {
        searchEdit.setTypeface(typeface);
        howUseText.setTypeface(typeface);
    }

    @Override
    public final void showSkins(ArrayList skins) {
        // Each result set builds a new adapter, replacing the previous list.
        adapter = new SkinsAdapter(skins, getActivity(), this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Runs for every touch event on the list, moves included.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        hideKeyboard(searchEdit);
        // Returning false leaves the event to the RecyclerView, so scrolling and item taps still
        // work.
        return false;
    }

}
