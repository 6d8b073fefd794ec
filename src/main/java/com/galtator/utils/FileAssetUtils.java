package com.galtator.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;

public class FileAssetUtils {
    
    public static File getFileAsset(Context context, String sourceFilePath) {
        File sourceFile = new File(sourceFilePath);
        if(isAssetUri(sourceFilePath)) {
            //the sourceFilePath is an android_asset file path, copy it into the cache directory.
            try {
                Uri assetUri = Uri.parse(sourceFilePath);
                String assetFilePath = assetUri.getPath().replaceFirst("/android_asset/", "");
                
                sourceFile = new File(context.getCacheDir(), assetFilePath);
                InputStream assetInputStream = context.getAssets().open(assetFilePath);
                // Copies on every call. Nothing checks for an earlier copy.
                FileUtils.copyInputStreamToFile(assetInputStream, sourceFile);
                return sourceFile;
            } catch (Exception e) {
                // The returned cache file is missing here.
                e.printStackTrace();
                if (sourceFile.getPath().startsWith(context.getCacheDir().getPath())) {
                    //remove any partly written copy.
                    sourceFile.delete();
                }
                //return the file resolved so far.
                return sourceFile;
            }
        } else {
            return sourceFile;
        }
    }
    
    //e.g. sourceFilePath content is: file:///android_asset/...
    public static boolean isAssetUri(String sourceFilePath) {
        // Substring test, so the marker may appear anywhere in the string.
        return sourceFilePath.contains("/android_asset/");
    }
}
