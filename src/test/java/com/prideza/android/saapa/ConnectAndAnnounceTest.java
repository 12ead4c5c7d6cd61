/*
 * Robolectric tests of the contact page and the announcement dialog. Each test builds a real
 * activity through its lifecycle and drives it with clicks. It idles the main looper so that
 * posted fragment transactions and click work finish before the checks.
 */
package com.prideza.android.saapa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.prideza.android.saapa.Model.all_site_config.AllSiteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ConnectAndAnnounceTest {

    @Test
    public void contactPageShowsTheAppsVersion() {
        ConnectWithCompany activity = Robolectric.buildActivity(ConnectWithCompany.class).setup().get();
        // Expects the version label resource, a space and 1.0, which ties this assertion to that
        // exact version string.
        assertEquals(activity.getString(R.string.about_version) + " 1.0", ((TextView) activity.binding.versionText).getText().toString());
        ((ImageView) activity.binding.backButton).performClick();
        // Passes as long as the back icon finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void announcementShowsItsTextAndOpensItsLink() {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The JSON gives type 2, action 1, an action name and a url. The checks below expect the
        // content in pageNum, tex visible, and btnLeft opening that url.
        AllSiteConfig config = new Gson().fromJson("{\"message_type\":2,\"content\":\"قطعی برنامه‌ریزی‌شده\","
                + "\"action\":1,\"action_name\":\"جزئیات\",\"url\":\"https://localhost/news\"}", AllSiteConfig.class);
        AnnounceFragment announce = new AnnounceFragment(host, config);
        announce.show(host.getSupportFragmentManager(), "announce");
        // show commits the fragment asynchronously; idling the main looper creates the dialog's
        // views before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("قطعی برنامه‌ریزی‌شده", ((TextView) announce.binding.pageNum).getText().toString());
        assertEquals(View.VISIBLE, ((TextView) announce.binding.tex).getVisibility());
        ((ImageView) announce.binding.btnLeft).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent link = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://localhost/news", link.getDataString());
        // The link click must also dismiss the dialog; either state passes, since removal may
        // still be in progress.
        assertTrue(announce.isRemoving() || !announce.isAdded());
    }

    @Test
    public void anAnnouncementOpenWhenItsScreenIsRecreatedCloses() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AllSiteConfig config = new Gson().fromJson("{\"message_type\":2,\"content\":\"قطعی\"}", AllSiteConfig.class);
        new AnnounceFragment(controller.get(), config).show(controller.get().getSupportFragmentManager(), "announce");
        shadowOf(Looper.getMainLooper()).idle();

        MainActivity recreated = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreation no fragment may be restored under the tag, so a dialog that was left
        // open does not come back.
        assertNull(recreated.getSupportFragmentManager().findFragmentByTag("announce"));
    }
}
