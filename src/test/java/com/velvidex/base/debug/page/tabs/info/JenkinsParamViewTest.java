/*
 * Builds JenkinsParamView on a bare Activity, shows its root view and checks the RecyclerView it
 * fills: fourteen rows, chosen keys and values, and a key column at least 110 dp wide. Rows are
 * read through their view holders, which exist only for laid-out rows.
 */
package com.velvidex.base.debug.page.tabs.info;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvidex.base.R;
import com.velvidex.base.library.tool.MScreen;

import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JenkinsParamViewTest {

    @Test
    public void initViewListsTheBuildParameters() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        JenkinsParamView tab = new JenkinsParamView(new WeakReference<>(activity));
        tab.initView();
        // getMRootView is the Kotlin mRootView property seen from Java, filled by initView.
        activity.setContentView(tab.getMRootView());
        // Idling lets layout run, so the first screenful of rows has view holders.
        shadowOf(getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.debug_plugin_list_layout);
        assertEquals(14, list.getAdapter().getItemCount());
        assertRow(list, 0, "init_ks_sdk_when_lock", "1");
        assertRow(list, 1, "BUILD_USER", "builder");
        assertRow(list, 6, "CHANNELS", "-vivo");
        assertRow(list, 7, "version_code", "107");
        // Scrolling to the end and idling lays out the last rows, so
        // findViewHolderForAdapterPosition has holders for 8 and 13.
        list.scrollToPosition(13);
        shadowOf(getMainLooper()).idle();
        assertRow(list, 8, "version_name", "1.0.7");
        assertRow(list, 13, "lib_a_include_switch", "0");
        tab.release();
    }

    private static void assertRow(RecyclerView list, int position, String key, String value) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        TextView tvKey = row.findViewById(R.id.debug_info_key);
        assertEquals(key, tvKey.getText().toString());
        assertEquals(value, ((TextView) row.findViewById(R.id.debug_info_value)).getText().toString());
        // MScreen is a Kotlin object, reached from Java through INSTANCE; every key column must be
        // at least 110 dp, converted the same way.
        assertEquals(MScreen.INSTANCE.dp2px(110), tvKey.getMinWidth());
    }
}
