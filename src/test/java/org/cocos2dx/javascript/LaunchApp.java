/*
 * Starts NativeAdActivity under Robolectric, first stocking one ad built from ad.* system
 * properties when ad.type is set. It then prints every view that has an id, with its visibility
 * and any text. Finally it advances the main looper five seconds and prints whether the activity
 * is finishing.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.nativead.VivoNativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Collections;

/** The start, as the README runs it: the host's part, with one ad from the ad.* properties. */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() {
        // Sends Log output to standard output, so the activity's and the stub SDK's log lines
        // appear between the printed views.
        ShadowLog.stream = System.out;
        String type = System.getProperty("ad.type");
        // Without ad.type nothing is stocked here, so the stub loader finds no list for the
        // position and answers onNoAD.
        if (type != null) {
            // Uses the same position id the tests stock. ad.status defaults to 0, the logo is
            // null, and a non-numeric ad.type or ad.status throws NumberFormatException.
            VivoNativeAd.stock("YOUR_NATIVE_AD_POSITION_ID", Collections.singletonList(new NativeResponse(
                    Integer.parseInt(type), System.getProperty("ad.title"), System.getProperty("ad.desc"),
                    System.getProperty("ad.icon"), System.getProperty("ad.img"),
                    Integer.parseInt(System.getProperty("ad.status", "0")), null)));
        }
        NativeAdActivity activity = Robolectric.setupActivity(NativeAdActivity.class);
        print(activity.findViewById(android.R.id.content));
        // Runs the posted countdown steps; the tests show the activity finishing exactly five
        // seconds after creation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        System.out.println("finished after five seconds: " + activity.isFinishing());
    }

    private static void print(View view) {
        // Views without an id are not printed, but their children are still walked below.
        if (view.getId() != View.NO_ID) {
            // Visibility is 0, 4 or 8, so dividing by 4 indexes the names; GONE gives 8 / 4 = 2.
            System.out.println(view.getResources().getResourceEntryName(view.getId()) + " "
                    + new String[] {"VISIBLE", "INVISIBLE", "GONE"}[view.getVisibility() / 4]
                    + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
        }
        // Recurses depth-first, printing each parent before its children in child order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
