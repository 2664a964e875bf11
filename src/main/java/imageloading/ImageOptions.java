package imageloading;

import com.bumptech.glide.request.RequestOptions;

/** Glide's request options under the name the mix card (freestyle.dashboard.DashboardMixViewNew) uses. */
public class ImageOptions extends RequestOptions {
}
