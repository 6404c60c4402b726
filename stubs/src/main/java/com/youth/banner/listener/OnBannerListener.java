package com.youth.banner.listener;

/** Told the index, in the image list, of the page that was tapped. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
