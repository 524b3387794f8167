/* Stand-in for the maker's framework library: sets up Universal Image Loader. */
package com.waqu.android.framework.imageloader.image13;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.waqu.android.framework.Application;

public class ImageLoaderUtil {
	public static void initLoader(int loadingRes) {
		DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(loadingRes)
				.cacheInMemory(true).build();
		ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(Application.getInstance())
				.defaultDisplayImageOptions(options).build());
	}
}
