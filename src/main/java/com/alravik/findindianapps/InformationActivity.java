/*
 * Shows one app's details: it picks the light or dark theme from the stored flag, inflates the
 * layout, fills the views straight from intent extras and makes the button open the app's link in
 * whatever app handles it.
 */
package com.alravik.findindianapps;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;
import com.alravik.findindianapps.Helper.AppPreferenceManager;

/**
 * Detail screen for one app. Everything it shows comes from the launching intent's extras:
 * "AppName", "Logo", "Company", "Description" and "Link".
 */
public class InformationActivity extends AppCompatActivity {
    TextView app_name,company_name,app_description;
    ImageView app_logo;
    Button btn_link;
    AppPreferenceManager preferenceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceManager=new AppPreferenceManager(this);
        // As in MallInformationActivity, the theme is set before setContentView.
        if (preferenceManager.getDarkModeState()){
            setTheme(R.style.blackTheme);
        }
        else {
            setTheme(R.style.AppTheme);
        }
        setContentView(R.layout.activity_information);

        app_name=findViewById(R.id.app_name);
        app_logo=findViewById(R.id.app_logo);
        company_name=findViewById(R.id.company_name);
        app_description=findViewById(R.id.app_description);
        btn_link=findViewById(R.id.btn_link);

        Intent intent = getIntent();
        // The link is parsed once at start, not on each tap, so the click listener can capture it
        // as a final local.
        final Uri uriLink = Uri.parse(intent.getStringExtra("Link"));

        app_name.setText(intent.getStringExtra("AppName"));
        // Picasso loads the image asynchronously and sets it into the view when ready; the tests
        // see a drawable only after idling the main looper.
        Picasso.get().load(intent.getStringExtra("Logo")).into(app_logo);
        company_name.setText(intent.getStringExtra("Company"));
        // The description is HTML: tags become styling spans, so "<i>weather</i>" shows as italic
        // text with the tags removed.
        app_description.setText(Html.fromHtml(intent.getStringExtra("Description")));

        btn_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW leaves the choice of handler to the system, usually a browser for an
                // https link.
                startActivity(new Intent(Intent.ACTION_VIEW, uriLink));
            }
        });
    }
}
