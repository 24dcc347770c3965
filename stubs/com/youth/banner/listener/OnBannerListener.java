// Stand-in for com.youth.banner:banner's OnBannerListener: told which page (0 = first image) was
// tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
