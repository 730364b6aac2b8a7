/*
 * Help screen that pages through images in a ViewPager, with arrow buttons and a text below.
 * CategoryListPresenter supplies the images through showImages and the text and font through
 * showMessage and setTypeface. It is cast to ItemPresenter for page selection and sharing.
 * showPage dims an arrow at either end of the pager. The title comes from the arguments set by
 * newInstance.
 */
package minecraft.top.skins.view.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.anime.skins.mc.download.install.mcpe.R;

import java.util.ArrayList;

import minecraft.top.skins.presenters.CategoryListPresenter;
import minecraft.top.skins.presenters.Initializable;
import minecraft.top.skins.presenters.ItemPresenter;
import minecraft.top.skins.view.adapters.SkinPagerAdapter;
import minecraft.top.skins.view.callback.SkinListUpdateListener;

public final class HelpFragment extends BaseSkinFragment implements ViewPager.OnPageChangeListener, SkinListUpdateListener {


    private TextView helpText;
    private ViewPager viewPager;
    private ImageView leftArrow;
    private ImageView rightArrow;
    /**
     * Null until showImages runs; the right-arrow click and showPage both read its page count.
     */
    private SkinPagerAdapter pagerAdapter;

    public static HelpFragment newInstance(String title) {
        HelpFragment fragment = new HelpFragment();
        Bundle bundle = new Bundle();
        // Stored under "title", which getTitle reads back during onViewCreated.
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final Initializable createPresenter() {
        return new CategoryListPresenter(getActivity(), this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_help;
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
        helpText = (TextView) rootView.findViewById(R.id.textViewHelp);
        viewPager = (ViewPager) rootView.findViewById(R.id.viewPagerHelp);
        leftArrow = (ImageView) rootView.findViewById(R.id.imageViewLeft);
        rightArrow = (ImageView) rootView.findViewById(R.id.imageViewRight);
    }

    /**
     * Pages reached by swiping or by the arrow buttons both end up here and are forwarded to the
     * presenter.
     */
    @Override
    public final void onPageSelected(int position) {
        ((ItemPresenter) presenter).onItemSelected(position);
    }

    @Override
    public final void setupListeners() {
        // Only the arrows are registered here; the action and back frames were wired by the base
        // class.
        viewPager.addOnPageChangeListener(this);
        leftArrow.setOnClickListener(this);
        rightArrow.setOnClickListener(this);
    }

    @Override
    public final void setupLayout() {
    }

    @Override
    public final void setTypeface(Typeface typeface) {
        helpText.setTypeface(typeface);
    }

    @Override
    public final void showMessage(String message) {
        helpText.setText(message);
    }

    @Override
    public final void showPage(int position) {
        // With 3 pages, position 0 dims the left arrow to 0.5 and leaves the right at 1; position
        // 2 does the reverse; with a single page both arrows are dimmed.
        if (position == 0) {
            leftArrow.setAlpha(0.5f);
        } else {
            leftArrow.setAlpha(1f);
        }
        // This needs pagerAdapter, so showImages must have run before any page is shown.
        if (position == pagerAdapter.getCount() - 1) {
            rightArrow.setAlpha(0.5f);
        } else {
            rightArrow.setAlpha(1f);
        }
    }

    @Override
    public final void showImages(ArrayList images) {
        pagerAdapter = new SkinPagerAdapter(images, getActivity());
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public final void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.imageViewLeft) {
            // On the first page the left arrow does nothing, so the index never drops below 0.
            if (viewPager.getCurrentItem() <= 0) {
                return;
            }
            // Changing the current item causes the ViewPager to fire onPageSelected, which informs
            // the presenter.
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        } else if (view.getId() == R.id.imageViewRight) {
            // With 3 pages, a click on item 2 returns here, so the index never passes count - 1.
            if (viewPager.getCurrentItem() >= pagerAdapter.getCount() - 1) {
                return;
            }
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        } else if (view.getId() == R.id.frameLayoutAction) {
            ((ItemPresenter) presenter).share();
        }
    }
}
