/*
 * Supplies ViewPager pages, one for each image URL string in the list. Each page is inflated from
 * item_pager and filled by Glide. A page is added to the container when it is created and removed
 * when it is destroyed. The inflated view itself is the key that isViewFromObject matches back to
 * its page.
 */
package minecraft.top.skins.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.anime.skins.mc.download.install.mcpe.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public final class SkinPagerAdapter extends PagerAdapter {

    private Context context;
    private ArrayList images;
    private LayoutInflater inflater;

    public SkinPagerAdapter(ArrayList arrayList, Context context) {
        images = arrayList;
        this.context = context;
        // The context must be an Activity, or this cast throws ClassCastException.
        inflater = ((Activity) context).getLayoutInflater();
    }

    @Override
    public final int getCount() {
        return images.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View page = inflater.inflate(R.layout.item_pager, container, false);
        ImageView imageView = (ImageView) page.findViewById(R.id.imageViewPager);
        // The list is untyped, so each entry must be a String or this cast throws.
        Glide.with(context).load((String) images.get(position)).into(imageView);
        ((ViewPager) container).addView(page);
        return page;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((LinearLayout) object);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == ((LinearLayout) object);
    }
}
