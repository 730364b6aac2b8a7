/*
 * Main screen that switches between the skins and favorites lists. It forwards tab taps, back
 * presses and permission results to a MainSkinPresenter. It binds to the Play Store billing
 * service. Once connected, it asks the presenter whether the returned bundle holds a purchase; if
 * not, it shows a start dialog that cannot be cancelled. Tapping that dialog starts a purchase
 * through PurchaseClickListener, and a successful result for the expected product id dismisses it.
 */
package minecraft.top.skins.view.activities;

import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.anime.skins.mc.download.install.mcpe.R;
import com.bumptech.glide.Glide;

import minecraft.top.skins.constants.Mode;
import minecraft.top.skins.presenters.Initializable;
import minecraft.top.skins.presenters.MainSkinPresenter;
import minecraft.top.skins.presenters.MainSkinPresenterImp;
import minecraft.top.skins.view.callback.SkinPageListener;
import minecraft.top.skins.view.fragments.BaseSkinFragment;
import minecraft.top.skins.view.fragments.FavoritesFragment;
import minecraft.top.skins.view.fragments.SkinsFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity implements ServiceConnection, View.OnClickListener, SkinPageListener {

    /**
     * Package-visible so PurchaseClickListener can start the purchase. It is null until the
     * service connects, and null again after a disconnect.
     */
    a.a.a.a.a_2 billingService;
    private ImageButton buttonFavorites;
    private ImageButton buttonSkins;
    private AlertDialog dialog;
    private TextView titleFavorites;
    private TextView titleSkins;
    private LinearLayout tabFavorites;
    private LinearLayout tabSkins;

    /**
     * Back presses and outside taps do not close the dialog; only a matching purchase result in
     * onActivityResult dismisses it. Tapping anywhere on its root view starts the purchase flow.
     */
    private void showStartDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_start, null);
        view.setOnClickListener(new PurchaseClickListener(this));
        ImageView imageView = (ImageView) view.findViewById(R.id.imageViewStart);
        Glide.with(this).load("file:///android_asset/example.jpg")
                .into((ImageView) view.findViewById(R.id.imageViewBackground));
        imageView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.button_skin_animation));
        dialog = new AlertDialog.Builder(this)
                .setView(view)
                .setCancelable(false)
                .create();
        dialog.show();
    }

    @Override
    public final void setTypeface(Typeface typeface) {
        titleSkins.setTypeface(typeface);
        titleFavorites.setTypeface(typeface);
    }

    @Override
    public final void setSelected(int mode) {
        // Each tab button shows its selected drawable only when mode matches. Any mode other than
        // SKINS loads FavoritesFragment.
        buttonSkins.setImageResource(mode == Mode.SKINS ? R.drawable.skins_select : R.drawable.skins_skin);
        buttonFavorites.setImageResource(mode == Mode.FAVORITES ? R.drawable.favorite_skin : R.drawable.favorites_skin);
        BaseSkinFragment fragment = mode == Mode.SKINS ? SkinsFragment.newInstance() : FavoritesFragment.newInstance();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.fragmentContainer, fragment);
        // Tab switches are kept off the back stack, so a back press reaches onBackPressed instead
        // of returning to the previous tab.
        transaction.disallowAddToBackStack();
        transaction.commit();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public final void bindBillingService() {
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        // Binding a service needs an explicit intent on newer Android versions, so the Play Store
        // package is named. The connection arrives in onServiceConnected.
        intent.setPackage("com.android.vending");
        bindService(intent, this, Context.BIND_AUTO_CREATE);
    }

    @Override
    public final void bindViews() {
        titleSkins = (TextView) findViewById(R.id.textViewSkins);
        titleFavorites = (TextView) findViewById(R.id.textViewFavorites);
        tabSkins = (LinearLayout) findViewById(R.id.linearLayoutSkins);
        tabFavorites = (LinearLayout) findViewById(R.id.linearLayoutFavorites);
        buttonSkins = (ImageButton) findViewById(R.id.imageButtonSkins);
        buttonFavorites = (ImageButton) findViewById(R.id.imageButtonFavorites);
    }

    @Override
    public final void setListeners() {
        tabSkins.setOnClickListener(this);
        tabFavorites.setOnClickListener(this);
    }

    @Override
    public final Initializable createPresenter() {
        return new MainSkinPresenterImp(this, this);
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        // 1001 is the request code PurchaseClickListener uses. The purchase data is JSON, and only
        // productId com.animeskins closes the start dialog. If parsing fails, the error is logged
        // and the dialog stays open.
        if (i == 1001) {
            String stringExtra = intent.getStringExtra("INAPP_PURCHASE_DATA");
            if (i2 == RESULT_OK) {
                try {
                    if (new JSONObject(stringExtra).getString("productId").equals("com.animeskins") && dialog != null) {
                        dialog.dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        ((MainSkinPresenter) presenter).showExitDialog();
    }

    @Override
    public void onClick(View view) {
        ((MainSkinPresenter) presenter).onMenuItemSelected(view.getId());
    }

    @Override
    protected void onDestroy() {
        // Unbinds only while a service object is held; onServiceDisconnected clears it.
        if (billingService != null) {
            unbindService(this);
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ((MainSkinPresenter) presenter).onPermissionResult(requestCode, grantResults);
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // If the binder gives no service object, the dialog is shown at once.
        // PurchaseClickListener returns early while billingService is null, so tapping then starts
        // nothing.
        billingService = a.a.a.a.b.a(iBinder);
        try {
            if (billingService == null) {
                showStartDialog();
                return;
            }
            // Without an active subscription the start dialog is shown
            Bundle bundle = billingService.a(3, getPackageName(), "subs", (String) null);
            // The presenter decides from the returned bundle. A RemoteException is logged and no
            // dialog is shown.
            if (!((MainSkinPresenter) presenter).hasPurchase(bundle)) {
                showStartDialog();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // Once cleared, PurchaseClickListener ignores taps and onDestroy skips unbinding.
        billingService = null;
    }
}
