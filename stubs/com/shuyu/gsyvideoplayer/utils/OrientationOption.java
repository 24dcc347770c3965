// Stand-in for GSYVideoPlayer's OrientationOption (see video/base/GSYBaseVideoPlayer): the rotation
// settings of OrientationUtils; the app passes none.
package com.shuyu.gsyvideoplayer.utils;

public class OrientationOption {
}
