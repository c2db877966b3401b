/*
 * Robolectric tests that check the app's packaged resources resolve: manifest label, icon, banner
 * and a signature-level permission; string, boolean and integer values; ad layouts and drawables;
 * and the file-paths XML. Each test reads through one shared application context, so the class
 * needs the Robolectric runner.
 */
package com.bravatro.hockey;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.PermissionInfo;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class HockeyTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void manifestNamesAppAndPermission() throws Exception {
        var app = context.getApplicationInfo();
        assertEquals("Hockey", app.loadLabel(context.getPackageManager()));
        assertEquals(R.drawable.app_icon, app.icon);
        assertEquals(R.drawable.app_banner, app.banner);
        var permission = context.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        // Signature protection grants this permission only to apps signed with the same
        // certificate.
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, permission.protectionLevel);
    }

    @Test
    public void valuesResolve() {
        assertEquals("unity", context.getString(R.string.lib_name));
        assertEquals(" seconds", context.getString(R.string.video_end_suffix));
        assertTrue(context.getResources().getBoolean(R.bool.ga_autoActivityTracking));
        assertEquals(0, context.getResources().getInteger(R.integer.google_play_services_version));
    }

    @Test
    public void adScreensInflateWithTheirViews() {
        assertNotNull(View.inflate(context, R.layout.unityads_button_audio_toggle, null).findViewById(R.id.unityAdsMuteButtonSpeakerX));
        assertEquals(R.id.unityAdsPauseButton, View.inflate(context, R.layout.unityads_button_pause, null).getId());
        assertNotNull(View.inflate(context, R.layout.unityads_view_video_paused, null));
        var play = View.inflate(context, R.layout.unityads_view_video_play, null);
        // Walks every generated id between these two, so the play layout must contain each id that
        // falls in that numeric range.
        for (int id = R.id.unityAdsVideoView; id <= R.id.unityAdsAudioToggleView; id++) {
            assertNotNull(play.findViewById(id));
        }
        // Likewise, each drawable id numerically between these bounds must load.
        for (int id = R.drawable.app_banner; id <= R.drawable.unityads_icon_speaker_waves; id++) {
            assertNotNull(context.getDrawable(id));
        }
    }

    @Test
    public void filePathsParse() throws Exception {
        var paths = context.getResources().getXml(R.xml.file_paths);
        // Step past the document start and root element; the parser must then rest on a files-path
        // tag.
        paths.next();
        paths.nextTag();
        paths.nextTag();
        assertEquals("files-path", paths.getName());
    }
}
