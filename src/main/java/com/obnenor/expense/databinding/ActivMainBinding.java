/*
 * Holds typed references to the views of the activ_main layout. inflate creates the layout without
 * a parent and hands it to bind. bind looks up each required child by id and throws with the
 * resource name of the first one that is absent. The root view serves as both rootView and
 * drawerLayout.
 */
package com.obnenor.expense.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.obnenor.expense.R;

/**
 * View binding of layout activ_main, written by hand in the shape view binding generates.
 */
public final class ActivMainBinding {
    private final DrawerLayout rootView;
    public final CoordinatorLayout clMain;
    public final DrawerLayout drawerLayout;
    public final FloatingActionButton fbMainAdd;
    public final FragmentContainerView fcMain;
    public final NavigationView nvMain;

    private ActivMainBinding(DrawerLayout rootView, CoordinatorLayout clMain, DrawerLayout drawerLayout,
            FloatingActionButton fbMainAdd, FragmentContainerView fcMain, NavigationView nvMain) {
        this.rootView = rootView;
        this.clMain = clMain;
        this.drawerLayout = drawerLayout;
        this.fbMainAdd = fbMainAdd;
        this.fcMain = fcMain;
        this.nvMain = nvMain;
    }

    public DrawerLayout getRoot() {
        return rootView;
    }

    public static ActivMainBinding inflate(LayoutInflater inflater) {
        // There is no parent and no attach, so the caller must add getRoot() to its own window or
        // container.
        return bind(inflater.inflate(R.layout.activ_main, null, false));
    }

    public static ActivMainBinding bind(View rootView) {
        // id is reassigned before every lookup, so after a null result it still holds the id that
        // failed, and the exception below names that view.
        int id = R.id.cl_main;
        CoordinatorLayout clMain = rootView.findViewById(id);
        if (clMain != null) {
            id = R.id.fb_main_add;
            FloatingActionButton fbMainAdd = rootView.findViewById(id);
            if (fbMainAdd != null) {
                id = R.id.fc_main;
                FragmentContainerView fcMain = rootView.findViewById(id);
                if (fcMain != null) {
                    id = R.id.nv_main;
                    NavigationView nvMain = rootView.findViewById(id);
                    if (nvMain != null) {
                        // The root is cast, not looked up, so a layout whose root is not a
                        // DrawerLayout throws ClassCastException here.
                        DrawerLayout drawerLayout = (DrawerLayout) rootView;
                        return new ActivMainBinding(drawerLayout, clMain, drawerLayout, fbMainAdd, fcMain, nvMain);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
