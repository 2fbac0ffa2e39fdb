/*
 * Tests that PackagesInfo finds an installed app's ApplicationInfo by its process name, using
 * Robolectric's shadow package manager seeded with two fake packages before each test.
 */
package com.draroza.clearyourphone.process;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.*;
import android.os.Bundle;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class PackagesInfoTest {

    private Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp(){
        // The process name differs from the package name, so lookups show which one is matched.
        install("app", "worker");
        install("other", "other");
    }

    private void install(String name, String processName){
        PackageInfo p = new PackageInfo();
        p.packageName = name;
        ApplicationInfo app = p.applicationInfo = new ApplicationInfo();
        app.processName = processName;
        app.metaData = new Bundle();
        // Storing the package name under "key" lets a test confirm whose meta-data came back.
        app.metaData.putString("key", name);
        Shadows.shadowOf(ctx.getPackageManager()).installPackage(p);
    }

    @Test
    public void findsAppByProcessName(){
        assertEquals("app", new PackagesInfo(ctx).getInfo("worker").packageName);
    }

    @Test
    public void findsAppWithMetaData(){
        assertEquals("app", new PackagesInfo(ctx, "").getInfo("worker").metaData.getString("key"));
    }

    @Test
    public void noMatchOrNullNameGivesNull(){
        PackagesInfo packages = new PackagesInfo(ctx);
        // "app" is only a package name, not a process name, so nothing should match.
        assertNull(packages.getInfo("app"));
        assertNull(packages.getInfo(null));
    }
}
