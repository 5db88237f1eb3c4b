/*
 * Drives the real screens under Robolectric: each test launches the main screen, taps rows or
 * buttons, reads back the Intent the tap started and, where needed, builds the target screen from
 * that Intent. Expected values come from the bundled catalogue, so changing that asset changes
 * what these tests must expect.
 */
package com.alravik.findindianapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.alravik.findindianapps.Adapter.MallGroupAdapter;
import com.alravik.findindianapps.Adapter.MallItemAdapter;
import com.alravik.findindianapps.Adapter.MyItemAdapter;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The app's flows, each started from the launcher screen with the bundled catalogue. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * A fresh launcher for every test; Robolectric also clears stored preferences between tests,
     * so dark mode starts off.
     */
    private MainActivity main;

    @Before
    public void launch() {
        // Same Picasso setup as in Launch, needed before MainActivity loads images.
        Robolectric.setupContentProvider(PicassoProvider.class);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs tasks queued on the main looper during startup before any assertion reads the
        // views.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row not laid out, so only rows placed by
     * layout can be reached; a null here fails as NullPointerException.
     */
    private static View row(Activity activity, int recyclerId, int position) {
        RecyclerView recyclerView = activity.findViewById(recyclerId);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Returns the next Intent the activity started, or null when the click started nothing; each
     * call takes that Intent off the shadow's queue, so one tap is checked only once.
     */
    private static Intent tap(Activity activity, View view) {
        view.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Checks that the Intent names the expected screen before building that screen from it, so a
     * tap routed elsewhere fails here with a clear mismatch.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * The app at index 1 of the catalogue as the tap delivers it: the description is still raw
     * HTML, because the conversion happens inside InformationActivity.
     */
    private static void assertKhetiMitra(Intent intent) {
        assertEquals(InformationActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Kheti Mitra", intent.getStringExtra("AppName"));
        assertEquals("file:///android_asset/logo_green.png", intent.getStringExtra("Logo"));
        assertEquals("Krishi Soft", intent.getStringExtra("Company"));
        assertEquals("Crop prices and <i>weather</i> for farmers.", intent.getStringExtra("Description"));
        assertEquals("https://example.com/kheti-mitra", intent.getStringExtra("Link"));
    }

    /**
     * An Amazon link of none travels in the extra unchanged; the detail screen decides what to do
     * with it.
     */
    private static void assertClayKadai(Intent intent) {
        assertEquals(MallInformationActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Clay Kadai", intent.getStringExtra("AppName"));
        assertEquals("file:///android_asset/logo_purple.png", intent.getStringExtra("Logo"));
        assertEquals("Mitti Works", intent.getStringExtra("Company"));
        assertEquals("Hand-made <b>clay</b> pot.", intent.getStringExtra("Description"));
        assertEquals("none", intent.getStringExtra("amazonLink"));
        assertEquals("https://example.com/flipkart/clay-kadai", intent.getStringExtra("flipkartLink"));
    }

    /**
     * Goes through two levels: the group row in the shop list, then the product card in that row's
     * own nested strip.
     */
    private Intent tapProduct(int group, int position) {
        RecyclerView strip = row(main, R.id.recycler_view_mall, group).findViewById(R.id.recycler_view_list);
        return tap(main, strip.findViewHolderForAdapterPosition(position).itemView);
    }

    private Intent tapClayKadai() {
        // Clay Kadai is card 1 of group 0, Kitchen.
        return tapProduct(0, 1);
    }

    private MallItemActivity openSeeAllOfKitchen() {
        Intent intent = tap(main, row(main, R.id.recycler_view_mall, 0).findViewById(R.id.btn_all));
        assertEquals("Kitchen", intent.getStringExtra("headerTitle"));
        return open(MallItemActivity.class, intent);
    }

    @Test
    public void browseTheCatalogue() {
        // Position 1 in the strip is Kheti Mitra and position 0 in the list is Chalo Maps, both
        // from the one catalogue order.
        assertEquals("Kheti Mitra", text(row(main, R.id.recycler_view_apps, 1), R.id.tvTitle));
        View listRow = row(main, R.id.recycler_view_app_list, 0);
        assertEquals("Chalo Maps", text(listRow, R.id.search_app_name));
        assertEquals("Chalo Labs", text(listRow, R.id.search_app_company));
        RecyclerView groups = main.findViewById(R.id.recycler_view_mall);
        // Two groups in the catalogue: Kitchen at 0 and Clothing at 1.
        assertEquals(2, groups.getAdapter().getItemCount());
        View clothing = row(main, R.id.recycler_view_mall, 1);
        assertEquals("Clothing", text(clothing, R.id.itemTitle));
        RecyclerView strip = clothing.findViewById(R.id.recycler_view_list);
        assertEquals(2, strip.getAdapter().getItemCount());
        assertEquals("Block Print Saree", text(strip.findViewHolderForAdapterPosition(1).itemView, R.id.tvTitle));
        assertNotNull(clothing.findViewById(R.id.btn_all));
    }

    @Test
    public void stripCardOpensAppDetails() {
        assertKhetiMitra(tap(main, row(main, R.id.recycler_view_apps, 1)));
    }

    @Test
    public void listRowOpensAppDetailsAndShowsItsLogo() {
        View listRow = row(main, R.id.recycler_view_app_list, 1);
        assertNotNull(((ImageView) listRow.findViewById(R.id.search_app_image)).getDrawable());
        assertKhetiMitra(tap(main, listRow));
    }

    @Test
    public void appDetailsShowTheAppAndOpenItsLink() {
        InformationActivity details = open(InformationActivity.class, tap(main, row(main, R.id.recycler_view_app_list, 0)));
        // AppTheme, since the dark-mode flag is unset and defaults to false.
        assertEquals(R.style.AppTheme, details.getThemeResId());
        assertEquals("Chalo Maps", details.app_name.getText().toString());
        assertEquals("Chalo Labs", details.company_name.getText().toString());
        Spanned description = (Spanned) details.app_description.getText();
        assertEquals("Offline maps for every Indian city.", description.toString());
        // Exactly one StyleSpan shows the HTML was parsed into styling, not kept as text.
        assertEquals(1, description.getSpans(0, description.length(), StyleSpan.class).length);
        assertNotNull(details.app_logo.getDrawable());
        Intent view = tap(details, details.btn_link);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://example.com/chalo-maps"), view.getData());
    }

    @Test
    public void productCardOpensProductDetails() {
        assertClayKadai(tapClayKadai());
    }

    @Test
    public void seeAllListsTheWholeGroup() {
        MallItemActivity all = openSeeAllOfKitchen();
        Toolbar toolbar = all.findViewById(R.id.toolbar);
        assertEquals("Kitchen", toolbar.getTitle().toString());
        RecyclerView list = all.findViewById(R.id.list_item_recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Steel Tiffin", text(row(all, R.id.list_item_recycler_view, 0), R.id.search_app_name));
        // The Toolbar holds its title TextView and navigation ImageButton as children; if no
        // ImageButton is found back stays null and the click below throws.
        ImageButton back = null;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof TextView) {
                assertEquals(Color.WHITE, ((TextView) child).getCurrentTextColor());
            } else if (child instanceof ImageButton) {
                back = (ImageButton) child;
            }
        }
        back.performClick();
        // The navigation button finishes the screen.
        assertTrue(all.isFinishing());
    }

    @Test
    public void fullListRowOpensProductDetails() {
        MallItemActivity all = openSeeAllOfKitchen();
        // Row 1 of Kitchen's full list is the same product as card 1 of its strip and sends the
        // same extras.
        assertClayKadai(tap(all, row(all, R.id.list_item_recycler_view, 1)));
    }

    @Test
    public void productDetailsOpenOnlyRealStoreLinksAndBackGoesBack() {
        MallInformationActivity details = open(MallInformationActivity.class, tapClayKadai());
        assertEquals(R.style.AppTheme, details.getThemeResId());
        assertEquals("Clay Kadai", details.app_name.getText().toString());
        assertEquals("Mitti Works", details.company_name.getText().toString());
        assertEquals("Hand-made clay pot.", details.app_description.getText().toString());
        assertNotNull(details.app_logo.getDrawable());
        // The Amazon link is none, so tapping starts no activity and tap returns null.
        assertNull(tap(details, details.btn_amazon));
        Intent flipkart = tap(details, details.btn_flipkart);
        assertEquals(Intent.ACTION_VIEW, flipkart.getAction());
        assertEquals(Uri.parse("https://example.com/flipkart/clay-kadai"), flipkart.getData());
        // No interstitial ever arrives, because the ad library used in tests always fails its
        // load.
        assertNull(details.mInterstitialAd);
        details.onBackPressed();
        assertTrue(details.isFinishing());
    }

    @Test
    public void eachStoreButtonOpensItsLinkAndNoneStartsNothing() {
        // Block Print Saree, card 1 of Clothing, is the opposite case: a real Amazon link and a
        // Flipkart link of none.
        MallInformationActivity saree = open(MallInformationActivity.class, tapProduct(1, 1));
        Intent amazon = tap(saree, saree.btn_amazon);
        assertEquals(Intent.ACTION_VIEW, amazon.getAction());
        assertEquals(Uri.parse("https://example.com/amazon/block-saree"), amazon.getData());
        assertNull(tap(saree, saree.btn_flipkart));
    }

    @Test
    public void darkModeChoiceIsStoredAndThemesTheDetailScreens() {
        // A click toggles the box and fires its listener, storing true.
        main.<View>findViewById(R.id.dark_mode).performClick();
        // A second launcher reads the stored flag, showing it outlives the first screen.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(again.<CheckBox>findViewById(R.id.dark_mode).isChecked());
        // Both detail screens read the same flag at creation, so both now take the black theme.
        assertEquals(R.style.blackTheme, open(MallInformationActivity.class, tapClayKadai()).getThemeResId());
        Intent app = tap(main, row(main, R.id.recycler_view_apps, 0));
        assertEquals(R.style.blackTheme, open(InformationActivity.class, app).getThemeResId());
    }

    @Test
    public void nullListsShowAsEmpty() {
        // Adapters given a null list report zero rows instead of failing.
        assertEquals(0, new MallGroupAdapter(main, null).getItemCount());
        assertEquals(0, new MallItemAdapter(main, "Empty", null).getItemCount());
        assertEquals(0, new MyItemAdapter(main, "Empty", null).getItemCount());
    }
}
