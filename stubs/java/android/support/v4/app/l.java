package android.support.v4.app;

import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's fragment under its shrunk name: hands on to the platform
 * fragment. a(LayoutInflater, ViewGroup) is onCreateView, a(View, Bundle) onViewCreated, a(Context)
 * onAttach, a(int, String[], int[]) onRequestPermissionsResult, m() and n() onResume and onPause.
 */
public class l extends Fragment {

    public View a(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void a(View view, Bundle savedInstanceState) {
    }

    public void a(Context context) {
    }

    public void a(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void m() {
    }

    public void n() {
    }

    public final FragmentActivity d() {
        return (FragmentActivity) getActivity();
    }

    public final Bundle c() {
        return getArguments();
    }

    public final void a(Bundle arguments) {
        setArguments(arguments);
    }

    public final Resources e() {
        return getResources();
    }

    public final String a(int id) {
        return getString(id);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        a(context);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        a(view, savedInstanceState);
    }

    @Override
    public final void onResume() {
        super.onResume();
        m();
    }

    @Override
    public final void onPause() {
        n();
        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        a(requestCode, permissions, grantResults);
    }
}
