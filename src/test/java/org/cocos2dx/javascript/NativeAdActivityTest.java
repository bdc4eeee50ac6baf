/*
 * Tests NativeAdActivity against the stub vivo SDK. Each launch stocks the ads for the position id
 * the activity asks for, then creates a fresh activity through Robolectric. The assertions read
 * view visibility, texts, drawables and tags, the exposure and click lines the stub NativeResponse
 * logs, the activity's no-ad logs, and its five-second countdown. The stub keeps its stock in a
 * static map, so a later launch in the same test replaces the earlier list.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidquery.util.Constants;
import com.ralnotec.wangzhe.vivo.R;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.nativead.VivoNativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class NativeAdActivityTest {
    /**
     * The values of View.VISIBLE and View.GONE, compared against getVisibility results.
     */
    private static final int VISIBLE = 0, GONE = 8;

    /**
     * Replaced by every launch; later assertions in a test read only the newest activity.
     */
    private NativeAdActivity activity;

    /**
     * Stocking must come first because the stub's loadAd reads the stock when called. A null list
     * makes the stub answer onNoAD with code 2.
     */
    private void launch(List<NativeResponse> ads) {
        VivoNativeAd.stock("YOUR_NATIVE_AD_POSITION_ID", ads);
        activity = Robolectric.setupActivity(NativeAdActivity.class);
    }

    /**
     * Uses one URL for both icon and image. The 4x2 logo gives the ad-logo views a drawable.
     */
    private void launch(int adType, String imgUrl, int status) {
        Bitmap logo = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
        launch(Collections.singletonList(new NativeResponse(adType, "Title", "Desc", imgUrl, imgUrl, status, logo)));
    }

    /**
     * Throws NullPointerException if the id is not in the current layout.
     */
    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * Logs build up within a test, so exact-list assertions come before any further launch.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void startInitialisesTheSdksThatServeTheAd() {
        launch(1, "", 0);
        // The visible website layout below proves the SDK manager was initialised at startup,
        // since otherwise the stub answers onNoAD with code 1 and both layouts stay gone.
        assertTrue(RuntimeEnvironment.getApplication() instanceof BWApplication);
        assertSame(RuntimeEnvironment.getApplication(), BWApplication.getInstance());
        assertEquals(VISIBLE, visibility(R.id.website_ad_layout));
    }

    @Test
    public void appDownloadAdShowsItsLayoutAndReportsToTheAd() throws Exception {
        // Writes a real 8x8 PNG, so loading from a local path gives the views an actual drawable.
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ad.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        launch(2, image.getAbsolutePath(), 0);
        assertEquals(VISIBLE, visibility(R.id.app_layout));
        assertEquals(GONE, visibility(R.id.website_ad_layout));
        assertEquals("Title", ((TextView) activity.findViewById(R.id.app_title_view)).getText().toString());
        assertEquals("Desc", ((TextView) activity.findViewById(R.id.app_desc_view)).getText().toString());
        for (int id : new int[] {R.id.app_bg, R.id.app_icon_view, R.id.app_ad_logo}) {
            assertNotNull(((ImageView) activity.findViewById(id)).getDrawable());
        }
        assertTrue(activity.findViewById(R.id.install_btn).getBackground() instanceof BitmapDrawable);
        // Each click logs onClicked with that view's id.
        for (int id : new int[] {R.id.app_layout, R.id.app_bg, R.id.install_btn}) {
            activity.findViewById(id).performClick();
        }
        // The exposure is reported once, against app_layout, when the ad is shown; the three
        // clicks then follow in the order performed.
        assertEquals(List.of("onExposured " + R.id.app_layout, "onClicked " + R.id.app_layout,
                "onClicked " + R.id.app_bg, "onClicked " + R.id.install_btn), logs("NativeResponse"));

        // An empty URL with status 1 hides the icon, title and description, keeps the background,
        // and switches the install button to a selector.
        launch(2, "", 1);
        assertEquals(GONE, visibility(R.id.app_icon_view));
        assertEquals(GONE, visibility(R.id.app_title_view));
        assertEquals(GONE, visibility(R.id.app_desc_view));
        assertEquals(VISIBLE, visibility(R.id.app_bg));
        assertTrue(activity.findViewById(R.id.install_btn).getBackground() instanceof StateListDrawable);

        // Nothing listens on port 1, so no image is expected; the test checks only that the URL is
        // recorded on app_bg under AQuery's URL tag.
        launch(2, "https://localhost:1/https.png", 0);
        assertEquals("https://localhost:1/https.png", activity.findViewById(R.id.app_bg).getTag(Constants.TAG_URL));
    }

    @Test
    public void websiteAdShowsItsLayoutAndOtherTypesShowNone() {
        launch(1, "", 0);
        assertEquals(VISIBLE, visibility(R.id.website_ad_layout));
        assertEquals(GONE, visibility(R.id.app_layout));
        assertNotNull(((ImageView) activity.findViewById(R.id.website_ad_logo)).getDrawable());
        activity.findViewById(R.id.website_ad_layout).performClick();
        assertEquals(List.of("onExposured " + R.id.website_ad_layout, "onClicked " + R.id.website_ad_layout),
                logs("NativeResponse"));

        // Type 3 is neither an app nor a website ad, so both layouts stay gone.
        launch(3, "", 0);
        assertEquals(GONE, visibility(R.id.website_ad_layout));
        assertEquals(GONE, visibility(R.id.app_layout));
    }

    @Test
    public void noAdIsLoggedAndLeavesBothLayouts() {
        // The stub reports AdError, whose toString starts with "AdError", and the activity logs it
        // under "tt" after "onNoAD:".
        launch(null);
        assertTrue(logs("tt").toString().contains("onNoAD:AdError"));
        assertEquals(GONE, visibility(R.id.app_layout));
        assertEquals(GONE, visibility(R.id.website_ad_layout));

        // An empty list still reaches onADLoaded, and the activity logs NOADReturn rather than
        // showing an ad.
        launch(Collections.emptyList());
        assertTrue(logs("tt").contains("NOADReturn"));
    }

    @Test
    public void countsDownAndClosesAfterFiveSeconds() {
        // Taken before launch, so the deadline is measured from creation.
        long created = SystemClock.uptimeMillis();
        launch(null);
        TextView time = activity.findViewById(R.id.app_time);
        assertEquals("5秒后自动关闭", time.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("4秒后自动关闭", time.getText().toString());
        // Idles to 1 ms short of five seconds. For example, if created is 100, the looper runs to
        // 5099 and the activity is not finishing; the next 1 ms reaches 5100 and it finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 4999 - SystemClock.uptimeMillis()));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(activity.isFinishing());
    }
}
