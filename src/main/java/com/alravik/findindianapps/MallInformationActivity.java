/*
 * Shows one mall item's details, taken from Intent extras, with two buttons that open its shop
 * links, and shows a banner and an interstitial ad. onCreate first picks the theme from the stored
 * dark mode setting. It then inflates the layout, starts loading the interstitial, logs an
 * analytics event and loads the banner. Finally it fills the views from the extras and wires the
 * buttons. The interstitial lives in a field filled by the load callback, and onBackPressed shows
 * it only if that load has already succeeded.
 */
package com.alravik.findindianapps;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;
import com.alravik.findindianapps.Helper.AppPreferenceManager;

public class MallInformationActivity extends AppCompatActivity {
    TextView app_name,company_name,app_description;
    ImageView app_logo;
    Button btn_amazon,btn_flipkart;
    Context context;
    /**
     * Null until the load callback delivers an ad, and set back to null if loading fails.
     */
    InterstitialAd mInterstitialAd;
    private FirebaseAnalytics mFirebaseAnalytics;
    private AdView mAdView;
     AppPreferenceManager preferenceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceManager=new AppPreferenceManager(this);
        // The theme has to be set before setContentView so the inflated views take the dark or
        // default style.
        if (preferenceManager.getDarkModeState()){
            setTheme(R.style.blackTheme);
        }
        else {
            setTheme(R.style.AppTheme);
        }
        setContentView(R.layout.activity_mall_information);
        // The same request object serves both the interstitial load and the banner below.
        AdRequest adRequest= new AdRequest.Builder().build();

        // Loading is asynchronous; if the ad arrives after the user has already pressed back, it
        // is never shown.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.CURRENCY, "$");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LEVEL_UP, params);


        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(adRequest);


        app_name=findViewById(R.id.app_name);
        app_logo=findViewById(R.id.app_logo);
        company_name=findViewById(R.id.company_name);
        app_description=findViewById(R.id.app_description);
        btn_amazon=findViewById(R.id.btn_amazon);
        btn_flipkart=findViewById(R.id.btn_flipkart);


        Intent intent = getIntent();
        String appName=intent.getStringExtra("AppName");
        String logo=intent.getStringExtra("Logo");
        String company=intent.getStringExtra("Company");
        String description=intent.getStringExtra("Description");
        String amazonLink=intent.getStringExtra("amazonLink");
        String flipkartLink=intent.getStringExtra("flipkartLink");

        app_name.setText(appName);
        Picasso.get().load(logo).into(app_logo);
        company_name.setText(company);
        // The description is parsed as HTML, so markup in it formats the displayed text.
        app_description.setText(Html.fromHtml(description));
        final Uri uriAmazon = Uri.parse(amazonLink);
        final Uri uriFlipkart = Uri.parse(flipkartLink);


        btn_amazon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value "none" marks a missing link, and the button then does nothing instead
                // of opening a view intent.
                if (!amazonLink.equals("none")){
                    Intent intent = new Intent(Intent.ACTION_VIEW, uriAmazon);
                    startActivity(intent);
                }

            }
        });

        btn_flipkart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!flipkartLink.equals("none")){
                    Intent intent = new Intent(Intent.ACTION_VIEW, uriFlipkart);
                    startActivity(intent);

                }


            }
        });

    }


    /**
     * Reports whether the named package is installed and enabled; a package that is not found
     * gives false.
     */
    private boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            return packageManager.getApplicationInfo(packagename, 0).enabled;
        }
        catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

@Override
    public void onBackPressed() {
    // super.onBackPressed runs first, so the screen starts closing before the interstitial, when
    // loaded, is shown.
    super.onBackPressed();
    if (mInterstitialAd != null) {
        mInterstitialAd.show(MallInformationActivity.this);
    } 
}

}
