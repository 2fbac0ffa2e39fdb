/*
 * Loads the installed-application list once at construction, then scans it on each lookup for the
 * first entry whose process name equals the given string.
 */
package com.draroza.clearyourphone.process;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.Iterator;
import java.util.List;

public class PackagesInfo {

    private List appList;

    public PackagesInfo(Context ctx){
        appList=ctx.getApplicationContext().getPackageManager().getInstalledApplications(0);
    }

    public PackagesInfo(Context ctx, String S){
        // Requests GET_META_DATA, so each returned entry also carries its metadata bundle.
        appList=ctx.getApplicationContext().getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
    }

    // Returns the matching application, or null when none matches
    public ApplicationInfo getInfo(String packageName){
        ApplicationInfo info = null;
        if (packageName != null) {
            Iterator iterator=appList.iterator();
            String processName;
            while(iterator.hasNext()){
                info=(ApplicationInfo)iterator.next();
                processName=info.processName;
                // Matches on the entry's process name rather than its package name, and the first
                // equal entry wins.
                if(packageName.equals(processName)) {
                    Log.d("SHORT: ",packageName+" "+processName);
                    break;
                }
                // Cleared on each miss so that an exhausted list leaves null to return.
                info=null;
            }

        }
        return info;
    }
}
