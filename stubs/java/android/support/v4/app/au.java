package android.support.v4.app;

import android.app.FragmentTransaction;

/**
 * Stand-in for the support library's fragment transaction under its shrunk name, over the platform
 * one: a(int, l) replaces, a(int, int, int, int) sets the animations, a(String) adds to the back
 * stack, a() disallows it, b() commits.
 */
public final class au {

    private final FragmentTransaction transaction;

    au(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public void a(int containerId, l fragment) {
        transaction.replace(containerId, fragment);
    }

    public void a(int enter, int exit, int popEnter, int popExit) {
        transaction.setCustomAnimations(enter, exit, popEnter, popExit);
    }

    public void a(String name) {
        transaction.addToBackStack(name);
    }

    public void a() {
        transaction.disallowAddToBackStack();
    }

    public int b() {
        return transaction.commit();
    }
}
