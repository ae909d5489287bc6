/*
 * Checks under Robolectric that the generated build constants and R fields match what the runtime
 * package manager and resources report.
 */
package ir.zallalor;

import static org.junit.Assert.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void buildConstants() throws Exception {
    var info = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    // DEBUG must match whether the FLAG_DEBUGGABLE bit is set in the package flags.
    assertEquals(BuildConfig.DEBUG, (info.applicationInfo.flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0);
  }

  @Test
  public void resourceIds() throws Exception {
    var res = RuntimeEnvironment.getApplication().getResources();
    for (var type : R.class.getClasses())
      for (var field : type.getFields()) {
        int id = field.getInt(null);
        // Field names use underscores where entry names may use dots, so an entry "Theme.App" of
        // type style must match field style.Theme_App.
        assertEquals(type.getSimpleName() + field.getName(), res.getResourceTypeName(id) + res.getResourceEntryName(id).replace('.', '_'));
        // Every string resource must resolve to exactly "Program".
        if (type == R.string.class) assertEquals("Program", res.getString(id));
      }
  }
}
