package minecraft.top.skins.view.adapters;

import a.b.a.c_2;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ac;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.anime.skins.mc.download.install.mcpe.R;

import java.util.ArrayList;

public final class SkinPagerAdapter extends ac {

    private Context context;
    private ArrayList images;
    private LayoutInflater inflater;

    public SkinPagerAdapter(ArrayList arrayList, Context context) {
        images = arrayList;
        this.context = context;
        inflater = ((Activity) context).getLayoutInflater();
    }

    @Override
    public final int a() {
        return images.size();
    }

    @Override
    public final Object a(ViewGroup viewGroup, int i) {
        View inflate = inflater.inflate(R.layout.item_pager, viewGroup, false);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.imageViewPager);
        c_2.b(context).a((String) images.get(i)).a(imageView);
        ((ViewPager) viewGroup).addView(inflate);
        return inflate;
    }

    @Override
    public final void a(ViewGroup viewGroup, int i, Object obj) {
        ((ViewPager) viewGroup).removeView((LinearLayout) obj);
    }

    @Override
    public final boolean a(View view, Object obj) {
        return view == ((LinearLayout) obj);
    }
}
