/*
 * FragmentPagerAdapter that builds AuthActivity's pages from their classes by reflection and gives
 * each page the intent extras it needs as arguments. Page IDs come from each class's hashCode, and
 * built fragments are kept in a map under those IDs. getItemPosition searches the positions; when
 * the fragment is not found, it drops that fragment from the map and reports POSITION_NONE.
 */
package co.rallaro.sdk.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import co.rallaro.sdk.ui.fragments.ConfirmationFragment;
import co.rallaro.sdk.ui.fragments.LocationFragment;
import co.rallaro.sdk.ui.fragments.VerifyFragment;
import co.rallaro.sdk.ui.fragments.WelcomeFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class AuthPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Class> pages;
    private int appIcon;
    private String appName, email;
    private boolean includeBgLocationPermission;

    AuthPagerAdapter(FragmentManager fm, ArrayList<Class> pages, Intent intent) {
        super(fm);
        this.pages = pages;

        // With no intent, the icon stays 0, the name and email stay null and the background flag
        // stays false.
        if (intent != null) {
            appIcon = intent.getIntExtra(AuthActivity.APP_ICON_EXTRA, 0);
            appName = intent.getStringExtra(AuthActivity.APP_NAME_EXTRA);
            email = intent.getStringExtra(AuthActivity.EMAIL_EXTRA);
            includeBgLocationPermission = intent.getBooleanExtra(AuthActivity.INCLUDE_BG_LOCATION_PERMISSION,false);
        }
    }

    /**
     * Returns the same list the activity passed in, which AuthActivity searches by class to find
     * positions.
     */
    ArrayList<Class> getPages() {
        return pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    private HashMap<Long, Fragment> items = new HashMap<>();
    @Override
    public Fragment getItem(int position) {
        long id = getItemId(position);
        Fragment frag = items.get(id);

        try {
            // newInstance needs an accessible no-argument constructor on each page class. If it
            // throws, the error is logged and the fragment stored earlier under this id, possibly
            // null, is returned.
            frag = (Fragment) pages.get(position).newInstance();

            Bundle args = new Bundle();

            // Welcome and confirmation get the icon, name and email; verify gets only the email;
            // location gets only the background flag. Other pages, such as the Bluetooth one, get
            // an empty Bundle.
            if (frag instanceof WelcomeFragment) {
                args.putInt(AuthActivity.APP_ICON_EXTRA, appIcon);
                args.putString(AuthActivity.APP_NAME_EXTRA, appName);
                args.putString(AuthActivity.EMAIL_EXTRA, email);
            } else if (frag instanceof VerifyFragment) {
                args.putString(AuthActivity.EMAIL_EXTRA, email);
            } else if (frag instanceof LocationFragment) {
                args.putBoolean(AuthActivity.INCLUDE_BG_LOCATION_PERMISSION,includeBgLocationPermission);
            } else if (frag instanceof ConfirmationFragment) {
                args.putInt(AuthActivity.APP_ICON_EXTRA, appIcon);
                args.putString(AuthActivity.APP_NAME_EXTRA, appName);
                args.putString(AuthActivity.EMAIL_EXTRA, email);
            }

            frag.setArguments(args);
            items.put(id, frag);
        } catch (IllegalAccessException | InstantiationException e) {
            Timber.e(new Exception(e));
        }

        return frag;
    }

    @Override
    public long getItemId(int position) {
        // IDs come from the page class, so each class keeps one ID wherever it sits in the list.
        return pages.get(position).hashCode();
    }

    @Override
    public int getItemPosition(Object object) {
        Fragment frag = (Fragment) object;

        for (int i = 0; i < getCount(); i++) {
            // A match returns its current position, so the pager keeps the fragment.
            if (getItem(i).equals(frag)) return i;
        }

        for (Map.Entry<Long, Fragment> entry : items.entrySet()) {
            if (entry.getValue().equals(frag)) {
                items.remove(entry.getKey());
                break;
            }
        }

        return POSITION_NONE;
    }
}
