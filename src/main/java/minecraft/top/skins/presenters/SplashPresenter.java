package minecraft.top.skins.presenters;

import android.arch.lifecycle.b;
import android.arch.lifecycle.t;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import minecraft.top.skins.view.callback.SkinRefreshListener;

public final class SplashPresenter extends BasePresenter implements t {
    long startTime;
    Handler handler = new Handler(Looper.getMainLooper());

    public SplashPresenter(Context ctx, SkinRefreshListener view) {
        super(ctx, view);
    }

    @Override
    public final void e_() {
    }

    @Override
    public final void initialize() {
        this.startTime = System.currentTimeMillis();
        b.a(this.context, new SplashLoadListener(this));
    }
}
