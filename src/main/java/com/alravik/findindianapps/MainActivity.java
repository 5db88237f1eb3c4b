/*
 * Builds the launcher screen from one JSON asset: Gson parses it into a Catalogue, the app list
 * feeds both a horizontal strip and a vertical list, and the groups feed a list of nested product
 * strips. The dark-mode checkbox is loaded from and saved to the shared preference flag; this
 * screen never sets a theme itself, so the choice only shows on detail screens started afterwards.
 */
package com.alravik.findindianapps;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alravik.findindianapps.Adapter.ListItemAdapter;
import com.alravik.findindianapps.Adapter.MallGroupAdapter;
import com.alravik.findindianapps.Adapter.MyItemAdapter;
import com.alravik.findindianapps.Helper.AppPreferenceManager;
import com.alravik.findindianapps.Model.ItemData;
import com.alravik.findindianapps.Model.ItemGroupMall;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

/**
 * Launcher screen: the bundled catalogue as a strip of apps, the list of apps and the shop groups,
 * with the dark-mode choice that the detail screens read.
 */
public class MainActivity extends AppCompatActivity {

    /** The shape of assets/catalogue.json. */
    static class Catalogue {
        /**
         * Gson fills these by matching the JSON keys "apps" and "groups"; a missing key leaves the
         * field null, which is passed to the adapters as is.
         */
        List<ItemData> apps;
        List<ItemGroupMall> groups;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Catalogue catalogue;
        // try-with-resources closes the asset stream even if parsing fails; only IOException is
        // caught, so malformed JSON surfaces as Gson's own runtime exception.
        try (InputStreamReader reader = new InputStreamReader(getAssets().open("catalogue.json"))) {
            catalogue = new Gson().fromJson(reader, Catalogue.class);
        } catch (IOException e) {
            // A missing asset stops the launch with this exception rather than showing empty
            // lists.
            throw new IllegalStateException("catalogue.json is missing from the assets", e);
        }

        RecyclerView apps = findViewById(R.id.recycler_view_apps);
        apps.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The strip and the list below get the same List object, so both show the apps in the same
        // order, with the first JSON entry at position 0 in each.
        apps.setAdapter(new MyItemAdapter(this, getString(R.string.top_apps), catalogue.apps));

        RecyclerView appList = findViewById(R.id.recycler_view_app_list);
        appList.setLayoutManager(new LinearLayoutManager(this));
        appList.setAdapter(new ListItemAdapter(this, catalogue.apps));

        RecyclerView mall = findViewById(R.id.recycler_view_mall);
        mall.setLayoutManager(new LinearLayoutManager(this));
        mall.setAdapter(new MallGroupAdapter(this, catalogue.groups));

        final AppPreferenceManager preferenceManager = new AppPreferenceManager(this);
        CheckBox darkMode = findViewById(R.id.dark_mode);
        // The stored state is applied before the listener is attached, so restoring it does not
        // trigger a write back.
        darkMode.setChecked(preferenceManager.getDarkModeState());
        darkMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                preferenceManager.setDarkModeState(isChecked);
            }
        });
    }
}
