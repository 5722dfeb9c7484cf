/*
 * Subclasses the AndroidX FileProvider unchanged, adding a single integer constant.
 */
package com.video.timewarp.appdata;

public class FileProvider extends androidx.core.content.FileProvider
{

    public static final int DEFAULT_INDEX = 0;

}
